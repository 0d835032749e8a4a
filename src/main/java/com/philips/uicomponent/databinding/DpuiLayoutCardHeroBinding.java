/*
 * Declares the binding type for the hero card layout. It holds final references to the card's
 * views and to four included sub-layout bindings: one chips binding and three header bindings. A
 * subclass passes all of them to the constructor by position. It also holds the HeroCardModel the
 * card shows. A subclass implements setModel to store the model and schedule the rebind that
 * pushes model data into these views. getModel only reads back the stored field.
 */
package com.philips.uicomponent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.google.android.material.card.MaterialCardView;
import com.philips.uicomponent.customviews.DPUIBlurView;
import com.philips.uicomponent.models.HeroCardModel;

/**
 * Every view field is final and non-null and is assigned once in the constructor, so each one
 * refers to the same view or included binding for the whole life of the binding.
 */
public abstract class DpuiLayoutCardHeroBinding extends ViewDataBinding {
    @NonNull
    public final DpuiLayoutCardChipsBinding chipsBinding;
    @NonNull
    public final LinearLayout linearContainer;
    @NonNull
    public final DPUIBlurView blurView;
    @NonNull
    public final ConstraintLayout hintButtonLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView hintIcon;
    @NonNull
    public final ConstraintLayout insideButtonLayout;
    @NonNull
    public final ImageView heroImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final DpuiLayoutCardHeaderBinding primaryHeaderBinding;
    @NonNull
    public final DpuiLayoutCardHeaderBinding secondaryHeaderBinding;
    @NonNull
    public final DpuiLayoutCardHeaderBinding tertiaryHeaderBinding;
    @NonNull
    public final ConstraintLayout cardContentLayout;
    @NonNull
    public final ImageView hintBackgroundImage;
    @NonNull
    public final RelativeLayout footerLayout;
    /**
     * Receives the hero video through the model in the subclass's binding pass.
     */
    @NonNull
    public final PlayerView playerView;

    /**
     * Public and not observed: assigning it directly marks nothing dirty and schedules no rebind,
     * whereas setModel in the subclass does both.
     */
    @Nullable
    public HeroCardModel model;

    /**
     * The binding component, root and count of observed local fields go to ViewDataBinding. The
     * rest are assigned by position, so the three header bindings and the several same-typed
     * ConstraintLayouts and ImageViews must be passed in exactly this order.
     */
    public DpuiLayoutCardHeroBinding(
            final Object _bindingComponent, @NonNull final View _root,
            final int _localFieldCount, @NonNull final DpuiLayoutCardChipsBinding chipsBinding,
            @NonNull final LinearLayout linearContainer, @NonNull final DPUIBlurView blurView,
            @NonNull final ConstraintLayout hintButtonLayout, @NonNull final TextView titleText,
            @NonNull final ImageView hintIcon, @NonNull final ConstraintLayout insideButtonLayout,
            @NonNull final ImageView heroImage, @NonNull final ConstraintLayout rootLayout,
            @NonNull final MaterialCardView cardView,
            @NonNull final DpuiLayoutCardHeaderBinding primaryHeaderBinding,
            @NonNull final DpuiLayoutCardHeaderBinding secondaryHeaderBinding,
            @NonNull final DpuiLayoutCardHeaderBinding tertiaryHeaderBinding,
            @NonNull final ConstraintLayout cardContentLayout, @NonNull final ImageView hintBackgroundImage,
            @NonNull final RelativeLayout footerLayout, @NonNull final PlayerView playerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipsBinding = chipsBinding;
        this.linearContainer = linearContainer;
        this.blurView = blurView;
        this.hintButtonLayout = hintButtonLayout;
        this.titleText = titleText;
        this.hintIcon = hintIcon;
        this.insideButtonLayout = insideButtonLayout;
        this.heroImage = heroImage;
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.primaryHeaderBinding = primaryHeaderBinding;
        this.secondaryHeaderBinding = secondaryHeaderBinding;
        this.tertiaryHeaderBinding = tertiaryHeaderBinding;
        this.cardContentLayout = cardContentLayout;
        this.hintBackgroundImage = hintBackgroundImage;
        this.footerLayout = footerLayout;
        this.playerView = playerView;
    }

    @Nullable
    public HeroCardModel getModel() {
        return model;
    }

    /**
     * DpuiLayoutCardHeroBindingImpl implements this by storing the model, setting the model dirty
     * bit, notifying BR.model and requesting a rebind.
     */
    public abstract void setModel(@Nullable final HeroCardModel item);
}
