/*
 * Forwards lifecycle events to a HandleDailyCrossLinks. Only ON_DESTROY, on a dispatch that is not
 * onAny, runs onDestroyListener, and all other events are ignored.
 */
package com.hp.pregnancy.lite.baby.daily;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class HandleDailyCrossLinks_LifecycleAdapter implements GeneratedAdapter {
    public final HandleDailyCrossLinks mReceiver;

    public HandleDailyCrossLinks_LifecycleAdapter(HandleDailyCrossLinks receiver) {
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
            // A supplied logger must approve onDestroyListener with call type 1 before it runs.
            // With no logger the call always happens.
            if (!hasLogger || logger.approveCall("onDestroyListener", 1)) {
                mReceiver.onDestroyListener();
            }
            return;
        }
    }
}
