/*
 * Declares the views of the anchored weight banner; one of them is the included icon view, held as
 * its own binding. The constructor stores each view and registers the icon binding with
 * setContainedBinding. The two subclasses in the document supply these views from their slot
 * arrays.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoBoldTextView;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;

public abstract class AnchoredWeightBannerBinding extends ViewDataBinding {
    @NonNull
    public final AnchoredIconViewBinding anchoredIconView;
    @NonNull
    public final View divider;
    @NonNull
    public final RobotoRegularTextView firstText;
    @NonNull
    public final RobotoRegularTextView secondText;
    @NonNull
    public final RobotoBoldTextView boldText;

    public AnchoredWeightBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, AnchoredIconViewBinding anchoredIconView, View divider, RobotoRegularTextView firstText, RobotoRegularTextView secondText, RobotoBoldTextView boldText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchoredIconView = anchoredIconView;
        setContainedBinding(this.anchoredIconView);
        this.divider = divider;
        this.firstText = firstText;
        this.secondText = secondText;
        this.boldText = boldText;
    }
}
