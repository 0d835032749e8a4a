/*
 * Holds the views of an ad companion layout: two image views, each inside a MaterialCardView, an
 * overlay text on the second image and the root ConstraintLayout, plus the AdVideo variable
 * mVideo. The constructor stores each view once in a final field, so the references stay fixed for
 * the life of the binding. TodayCompanionLayoutBindingImpl reads mVideo and wires both cards.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.philips.hp.components.dpads.models.video.AdVideo;

public abstract class TodayCompanionLayoutBinding extends ViewDataBinding {

    public final ImageView companionImage1;
    public final MaterialCardView companionImage1Card;
    public final ImageView companionImage2;
    public final MaterialCardView companionImage2Card;
    public final TextView companionImage2OverlayText;
    public final ConstraintLayout rootLayout;
    /**
     * Null until setVideo runs; a null video leads to a null click URL.
     */
    public AdVideo mVideo;

    public TodayCompanionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView companionImage1, MaterialCardView companionImage1Card, ImageView companionImage2, MaterialCardView companionImage2Card, TextView companionImage2OverlayText, ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.companionImage1 = companionImage1;
        this.companionImage1Card = companionImage1Card;
        this.companionImage2 = companionImage2;
        this.companionImage2Card = companionImage2Card;
        this.companionImage2OverlayText = companionImage2OverlayText;
        this.rootLayout = rootLayout;
    }
}
