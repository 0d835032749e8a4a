/*
 * Forwards lifecycle events to a ScreenBarsVisibilityController, calling its onDestroy when
 * ON_DESTROY arrives. Calls flagged onAny and every other event are ignored. When a
 * MethodCallsLogger is present, onDestroy runs only if the logger approves the call.
 */
package com.hp.pregnancy.lite;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ScreenBarsVisibilityController_LifecycleAdapter implements GeneratedAdapter {
    public final ScreenBarsVisibilityController mReceiver;

    public ScreenBarsVisibilityController_LifecycleAdapter(ScreenBarsVisibilityController receiver) {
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
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                mReceiver.onDestroy();
            }
            return;
        }
    }
}
