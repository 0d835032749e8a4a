/*
 * Lifecycle adapter that forwards ON_START, ON_STOP and ON_DESTROY events to a
 * MainScreenNavHelper's onStart, onStop and onDestroy. All other events are ignored.
 */
package com.hp.pregnancy.util;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MainScreenNavHelper_LifecycleAdapter implements GeneratedAdapter {

    public final MainScreenNavHelper mReceiver;

    public MainScreenNavHelper_LifecycleAdapter(MainScreenNavHelper receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // No handler is registered for ON_ANY, so the any-event pass returns at once and only the
        // event-specific pass forwards anything.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // When a logger is present, it must approve the call by name, which stops a handler
            // reached more than once for the same event from running twice. With no logger, the
            // call always goes through.
            if (!hasLogger || logger.approveCall("onParentStarted", 1)) {
                mReceiver.onStart(owner);
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onParentStopped", 1)) {
                mReceiver.onStop(owner);
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onParentDestroyed", 1)) {
                mReceiver.onDestroy(owner);
            }
        }
    }
}
