// Stand-in for Firebase Performance Monitoring (not served on Maven Central): traces measure and
// send nothing; they only keep the metrics the app counts on them.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public final class FirebasePerformance {
    private FirebasePerformance() {
    }

    public static Trace startTrace(String traceName) {
        return new Trace(traceName);
    }
}
