/*
 * Lifecycle adapter that sends ON_CREATE, ON_RESUME and ON_DESTROY from the owner to the matching
 * MainScreenViewModel handlers. Each dispatch returns right after its one handler, and every other
 * event, as well as every onAny pass, is ignored.
 */
package com.hp.pregnancy.lite;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MainScreenViewModel_LifecycleAdapter implements GeneratedAdapter {
    public final MainScreenViewModel viewModel;

    public MainScreenViewModel_LifecycleAdapter(MainScreenViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // No handler is bound to ON_ANY, so the onAny pass does nothing.
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_CREATE) {
            // With no logger each handler always runs; with one it runs only if the logger
            // approves the call by method name.
            if (!hasLogger || logger.approveCall("onMainScreenCreate", 2)) {
                this.viewModel.onMainScreenCreate(owner);
            }
            return;
        }

        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("onMainScreenResume", 2)) {
                this.viewModel.onMainScreenResume(owner);
            }
            return;
        }

        // ON_DESTROY is matched last; other events, such as ON_START, fall through with no call.
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onMainScreenDestroy", 2)) {
                this.viewModel.onMainScreenDestroy(owner);
            }
            return;
        }
    }
}
