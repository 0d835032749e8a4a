/*
 * Declares the binding for the anchored icon view: a start ImageView, an end ImageView and an
 * iconValue that subclasses apply through setIconValue.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AnchoredIconViewBinding extends ViewDataBinding {
    /**
     * A nullable boxed value written by setIconValue in the subclasses. When the bindings run, it
     * is used as the end icon's image resource.
     */
    public Integer iconValue;
    public final ImageView startIcon;
    public final ImageView endIcon;

    public AnchoredIconViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView startIcon, ImageView endIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startIcon = startIcon;
        this.endIcon = endIcon;
    }

    public abstract void setIconValue(Integer iconValue);
}
