/*
 * Declares the binding for a sticker card layout: eight final views plus a divider, captured once
 * by the constructor, and two nullable inputs, an ad formatting and a sticker list, that
 * subclasses receive through the abstract setters and use to drive what the views show.
 */
package com.philips.uicomponent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.philips.uicomponent.utils.gam.VideoAdFormatting;

import java.util.ArrayList;

public abstract class DpuiLayoutCardStickersBinding extends ViewDataBinding {
    @NonNull
    public final View dividerView;
    @Nullable
    public VideoAdFormatting formatting;
    /**
     * Raw ArrayList; the implementation casts each element it reads to StickerModel.
     */
    @Nullable
    public ArrayList stickers;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialCardView primaryCard;
    @NonNull
    public final ImageView primaryImage;
    /**
     * An ImageView, not a text view; the implementation hands it a hex color string.
     */
    @NonNull
    public final ImageView primaryTitle;
    @NonNull
    public final TextView extraCountText;
    @NonNull
    public final MaterialCardView secondaryCard;
    @NonNull
    public final ImageView secondaryImage;
    @NonNull
    public final ImageView secondaryTitle;

    /**
     * The view parameters come in a different order from the field declarations and are assigned
     * by name; the int is passed unchanged to ViewDataBinding.
     */
    public DpuiLayoutCardStickersBinding(Object bindingComponent, View root, int i, View dividerView, ImageView primaryTitle, ImageView primaryImage, ImageView secondaryTitle, ImageView secondaryImage, MaterialCardView secondaryCard, TextView extraCountText, MaterialCardView primaryCard, ConstraintLayout rootLayout) {
        super(bindingComponent, root, i);
        this.dividerView = dividerView;
        this.primaryTitle = primaryTitle;
        this.primaryImage = primaryImage;
        this.secondaryTitle = secondaryTitle;
        this.secondaryImage = secondaryImage;
        this.secondaryCard = secondaryCard;
        this.extraCountText = extraCountText;
        this.primaryCard = primaryCard;
        this.rootLayout = rootLayout;
    }

    public abstract void setFormatting(@Nullable VideoAdFormatting formatting);

    public abstract void setStickers(@Nullable ArrayList stickers);
}
