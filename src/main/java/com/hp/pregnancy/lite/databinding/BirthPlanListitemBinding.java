/*
 * Base for a birth plan list item binding that exposes the icon, title and subtitle views plus two
 * ConstraintLayouts, one for content and one for the footer. The constructor stores each reference
 * after handing the root and local field count to ViewDataBinding. Subclasses choose which
 * inflated view fills each field.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BirthPlanListitemBinding extends ViewDataBinding  {
    public final ImageView iconView;
    public final TextView titleView;
    public final ConstraintLayout contentLayout;
    public final TextView subtitleView;
    public final ConstraintLayout footerLayout;

    public BirthPlanListitemBinding(Object bindingComponent, View root_, int localFieldCount
        , ImageView iconView
        , TextView titleView
        , ConstraintLayout contentLayout
        , TextView subtitleView
        , ConstraintLayout footerLayout
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.subtitleView = subtitleView;
        this.footerLayout = footerLayout;
    }
 }
