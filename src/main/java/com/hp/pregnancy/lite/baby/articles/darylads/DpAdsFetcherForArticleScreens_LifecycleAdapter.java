/*
 * Maps lifecycle events from an owner onto DpAdsFetcherForArticleScreens: a pause calls
 * onParentPaused and a destroy calls onParentDestroyed, and every other event is ignored.
 */
package com.hp.pregnancy.lite.baby.articles.darylads;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class DpAdsFetcherForArticleScreens_LifecycleAdapter implements GeneratedAdapter {

    public final DpAdsFetcherForArticleScreens mReceiver;

    public DpAdsFetcherForArticleScreens_LifecycleAdapter(DpAdsFetcherForArticleScreens receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The receiver has no handler for every event, so the onAny pass returns without doing
        // anything.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            // When a logger is given, approveCall lets each method name run once per event
            // dispatch, so a handler reached through more than one adapter is not run twice.
            if (!hasLogger || logger.approveCall("onParentPaused", 1)) {
                mReceiver.onParentPaused();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onParentDestroyed", 1)) {
                mReceiver.onParentDestroyed();
            }
        }
    }
}
