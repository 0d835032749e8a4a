/*
 * Base binding for a layout with no named views; it only passes the three setup values to
 * ViewDataBinding.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TooltipGraphMarkerviewTestBinding extends ViewDataBinding {
    public TooltipGraphMarkerviewTestBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
