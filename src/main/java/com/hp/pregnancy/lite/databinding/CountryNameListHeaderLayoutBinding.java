package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the country list header layout. It only holds the views, each set once by the
 * constructor.
 */
public abstract class CountryNameListHeaderLayoutBinding extends ViewDataBinding {

    public final TextView titleText;
    public final ConstraintLayout headerLayout;
    public final View divider;
    public final ImageView flagImage;
    public final ConstraintLayout contentLayout;
    public final ImageView arrowImage;
    public final TextView subtitleText;
    public final ConstraintLayout rootLayout;

    /**
     * Arguments are stored in the order given. Several share a type, so a subclass passing them
     * out of place would still compile.
     */
    public CountryNameListHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              TextView titleText, ConstraintLayout headerLayout,
                                              View divider, ImageView flagImage, ConstraintLayout contentLayout, ImageView arrowImage,
                                              TextView subtitleText, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.divider = divider;
        this.flagImage = flagImage;
        this.contentLayout = contentLayout;
        this.arrowImage = arrowImage;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
    }
}
