/*
 * Forwards lifecycle events from an owner to a CoRegExpandedViewInteractor. It calls
 * onParentDestroyed only when the owner reaches ON_DESTROY and ignores every other event.
 */
package com.hp.pregnancy.lite.coregistration;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class CoRegExpandedViewInteractor_LifecycleAdapter implements GeneratedAdapter {
    public final CoRegExpandedViewInteractor mReceiver;

    public CoRegExpandedViewInteractor_LifecycleAdapter(CoRegExpandedViewInteractor receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                  MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The receiver has no handler for every event, so the pass made for any-event callbacks
        // does nothing.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // With no logger the method runs directly; with one, it runs only if the logger
            // approves this method name and call type.
            if (!hasLogger || logger.approveCall("onParentDestroyed", 1)) {
                mReceiver.onParentDestroyed();
            }
            return;
        }
    }
}
