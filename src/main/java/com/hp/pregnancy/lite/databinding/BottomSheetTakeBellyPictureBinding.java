/*
 * Declares the abstract binding for a bottom sheet made of a confirm button, an image, a title, a
 * spacer and a dismiss text. Each view is held in a final field, along with the fragment variable
 * that concrete bindings forward clicks to. Subclasses receive the views they have already found
 * through the constructor and must implement setFragment to store the fragment and schedule a
 * rebind.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoMediumTextView;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.me.mybelly.BottomSheetFragment;

public abstract class BottomSheetTakeBellyPictureBinding extends ViewDataBinding {
    public final Button confirmButton;

    public final ImageView imageView;

    public final RobotoMediumTextView titleText;

    public final Space space;

    public final RobotoRegularTextView dismissText;

    /**
     * Stays null until setFragment runs, and the click callbacks in subclasses check it for null
     * before forwarding.
     */
    public BottomSheetFragment fragment;

    public BottomSheetTakeBellyPictureBinding(Object bindingComponent, View root, int localFieldCount, Button button, ImageView imageView, RobotoMediumTextView robotoMediumTextView, Space space, RobotoRegularTextView robotoRegularTextView) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = button;
        this.imageView = imageView;
        this.titleText = robotoMediumTextView;
        this.space = space;
        this.dismissText = robotoRegularTextView;
    }

    public abstract void setFragment(BottomSheetFragment bottomSheetFragment);
}
