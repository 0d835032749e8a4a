/*
 * Forwards lifecycle events from a LifecycleOwner to a DfpAdsFetcherForArticleScreens. ON_PAUSE
 * runs onParentPaused and ON_DESTROY runs onParentDestroyed. Any other event, and any onAny
 * dispatch, is ignored.
 */
package com.hp.pregnancy.lite.baby.articles.darylads;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class DfpAdsFetcherForArticleScreens_LifecycleAdapter implements GeneratedAdapter {
    public final DfpAdsFetcherForArticleScreens mReceiver;

    public DfpAdsFetcherForArticleScreens_LifecycleAdapter(DfpAdsFetcherForArticleScreens receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            // When a logger is supplied, the call runs only if approveCall accepts this method
            // name with call type 1. With no logger the call always runs.
            if (!hasLogger || logger.approveCall("onParentPaused", 1)) {
                mReceiver.onParentPaused();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onParentDestroyed", 1)) {
                mReceiver.onParentDestroyed();
            }
            return;
        }
    }
}
