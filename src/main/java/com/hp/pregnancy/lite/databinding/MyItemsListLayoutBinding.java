/*
 * Abstract binding for a list row made of an image, a text label and a separator view in a
 * constraint layout root. Each view is a final field assigned once by the subclass constructor, so
 * callers can fill the row directly.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

public abstract class MyItemsListLayoutBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ImageView imageView;
    public final android.view.View sepratorView;
    public final com.hp.pregnancy.customviews.new_50.RobotoRegularTextView textView;
    public MyItemsListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView imageView
        , android.view.View sepratorView
        , com.hp.pregnancy.customviews.new_50.RobotoRegularTextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.sepratorView = sepratorView;
        this.textView = textView;
    }
}
