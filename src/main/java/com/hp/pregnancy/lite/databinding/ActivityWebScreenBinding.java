/*
 * Holds the web screen's view references shared by two layout variants. One variant fills webView
 * and the other fills customWebView, and the field a variant does not use is passed null, which is
 * why both are nullable. toolbarLayout is the binding of an included layout rather than a view.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.hp.pregnancy.util.CustomWebView;

public abstract class ActivityWebScreenBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @Nullable
    public final WebView webView;
    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;
    @NonNull
    public final MaterialToolbar toolbar;
    @Nullable
    public final CustomWebView customWebView;
    /**
     * Subclasses pass arguments by position; note that toolbarLayout comes second here although it
     * is declared after webView.
     */
    public ActivityWebScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, ToolbarLayoutBinding toolbarLayout,
        MaterialToolbar toolbar, WebView webView, CustomWebView customWebView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.webView = webView;
        this.toolbarLayout = toolbarLayout;
        this.toolbar = toolbar;
        this.customWebView = customWebView;
    }


}
