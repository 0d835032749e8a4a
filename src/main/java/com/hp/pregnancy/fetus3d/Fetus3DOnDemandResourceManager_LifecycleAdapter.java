/*
 * Lifecycle adapter that turns ON_START and ON_STOP events into calls to onAppForegrounded and
 * onAppBackgrounded on the wrapped Fetus3DOnDemandResourceManager. Every other event does nothing,
 * and so does every call made for the on-any pass.
 */
package com.hp.pregnancy.fetus3d;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Calls the lifecycle methods of {@link Fetus3DOnDemandResourceManager} when the matching
 * lifecycle events arrive.
 */

public class Fetus3DOnDemandResourceManager_LifecycleAdapter implements GeneratedAdapter {

    /**
     * The manager is fixed at construction, and all calls go to it.
     */
    final Fetus3DOnDemandResourceManager mReceiver;

    public Fetus3DOnDemandResourceManager_LifecycleAdapter(Fetus3DOnDemandResourceManager receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                  MethodCallsLogger logger) {
        // Without a logger, every matching event calls through. With one, approveCall lets the
        // logger refuse a method it has already recorded.
        boolean hasLogger = logger != null;
        if (onAny) {
            // There are no on-any handlers, so this pass returns at once.
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onAppBackgrounded", 1)) {
                mReceiver.onAppBackgrounded();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onAppForegrounded", 1)) {
                mReceiver.onAppForegrounded();
            }
            return;
        }
    }
}
