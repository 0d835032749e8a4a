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

/**
 * Binding for the info-action card layout. It holds the card, the guideline, the icon, the texts,
 * the container and the toggle switch, plus a nullable model.
 */
public abstract class DpuiLayoutCardInfoActionBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout linearContainer;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final MaterialSwitch toggleSwitch;

    @Nullable
    public InfoActionCardModel model;

    /**
     * Arguments are assigned by position. The guideline comes before cardView and the texts are
     * split around icon and toggleSwitch, so reordering same-typed arguments binds the wrong
     * views.
     */
    public DpuiLayoutCardInfoActionBinding(
            final Object _bindingComponent, @NonNull final View _root,
            final int _localFieldCount, @NonNull final Guideline guideline,
            @NonNull final MaterialCardView cardView,
            @NonNull final LinearLayout linearContainer,
            @NonNull final TextView titleText, @NonNull final ImageView icon,
            @NonNull final MaterialSwitch toggleSwitch, @NonNull final TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.cardView = cardView;
        this.linearContainer = linearContainer;
        this.titleText = titleText;
        this.icon = icon;
        this.toggleSwitch = toggleSwitch;
        this.subtitleText = subtitleText;
    }
}
