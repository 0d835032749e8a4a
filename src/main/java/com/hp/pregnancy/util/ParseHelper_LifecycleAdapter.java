/*
 * Forwards lifecycle events to a ParseHelper and calls its onDestroyListener() only for
 * ON_DESTROY. Nothing runs when hasLastCall is set, and when a logger is present the call also
 * needs the logger's approval.
 */
package com.hp.pregnancy.util;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ParseHelper_LifecycleAdapter implements GeneratedAdapter {
    public final ParseHelper mReceiver;

    public ParseHelper_LifecycleAdapter(ParseHelper receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean hasLastCall,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (hasLastCall) return;
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroyListener", 1)) {
                mReceiver.onDestroyListener();
            }
        }
    }
}
