/*
 * Measures each activity with a Firebase Performance trace that runs from onActivityResumed to
 * onActivityStopped. While resumed, a frame metrics listener counts frames into the trace and
 * stores the latest frame's total duration in milliseconds. On stop, that last duration is classed
 * as slow or frozen and added to the trace before the trace is stopped. One static instance holds
 * all state, so frameDuration and both counters are shared across activities.
 */
package com.hp.pregnancy.push_services;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.view.FrameMetrics;
import android.view.Window;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

import java.util.HashMap;
import java.util.Map;

public class ActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public long slowFrameCount = 0;
    public long frozenFrameCount = 0;
    /**
     * Traces keyed by Activity object; entries are removed when that activity stops.
     */
    public final HashMap traces = new HashMap();
    public static final ActivityLifecycleCallbacks instance = new ActivityLifecycleCallbacks();

    public float frameDuration;
    /**
     * Listeners keyed by activity simple class name, so two live instances of one class share one
     * slot.
     */
    public Map frameListeners = new HashMap<String, Window.OnFrameMetricsAvailableListener>();

    public static void setFrameDuration(ActivityLifecycleCallbacks callbacks, float frameDuration) {
        callbacks.frameDuration = frameDuration;
    }

    public static Trace getActivityTrace(ActivityLifecycleCallbacks callbacks, Activity activity) {
        return callbacks.getTrace(activity);
    }

    public final Trace getTrace(Activity activity) {
        return (Trace)traces.get(activity);
    }

    /**
     * The listener uses new Handler(), which binds to the calling thread's looper, here the main
     * thread, since onActivityResumed calls it.
     */
    public final void addFrameMetricsListener(Activity activity) {
        String activityName = activity.getClass().getSimpleName();
        Window.OnFrameMetricsAvailableListener listener = new Window.OnFrameMetricsAvailableListener() {
            public int frameCount = 0;
            @Override
            public void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int dropCountSinceLastInvocation) {
                FrameMetrics metricsCopy = new FrameMetrics(frameMetrics);
                frameCount++;
                Trace activityTrace = getActivityTrace(ActivityLifecycleCallbacks.this, activity);
                if (activityTrace != null) {
                    activityTrace.incrementMetric("frames", 1);
                }
                // TOTAL_DURATION is in nanoseconds; times 0.000001 gives milliseconds, e.g.
                // 20,000,000 ns becomes 20.0 ms.
                setFrameDuration(ActivityLifecycleCallbacks.this, (float) (metricsCopy.getMetric(FrameMetrics.TOTAL_DURATION) * 0.000001));
            }
        };
        activity.getWindow().addOnFrameMetricsAvailableListener(listener, new Handler());
        frameListeners.put(activityName, listener);
    }

    /**
     * Classes only the last recorded frame: above 16 and below 700 ms is slow, above 700 ms is
     * frozen, and anything else, including exactly 700 ms, resets both counters.
     */
    public final void updateFrameCounters(Activity activity) {
        Trace activityTrace = getTrace(activity);
        if (frameDuration > 16 && frameDuration < 700) {
            slowFrameCount++;
            if (activityTrace != null) {
                // The running count is added, so a second slow stop in a row adds 2 to
                // slow_frames.
                activityTrace.incrementMetric("slow_frames", slowFrameCount);
            }
            frozenFrameCount = 0;
        } else if(frameDuration > 700) {
            frozenFrameCount++;
            if (activityTrace != null) {
                activityTrace.incrementMetric("frozen_frames", frozenFrameCount);
            }
            slowFrameCount = 0;
        } else {
            frozenFrameCount = 0;
            slowFrameCount = 0;
        }
        // Remove the frame listener
        String className = activity.getClass().getSimpleName();
        Window.OnFrameMetricsAvailableListener listener = (Window.OnFrameMetricsAvailableListener) frameListeners.get(className);
        // After onActivityPaused has already removed the listener, this finds nothing and does
        // nothing.
        if (listener != null) {
            activity.getWindow().removeOnFrameMetricsAvailableListener(listener);
            frameListeners.remove(className);
        }
    }

    public static ActivityLifecycleCallbacks getInstance() {
        return instance;
    }
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }
    @Override
    public void onActivityStarted(Activity activity) {
    }
    @Override
    public void onActivityResumed(Activity activity) {
        String activityName = activity.getClass().getSimpleName();
        // Trace name is the activity's simple class name; a new trace replaces any earlier entry
        // for the same activity.
        Trace trace = FirebasePerformance.startTrace(activityName);
        traces.put(activity, trace);
        addFrameMetricsListener(activity);
    }
    @Override
    public void onActivityPaused(Activity activity) {
        String className = activity.getClass().getSimpleName();
        Window.OnFrameMetricsAvailableListener listener = (Window.OnFrameMetricsAvailableListener) frameListeners.remove(className);
        if (listener != null) {
            activity.getWindow().removeOnFrameMetricsAvailableListener(listener);
        }
    }
    @Override
    public void onActivityStopped(Activity activity) {
        // Counters are updated before the trace is removed, because updateFrameCounters looks the
        // trace up in the map.
        updateFrameCounters(activity);
        Trace trace = (Trace)traces.remove(activity);
        if (trace != null) {
            trace.stop();
        }
    }
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
