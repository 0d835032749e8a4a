/*
 * Declares the binding type for the info-action card layout. The constructor fills final
 * references to the card, a guideline, an icon, a toggle switch, a container and two text views
 * once. The type also has a public, mutable InfoActionCardModel field. ViewDataBinding receives
 * the binding component, the root view and the observed-field count. Unlike the hero card binding,
 * this type declares no abstract model setter.
 */
package com.philips.uicomponent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.philips.uicomponent.models.InfoActionCardModel;

public abstract class DpuiLayoutCardInfoActionBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardView;
    /**
     * A ConstraintLayout guideline positions other views and draws nothing itself.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView dpuiImage;
    @NonNull
    public final LinearLayout linearContainer;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final TextView titleView;
    /**
     * The toggle control of the card.
     */
    @NonNull
    public final MaterialSwitch dpuiToggle;

    /**
     * Public with no setter or getter here, so writing it on its own marks nothing dirty and
     * triggers no rebind in this class.
     */
    @Nullable
    public InfoActionCardModel mModel;

    /**
     * Arguments are assigned by position. The guideline comes before cardView and the texts are
     * split around the icon and the toggle, so reordering same-typed arguments binds the wrong
     * views.
     */
    public DpuiLayoutCardInfoActionBinding(
            final Object _bindingComponent, @NonNull final View _root,
            final int _localFieldCount, @NonNull final Guideline guideline,
            @NonNull final MaterialCardView cardView,
            @NonNull final LinearLayout linearContainer,
            @NonNull final TextView titleView, @NonNull final ImageView dpuiImage,
            @NonNull final MaterialSwitch dpuiToggle, @NonNull final TextView descriptionView) {
        // The remaining assignments store the views exactly as passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.cardView = cardView;
        this.linearContainer = linearContainer;
        this.titleView = titleView;
        this.dpuiImage = dpuiImage;
        this.dpuiToggle = dpuiToggle;
        this.descriptionView = descriptionView;
    }
}
