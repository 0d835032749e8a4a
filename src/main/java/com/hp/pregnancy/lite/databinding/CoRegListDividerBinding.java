/*
 * Declares the binding for a co-registration list divider, holding the root RelativeLayout and the
 * inner divider view as final fields set by the concrete constructor.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CoRegListDividerBinding extends ViewDataBinding {
    public final RelativeLayout dividerContainer;

    public final View dividerView;

    public CoRegListDividerBinding(Object bindingComponent, View view, int localFieldCount, RelativeLayout relativeLayout, View divider) {
        super(bindingComponent, view, localFieldCount);
        this.dividerContainer = relativeLayout;
        this.dividerView = divider;
    }
}
