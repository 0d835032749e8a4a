/*
 * Routes lifecycle events to a NotificationHandler, calling its onParentDestroyed only when the
 * owner reaches ON_DESTROY. Every other event, and every ON_ANY pass, is ignored.
 */
package com.hp.pregnancy.util.notification;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

@SuppressWarnings({"UNUSED_PARAMETER", "deprecation"})
public class NotificationHandler_LifecycleAdapter implements GeneratedAdapter {

    public final NotificationHandler notificationHandler;

    public NotificationHandler_LifecycleAdapter(NotificationHandler notificationHandler) {
        this.notificationHandler = notificationHandler;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        // Without a logger the call goes straight through; with one, approveCall decides, which
        // can keep the same method from running twice for one event.
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onParentDestroyed", 1)) {
                notificationHandler.onParentDestroyed();
            }
        }
    }
}
