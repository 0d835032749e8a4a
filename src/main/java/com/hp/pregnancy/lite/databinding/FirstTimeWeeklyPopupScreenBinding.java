/*
 * Declares typed handles for the first-time weekly popup: a barrier, a clickable text view, an
 * icon image and a body text view. The layout has no variables, so a subclass only locates these
 * views and passes them in.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;

public abstract class FirstTimeWeeklyPopupScreenBinding extends ViewDataBinding {

    public final Barrier barrier;

    public final TextView gotItButton;

    public final ImageView iconImage;

    public final RobotoRegularTextView bodyText;

    /**
     * Each view reference is final and filled once here. localFieldCount tells the base class how
     * many observable fields it tracks, and the concrete subclass passes zero.
     */
    public FirstTimeWeeklyPopupScreenBinding(Object bindingComponent, View root, int localFieldCount, Barrier barrier, TextView gotItButton, ImageView iconImage, RobotoRegularTextView bodyText) {
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.gotItButton = gotItButton;
        this.iconImage = iconImage;
        this.bodyText = bodyText;
    }
}
