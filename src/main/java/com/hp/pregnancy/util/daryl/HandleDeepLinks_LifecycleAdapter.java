/*
 * Passes lifecycle events to the wrapped HandleDeepLinks, calling onParentDestroyed only for
 * ON_DESTROY and doing nothing on the onAny pass.
 */
package com.hp.pregnancy.util.daryl;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * GeneratedAdapter for com.hp.pregnancy.util.daryl.HandleDeepLinks
 */
public class HandleDeepLinks_LifecycleAdapter implements GeneratedAdapter {
    public final HandleDeepLinks deepLinks;

    public HandleDeepLinks_LifecycleAdapter(HandleDeepLinks deepLinks) {
        this.deepLinks = deepLinks;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) return;

        if (event == Lifecycle.Event.ON_DESTROY) {
            // With a logger present, approveCall lets the method run once per event for this name
            // and call type 1.
            if (!hasLogger || logger.approveCall("onParentDestroyed", 1)) {
                deepLinks.onParentDestroyed();
            }
        }
    }
}
