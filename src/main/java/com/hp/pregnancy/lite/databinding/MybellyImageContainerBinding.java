/*
 * Abstract binding for the belly image container layout. It holds final references to a card, an
 * image pager, two radio buttons, previous and next images, a radio group and the root layout,
 * plus a bindable click handler. The views are fixed once by the constructor; the handler changes
 * only through setClickHandler, which a subclass implements.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.hp.pregnancy.customviews.new_50.RobotoRegularRadioButton;
import com.hp.pregnancy.lite.baby.ExtendedViewPager;
import com.hp.pregnancy.lite.me.mybelly.MyBellyImageContainer;

public abstract class MybellyImageContainerBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setClickHandler and read by its click callbacks when a click
     * happens; may be null.
     */
    @Bindable
    public MyBellyImageContainer.MyBellyButtonClickHandler mClickHandler;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ExtendedViewPager imagePager;
    @NonNull
    public final RobotoRegularRadioButton rbImage;
    @NonNull
    public final RobotoRegularRadioButton rdBelly;
    @NonNull
    public final ImageView next;
    @NonNull
    public final ImageView previous;
    @NonNull
    public final RadioGroup rgImages;
    @NonNull
    public final ConstraintLayout root;

    /**
     * Fields are assigned by parameter position, so a subclass must pass the views in exactly this
     * order.
     */
    public MybellyImageContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialCardView cardView
            , ExtendedViewPager imagePager
            , RobotoRegularRadioButton rbImage
            , RobotoRegularRadioButton rdBelly
            , ImageView next
            , ImageView previous
            , RadioGroup rgImages
            , ConstraintLayout root
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imagePager = imagePager;
        this.rbImage = rbImage;
        this.rdBelly = rdBelly;
        this.next = next;
        this.previous = previous;
        this.rgImages = rgImages;
        this.root = root;
    }

    public abstract void setClickHandler(@Nullable MyBellyImageContainer.MyBellyButtonClickHandler ClickHandler);

}
