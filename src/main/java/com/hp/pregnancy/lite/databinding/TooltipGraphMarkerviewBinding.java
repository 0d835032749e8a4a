/*
 * Holds a typed reference to the single text view of a graph marker tooltip, passed in by the
 * subclass once the layout's views are mapped.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;

public abstract class TooltipGraphMarkerviewBinding extends ViewDataBinding {
    @NonNull
    public final RobotoRegularTextView tvContent;

    public TooltipGraphMarkerviewBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, RobotoRegularTextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
    }
}
