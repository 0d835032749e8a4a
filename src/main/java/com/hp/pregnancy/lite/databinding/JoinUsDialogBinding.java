/*
 * Abstract holder for the join-us dialog layout, keeping typed references to its button,
 * guideline, three images, four texts and divider, plus a click listener that implementations set
 * through setClickListener.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;

public abstract class JoinUsDialogBinding extends ViewDataBinding {
    public final Button button;
    public final Guideline guideline;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final RobotoRegularTextView firstText;
    public final RobotoRegularTextView secondText;
    public final RobotoRegularTextView thirdText;
    public final RobotoRegularTextView fourthText;
    /**
     * This field is not final. The implementation's setClickListener writes it, and the click
     * callback reads it at click time, so it can change at any point after construction.
     */
    public View.OnClickListener mClickListener;
    public final View divider;

    /**
     * Every view reference is fixed once here. The local field count is passed to the superclass
     * as the number of observables the implementation watches.
     */
    public JoinUsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  Button button, Guideline guideline, ImageView firstImage,
                                  ImageView secondImage, ImageView thirdImage,
                                  RobotoRegularTextView firstText,
                                  RobotoRegularTextView secondText,
                                  RobotoRegularTextView thirdText,
                                  RobotoRegularTextView fourthText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.guideline = guideline;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.divider = divider;
    }

    /**
     * Implementations store the listener, mark it dirty and request a rebind.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
