package com.hp.pregnancy.lite.parse;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Forwards lifecycle events to ParseHelper; ON_DESTROY is the only event that calls into it.
 */
public class ParseHelper_LifecycleAdapter implements GeneratedAdapter {
    public final ParseHelper mReceiver;

    public ParseHelper_LifecycleAdapter(ParseHelper receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The any-event pass does nothing, so onDestroyListener runs once per destroy rather than
        // twice.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // When a logger is given, it can refuse a repeat call of the same method.
            // ParseHelper is now a DefaultLifecycleObserver; its ON_DESTROY member is onDestroy(owner).
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                mReceiver.onDestroy(owner);
            }
            return;
        }
    }
}
