/*
 * Holds the ComposeView of the media carousel card layout; no variables or data are bound here.
 */
package com.philips.uicomponent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DpuiLayoutMediaCarouselCardBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeView;

    /**
     * Keeps the ComposeView that the subclass found.
     */
    public DpuiLayoutMediaCarouselCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.compose.ui.platform.ComposeView composeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
    }
}
