/*
 * Forwards lifecycle callbacks to a RateUsDialog and handles only ON_DESTROY, which calls
 * onDestroyListener. onAny passes and all other events return without effect.
 */
package com.hp.pregnancy.lite.util;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

@SuppressWarnings("unused")
public class RateUsDialog_LifecycleAdapter implements GeneratedAdapter {
    public final RateUsDialog mReceiver;

    public RateUsDialog_LifecycleAdapter(RateUsDialog receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // With no logger the call always runs; with a logger, it runs only when approveCall
            // returns true.
            if (!hasLogger || logger.approveCall("onDestroyListener", 1)) {
                mReceiver.onDestroyListener();
            }
            return;
        }
    }
}
