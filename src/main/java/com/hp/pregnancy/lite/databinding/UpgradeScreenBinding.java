/*
 * Declares the typed holder for the upgrade screen layout: eleven view references fixed at
 * construction, and the screen variable. A concrete subclass finds the views, casts them into the
 * constructor's parameters and implements setScreen. Code that uses the binding reaches the views
 * through these final fields. The click behaviour depends on mScreen being set through setScreen.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.inapppurchase.UpgradeScreen;

/**
 * Every view field is final and set once in the constructor, so the fields cannot be changed after
 * the binding is built.
 */
public abstract class UpgradeScreenBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final AppCompatImageView iapImageView;
    @NonNull
    public final RobotoRegularTextView iapItemFour;
    @NonNull
    public final RobotoRegularTextView iapItemOne;
    @NonNull
    public final RobotoRegularTextView iapItemThree;
    @NonNull
    public final RobotoRegularTextView iapItemTwo;
    @NonNull
    public final TextView iapSubtitle;
    @NonNull
    public final TextView iapTitle;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final RecyclerView reviewRecyclerView;
    @NonNull
    public final Button purchaseButton;
    // variables
    public UpgradeScreen mScreen;

    /**
     * The parameter order is what subclasses rely on. A subclass must pass each cast view in this
     * exact position, or views are stored in the wrong fields.
     */
    public UpgradeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView closeImage
            , AppCompatImageView iapImageView
            , RobotoRegularTextView iapItemFour
            , RobotoRegularTextView iapItemOne
            , RobotoRegularTextView iapItemThree
            , RobotoRegularTextView iapItemTwo
            , TextView iapSubtitle
            , TextView iapTitle
            , ScrollView scrollView
            , RecyclerView reviewRecyclerView
            , Button purchaseButton
    ) {
        // The superclass must be initialised first, with the root view and the count of observed
        // fields, before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.iapImageView = iapImageView;
        this.iapItemFour = iapItemFour;
        this.iapItemOne = iapItemOne;
        this.iapItemThree = iapItemThree;
        this.iapItemTwo = iapItemTwo;
        this.iapSubtitle = iapSubtitle;
        this.iapTitle = iapTitle;
        this.scrollView = scrollView;
        this.reviewRecyclerView = reviewRecyclerView;
        this.purchaseButton = purchaseButton;
    }

    /**
     * The implementation stores the screen for later use by the click handlers; null is allowed.
     */
    public abstract void setScreen(@Nullable UpgradeScreen screen);
}
