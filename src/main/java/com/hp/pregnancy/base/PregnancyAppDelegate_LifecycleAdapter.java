/*
 * Routes lifecycle events to a PregnancyAppDelegate: a pause calls onAppBackground and a resume
 * calls onAppForeground, while every other event does nothing.
 */
package com.hp.pregnancy.base;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class PregnancyAppDelegate_LifecycleAdapter implements GeneratedAdapter {
    public final PregnancyAppDelegate mReceiver;

    public PregnancyAppDelegate_LifecycleAdapter(PregnancyAppDelegate receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The receiver has no handler for catch-all events, so such calls end here.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            // When a logger is present, the call runs only if approveCall returns true. This keeps
            // the method from running twice in the same dispatch.
            if (!hasLogger || logger.approveCall("onAppBackground", 1)) {
                mReceiver.onAppBackground();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("onAppForeground", 1)) {
                mReceiver.onAppForeground();
            }
            return;
        }
    }
}
