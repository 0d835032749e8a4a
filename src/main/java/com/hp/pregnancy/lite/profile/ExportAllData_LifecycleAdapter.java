/*
 * Forwards lifecycle events from a LifecycleOwner to ExportAllData. The only event that triggers
 * anything is ON_DESTROY, which invokes its onDestroy method.
 */
package com.hp.pregnancy.lite.profile;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Generated Lifecycle adapter for ExportAllData
 */
public class ExportAllData_LifecycleAdapter implements GeneratedAdapter {
    public final ExportAllData exportAllData;

    public ExportAllData_LifecycleAdapter(ExportAllData exportAllData) {
        this.exportAllData = exportAllData;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The catch-all dispatch pass has nothing to invoke here, so it returns before any event
        // is examined.
        if (onAny){
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // With a logger present, approveCall decides whether onDestroy may run, so the
            // lifecycle library can stop the same method from being called twice for one event.
            // Without a logger the call always proceeds.
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                exportAllData.onDestroy();
            }
        }
    }
}
