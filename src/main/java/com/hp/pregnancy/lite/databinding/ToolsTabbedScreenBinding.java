/*
 * Holds typed references for a tools screen: a ComposeView for the toolbar, a NestedScrollView and
 * a RecyclerView for the list. The subclass maps the views and passes them in, and this class only
 * stores them.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolsTabbedScreenBinding extends ViewDataBinding {
    @NonNull
    public final ComposeView composeToolbar;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RecyclerView postsRecyclerView;

    public ToolsTabbedScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ComposeView composeToolbar, NestedScrollView scrollView,
                                       RecyclerView postsRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeToolbar = composeToolbar;
        this.scrollView = scrollView;
        this.postsRecyclerView = postsRecyclerView;
    }
}
