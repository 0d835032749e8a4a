// Stand-in for Firebase Performance Monitoring (not served on Maven Central): traces measure and
// send nothing; they only keep the metrics the app counts on them.
package com.google.firebase.perf.metrics;

import java.util.HashMap;
import java.util.Map;

public class Trace {
    private final String name;
    private final Map<String, Long> metrics = new HashMap<>();

    public Trace(String name) {
        this.name = name;
    }

    public void incrementMetric(String metricName, long incrementBy) {
        Long current = metrics.get(metricName);
        metrics.put(metricName, (current != null ? current : 0L) + incrementBy);
    }

    /** Ends the trace; nothing is sent anywhere. */
    public void stop() {
    }

    @Override
    public String toString() {
        return "Trace(" + name + ", " + metrics + ")";
    }
}
