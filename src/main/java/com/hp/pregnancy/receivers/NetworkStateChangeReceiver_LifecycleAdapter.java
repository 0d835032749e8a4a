/*
 * Forwards lifecycle events to a NetworkStateChangeReceiver: ON_START calls its onStart and
 * ON_STOP calls its onStop, each with the LifecycleOwner. Other events are ignored.
 */
package com.hp.pregnancy.receivers;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class NetworkStateChangeReceiver_LifecycleAdapter implements GeneratedAdapter {
    public final NetworkStateChangeReceiver mReceiver;

    public NetworkStateChangeReceiver_LifecycleAdapter(NetworkStateChangeReceiver mReceiver) {
        this.mReceiver = mReceiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The onAny pass is skipped because no handler here listens to every event.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // With a logger, the call runs only if approveCall accepts the name with call type 1;
            // without a logger it always runs.
            if (!hasLogger || logger.approveCall("onAppForegrounded", 1)) {
                mReceiver.onStart(owner);
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onAppBackgrounded", 1)) {
                mReceiver.onStop(owner);
            }
        }
    }
}
