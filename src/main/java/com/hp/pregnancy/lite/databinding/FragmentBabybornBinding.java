/*
 * Declares handles for the baby-born screen: two images, a title, a description and an action
 * button, plus the fragment variable that click handling reads. Subclasses must implement
 * setFragment, which is how the fragment reaches the binding and its click listeners.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.baby.BabyBornFragment;

public abstract class FragmentBabybornBinding extends ViewDataBinding {

    /**
     * The click listeners read this field when a click arrives rather than keeping a copy.
     * Replacing it therefore changes which fragment receives later clicks, and null leaves clicks
     * without effect.
     */
    public BabyBornFragment mFragment;

    public final ImageView iconImage;

    public final ImageView coverImage;

    public final TextView descriptionText;

    public final Button actionButton;

    public final TextView titleText;

    public FragmentBabybornBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconImage, ImageView coverImage, TextView descriptionText, Button actionButton, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.coverImage = coverImage;
        this.descriptionText = descriptionText;
        this.actionButton = actionButton;
        this.titleText = titleText;
    }

    public abstract void setFragment(BabyBornFragment fragment);

}
