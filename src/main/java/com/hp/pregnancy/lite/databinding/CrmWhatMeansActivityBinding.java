/*
 * Base type for a screen binding that holds an app bar, a button, a web view, a toolbar, a title
 * and an included ToolbarLayoutBinding. It also holds the click listener shared by the clickable
 * views. A subclass hands over the views in constructor order and implements setClickListener to
 * store the listener that clicks are forwarded to.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.util.CustomWebView;

public abstract class CrmWhatMeansActivityBinding extends ViewDataBinding {

    /**
     * Clicks on both the button and the title go to this one listener, which tells them apart by
     * the view it receives. While it is null, clicks do nothing.
     */
    public View.OnClickListener mClickListener;
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final android.widget.Button button;
    public final com.hp.pregnancy.util.CustomWebView webView;
    /**
     * This is a nested binding, not a view. The subclass passes its invalidation, pending checks
     * and lifecycle owner on to it.
     */
    public final ToolbarLayoutBinding toolbarLayout;
    public final MaterialToolbar toolbar;

    public final com.hp.pregnancy.customviews.new_50.RobotoRegularTextView title;

    public CrmWhatMeansActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , Button button
        , ToolbarLayoutBinding toolbarLayout
        , CustomWebView webView
        , MaterialToolbar toolbar
        , RobotoRegularTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.button = button;
        this.toolbarLayout = toolbarLayout;
        this.webView = webView;
        this.toolbar = toolbar;
        this.title = title;
    }
    public abstract void setClickListener(View.OnClickListener ClickListener);

}
