/*
 * Forwards the owner's ON_DESTROY event to AddTodoParticleAnimationHelper.onParentDestroyed, and
 * ignores every other event and the onAny pass.
 */
package com.hp.pregnancy.lite.baby.daily;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AddTodoParticleAnimationHelper_LifecycleAdapter implements GeneratedAdapter {

    public final AddTodoParticleAnimationHelper mReceiver;

    public AddTodoParticleAnimationHelper_LifecycleAdapter(AddTodoParticleAnimationHelper receiver) {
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
            // The logger, when present, approves the call once per dispatch so that the same
            // method is not run twice.
            if (!hasLogger || logger.approveCall("onParentDestroyed", 1)) {
                mReceiver.onParentDestroyed();
            }
        }
    }
}
