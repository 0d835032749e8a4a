/*
 * Runs on a Handler while holding the profiler's lock. Each run clears the scheduled flag and
 * stops if profiling is disabled or activeCount is not positive. Otherwise it logs events unless a
 * flush is in progress, decrements activeCount, and reposts itself after flushInterval, so
 * activeCount bounds the remaining runs.
 */
package com.hp.hpgraphicslibraryandroid;

import android.os.Handler;

class TimelineFlushTask implements Runnable {
    public final TimelineProfiler profiler;
    public final Handler handler;

    public TimelineFlushTask(TimelineProfiler profiler, Handler handler) {
        this.profiler = profiler;
        this.handler = handler;
    }

    @Override
    public void run() {
        synchronized (profiler) {
            profiler.flushScheduled = false;
            if (!profiler.enabled || profiler.activeCount <= 0) {
                return;
            }
            if (!profiler.flushing) {
                profiler.flushEvents();
            }
            profiler.events.clear();
            profiler.flushing = false;
            profiler.activeCount--;
            handler.postDelayed(this, profiler.flushInterval);
            profiler.flushScheduled = true;
        }
    }
}
