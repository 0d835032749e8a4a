/*
 * Declares the splash screen's views as final fields, so callers reach the same names whichever
 * layout variant was inflated. The two subclasses in the document each pick these views out of
 * their own slot array and pass them in. Their executeBindings() methods then size the views.
 * Every field is set once in the constructor and never reassigned.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;

public abstract class ActivitySplashscreenBinding extends ViewDataBinding {

    @NonNull
    public final View blueBg;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ImageView thirdImage;

    /**
     * Nullable because the sw600dp subclass passes null here, so check it before use.
     */
    @Nullable
    public final FrameLayout realTabContent;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView appTitlePlus;

    @NonNull
    public final RobotoRegularTextView partnershipText;


    /**
     * Hands the root and local-field count to ViewDataBinding, then stores each view as given,
     * with no null checks.
     */
    public ActivitySplashscreenBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View blueBg, Guideline guideline, ImageView firstImage, ImageView secondImage
            , ImageView thirdImage, FrameLayout realTabContent, TextView titleText
            , TextView appTitlePlus, RobotoRegularTextView partnershipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blueBg = blueBg;
        this.guideline = guideline;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.realTabContent = realTabContent;
        this.titleText = titleText;
        this.appTitlePlus = appTitlePlus;
        this.partnershipText = partnershipText;
    }
}
