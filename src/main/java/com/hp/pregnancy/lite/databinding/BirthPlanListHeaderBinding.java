/*
 * Base for a list header binding that exposes its icon ImageView and its title TextView. The
 * constructor stores both after handing the root and local field count to ViewDataBinding.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BirthPlanListHeaderBinding extends ViewDataBinding  {
    public final ImageView iconView;
    public final TextView titleView;

    public BirthPlanListHeaderBinding(Object bindingComponent, View root_, int localFieldCount
        , ImageView iconView
        , TextView titleView
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
    }
 }
