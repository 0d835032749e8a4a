/*
 * Forwards lifecycle events of an observed owner to an IAPWrapper, calling only resetIAP, and only
 * on ON_DESTROY. Calls flagged onAny and all other events do nothing. When a MethodCallsLogger is
 * present, resetIAP runs only if the logger approves the call.
 */
package com.hp.pregnancy.lite.IAP;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class IAPWrapper_LifecycleAdapter implements GeneratedAdapter {
    public final IAPWrapper mReceiver;

    public IAPWrapper_LifecycleAdapter(IAPWrapper receiver) {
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
            if (!hasLogger || logger.approveCall("resetIAP", 1)) {
                mReceiver.resetIAP();
            }
            return;
        }
    }
}
