/*
 * Holds the views of a header layout as final fields that a subclass constructor supplies: a title
 * and subtitle text, start and end icons, a divider and three ConstraintLayouts.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CountryNameListHeaderLayoutBinding extends ViewDataBinding {

    public final TextView titleView;
    /**
     * headerLayout, contentLayout and rootLayout are all ConstraintLayouts, so in calling code
     * only the field name tells them apart.
     */
    public final ConstraintLayout headerLayout;
    public final View divider;
    public final ImageView startIcon;
    public final ConstraintLayout contentLayout;
    public final ImageView endIcon;
    public final TextView subtitleView;
    public final ConstraintLayout rootLayout;

    /**
     * The rootLayout parameter is stored as its own field, separately from _root, which goes to
     * ViewDataBinding.
     */
    public CountryNameListHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              TextView titleView, ConstraintLayout headerLayout,
                                              View divider, ImageView startIcon, ConstraintLayout contentLayout, ImageView endIcon,
                                              TextView subtitleView, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.headerLayout = headerLayout;
        this.divider = divider;
        this.startIcon = startIcon;
        this.contentLayout = contentLayout;
        this.endIcon = endIcon;
        this.subtitleView = subtitleView;
        this.rootLayout = rootLayout;
    }
}
