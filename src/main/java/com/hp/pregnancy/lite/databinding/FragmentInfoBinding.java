/*
 * Abstract binding holding the single CustomWebView of the info layout; the subclass passes it in
 * from the mapped view array.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.util.CustomWebView;

public abstract class FragmentInfoBinding extends ViewDataBinding {
    public final CustomWebView webView;

    public FragmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

}
