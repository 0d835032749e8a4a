/*
 * Base for a list row binding that exposes a separator view, the row's ConstraintLayout and its
 * title TextView. The constructor stores each reference after handing the root and local field
 * count to ViewDataBinding.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BirthPlanListRowBinding extends ViewDataBinding  {
    public final View firstSeparator;
    public final ConstraintLayout rowLayout;
    public final TextView rowTitle;

    public BirthPlanListRowBinding(Object bindingComponent, View root_, int localFieldCount
        , View firstSeparator
        , ConstraintLayout rowLayout
        , TextView rowTitle
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.firstSeparator = firstSeparator;
        this.rowLayout = rowLayout;
        this.rowTitle = rowTitle;
    }
 }
