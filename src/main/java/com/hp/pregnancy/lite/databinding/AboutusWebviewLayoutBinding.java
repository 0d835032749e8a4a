/*
 * Abstract data-binding base for the about-us web view screen. It keeps final references to the
 * web view, app bar, toolbar and three text views, plus the binding of an included toolbar layout.
 * The constructor hands the binding component, root and observed-field count to ViewDataBinding
 * and stores each view as given. The Impl subclasses decide which inflated view fills each slot.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.hp.pregnancy.util.CustomWebView;

public abstract class AboutusWebviewLayoutBinding extends ViewDataBinding {
  public final CustomWebView webView;

  public final AppBarLayout appBarLayout;

  public final RelativeLayout driverLogLayout;

  /**
   * This is a binding object, not a view. The subclasses register it as a contained binding, so it
   * is invalidated and executed together with this one.
   */
  public final ToolbarLayoutBinding toolbarLayoutBinding;

  public final MaterialToolbar toolbar;

  public final TextView headerText;

  public final TextView bodyText;

  public final TextView footerText;

  public AboutusWebviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomWebView webView, AppBarLayout appBarLayout, RelativeLayout driverLogLayout,
      ToolbarLayoutBinding toolbarLayoutBinding, MaterialToolbar toolbar, TextView headerText,
      TextView bodyText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.appBarLayout = appBarLayout;
    this.driverLogLayout = driverLogLayout;
    this.toolbarLayoutBinding = toolbarLayoutBinding;
    this.toolbar = toolbar;
    this.headerText = headerText;
    this.bodyText = bodyText;
    this.footerText = footerText;
  }
}
