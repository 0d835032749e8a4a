/*
 * Measures rendering per fragment using Firebase Performance traces and window frame metrics. When
 * a fragment resumes, a trace named after its simple class name is started and stored under the
 * fragment. A frame-metrics listener is added to the activity's window and stored under the class
 * name. Each reported frame increments a shared frame counter and the trace's "frames" metric, and
 * records that frame's duration. When the fragment stops, the last recorded duration is classed as
 * slow or frozen, the listener is removed and the trace is stopped; all counters live on the
 * single shared instance.
 */
package com.hp.pregnancy.push_services;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.view.FrameMetrics;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.hp.pregnancy.lite.core.Logger;

import java.util.HashMap;
import java.util.Map;

public class FragmentLifeCycleCallbacks extends FragmentManager.FragmentLifecycleCallbacks {

    public static final FragmentLifeCycleCallbacks instance = new FragmentLifeCycleCallbacks();
    /**
     * Thresholds are in milliseconds. A duration above 16 and below 700 counts as slow, and one
     * above 700 counts as frozen. Exactly 16 or exactly 700 falls into neither branch and resets
     * both counters.
     */
    private static final float THRESHOLD_JANK = 16;
    private static final float THRESHOLD_SLOW_FRAME = 700;
    public long slowFrameCount;
    public long frozenFrameCount;
    public long frameCount;
    /**
     * Keyed by the fragment's simple class name, so two fragments of the same class share one slot
     * and the later listener replaces the earlier one in the map.
     */
    public Map listeners = new HashMap();
    public float frameDurationMs;

    /**
     * Keyed by the Fragment object itself, unlike listeners, which is keyed by class name.
     */
    public final HashMap traces = new HashMap();

    public final Trace getFragmentTrace(Fragment fragment) {
        return (Trace) traces.get(fragment);
    }

    @TargetApi(Build.VERSION_CODES.N)
    public final void startFrameMetrics(final Activity activity, final Fragment fragment) {
        final String frag = fragment.getClass().getSimpleName();
        Window.OnFrameMetricsAvailableListener listener = new Window.OnFrameMetricsAvailableListener() {
            @Override
            public void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int dropCountSinceLastInvocation) {
                // Copies the metrics because the object passed to the callback may be reused by
                // the platform after the callback returns.
                FrameMetrics freshMetrics = new FrameMetrics(frameMetrics);
                frameCount++;
                Trace fragTrace = getFragmentTrace(fragment);
                if (fragTrace != null)
                    fragTrace.incrementMetric("frames", 1);
                // TOTAL_DURATION is in nanoseconds, and multiplying by 1e-6 converts it to
                // milliseconds, so 20,000,000 ns becomes 20 ms. Only the latest frame's duration
                // is kept.
                frameDurationMs = (float) (freshMetrics.getMetric(FrameMetrics.TOTAL_DURATION) * 1e-6);
            }
        };
        // new Handler() binds to the calling thread's looper, so callbacks run on that thread, and
        // that thread must have a looper.
        activity.getWindow().addOnFrameMetricsAvailableListener(listener, new Handler());
        listeners.put(frag, listener);
    }

    @TargetApi(Build.VERSION_CODES.N)
    public final void stopFrameMetrics(Activity activity, Fragment fragment) {
        String frag = fragment.getClass().getSimpleName();

        Trace fragTrace = getFragmentTrace(fragment);

        // Only the last frame seen before the stop is judged. If it took 20 ms and the previous
        // stop was also slow, slowFrameCount becomes 2 and "slow_frames" grows by 2, not 1.
        if (frameDurationMs > THRESHOLD_JANK && frameDurationMs < THRESHOLD_SLOW_FRAME) {
            slowFrameCount++;
            if (fragTrace != null)
                fragTrace.incrementMetric("slow_frames", slowFrameCount);
            frozenFrameCount = 0;
        } else if (frameDurationMs > THRESHOLD_SLOW_FRAME) {
            frozenFrameCount++;
            if (fragTrace != null)
                fragTrace.incrementMetric("frozen_frames", frozenFrameCount);
            slowFrameCount = 0;
        } else {
            slowFrameCount = 0;
            frozenFrameCount = 0;
        }

        Window.OnFrameMetricsAvailableListener listener = (Window.OnFrameMetricsAvailableListener) listeners.get(frag);
        if (listener != null) {
            // onFragmentPaused already deletes the map entry, so after a pause this lookup returns
            // null; removing a listener that is not registered throws IllegalArgumentException,
            // which is logged here.
            try {
                activity.getWindow().removeOnFrameMetricsAvailableListener(listener);
                listeners.remove(frag);
            } catch (IllegalArgumentException exception) {
                Logger.error(FragmentLifeCycleCallbacks.class.getSimpleName(), exception.getMessage());
            }
        }
    }

    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment f) {
        super.onFragmentResumed(fm, f);
        String fragmentName = f.getClass().getSimpleName();
        // Fragments whose simple class name matches this string, ignoring case, get no trace or
        // listener; the same check in onFragmentStopped keeps start and stop paired.
        if (fm == null|| fragmentName.equalsIgnoreCase("zzbeo"))
            return;
        Trace trace = FirebasePerformance.startTrace(fragmentName);
        traces.put(f, trace);
        startFrameMetrics(f.getActivity(), f);
    }

    @Override
    public void onFragmentPaused(FragmentManager fm, Fragment f) {
        super.onFragmentPaused(fm, f);
        // Detaches the listener without judging any frames; the trace keeps running until the
        // fragment stops.
        Window.OnFrameMetricsAvailableListener listener = (Window.OnFrameMetricsAvailableListener) listeners.remove(f.getClass().getSimpleName());
        if (listener != null)
            f.getActivity().getWindow().removeOnFrameMetricsAvailableListener(listener);
    }

    @Override
    public void onFragmentStopped(FragmentManager fm, Fragment f) {
        super.onFragmentStopped(fm, f);
        String fragmentName = f.getClass().getSimpleName();
        if (fm == null|| fragmentName.equalsIgnoreCase("zzbeo"))
            return;
        stopFrameMetrics(f.getActivity(), f);
        Trace trace = (Trace) traces.remove(f);
        if (trace != null)
            trace.stop();
        // Only the shared frame counter is reset here, so the slow and frozen counters carry over
        // to the next fragment.
        frameCount = 0;
    }
}
