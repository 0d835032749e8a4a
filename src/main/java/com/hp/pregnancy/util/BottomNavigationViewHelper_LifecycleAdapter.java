/*
 * Forwards lifecycle events to a BottomNavigationViewHelper and calls its onParentDestroyed() only
 * for ON_DESTROY.
 */
package com.hp.pregnancy.util;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BottomNavigationViewHelper_LifecycleAdapter implements GeneratedAdapter {
    public final BottomNavigationViewHelper mReceiver;

    public BottomNavigationViewHelper_LifecycleAdapter(BottomNavigationViewHelper receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean hasLastCall,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Nothing is called when hasLastCall is set. When a logger is present, the call also needs
        // the logger's approval for that method name.
        if (hasLastCall) return;
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onParentDestroyed", 1)) {
                mReceiver.onParentDestroyed();
            }
        }
    }
}
