/*
 * Holds the four references of the web screen layout: the app bar, the included toolbar binding,
 * the toolbar and the custom web view. The Impl subclass passes them in from its binding array.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.hp.pregnancy.util.CustomWebView;

public abstract class ActivityCustomWebScreenBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final CustomWebView webView;

    /**
     * Parameter order matches the Impl's super call, which casts slots 4, 3, 1 and 2 into these
     * positions.
     */
    public ActivityCustomWebScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, ToolbarLayoutBinding toolbarLayout,
                                             MaterialToolbar toolbar, CustomWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.toolbarLayout = toolbarLayout;
        this.toolbar = toolbar;
        this.webView = webView;
    }

}
