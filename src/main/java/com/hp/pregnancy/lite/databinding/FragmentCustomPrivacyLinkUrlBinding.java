/*
 * Declares handles for the custom privacy link screen: a vertical progress bar and a custom web
 * view. It has no variables, so the binding only exposes these two views.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.VerticalProgressBar;
import com.hp.pregnancy.util.CustomWebView;

public abstract class FragmentCustomPrivacyLinkUrlBinding extends ViewDataBinding {

    public final VerticalProgressBar progressBar;

    public final CustomWebView webView;

    /**
     * Both views are final and set once here, and localFieldCount is forwarded unchanged to the
     * base class.
     */
    public FragmentCustomPrivacyLinkUrlBinding(Object bindingComponent, View root, int localFieldCount, VerticalProgressBar progressBar, CustomWebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.webView = webView;
    }
}
