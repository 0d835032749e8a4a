/*
 * Passes an owner's lifecycle events to a BabyBornLayoutInteractor. Only ON_DESTROY, in the
 * event-specific pass, leads to receiver.onDestroyView().
 */
package com.hp.pregnancy.lite.baby.daily.interactors;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BabyBornLayoutInteractor_LifecycleAdapter implements GeneratedAdapter {
    public final BabyBornLayoutInteractor receiver;

    public BabyBornLayoutInteractor_LifecycleAdapter(BabyBornLayoutInteractor receiver2) {
        this.receiver = receiver2;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The onAny pass returns at once, so the receiver is called only from the event-specific
        // pass.
        if (onAny) {
            return;
        }
        if (event != Lifecycle.Event.ON_DESTROY) {
            return;
        }
        // Without a logger the call always runs. With a logger, it runs only when logger.approveCall returns
        // true.
        if (!hasLogger || logger.approveCall("onDestroyView", 1)) {
            this.receiver.onDestroyView();
        }
    }
}
