/*
 * Declares the abstract binding for a card layout with two included bindings, a banner and a
 * companion layout, plus its text views and two constraint layouts. The four @Bindable fields hold
 * the variables that a subclass sets through the abstract setters. The constructor stores each
 * view reference once and registers both included bindings as contained bindings of this one.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.today.TodayScreen;
import com.hp.pregnancy.lite.videoad.VideoControllerViewModel;
import com.hp.pregnancy.lite.videoad.VideoDataModel;
import com.philips.hp.components.darylads.models.DFPVideoAd;

public abstract class TodayDfpVideoBinding extends ViewDataBinding {
    @Bindable
    public VideoControllerViewModel mViewModel;
    @Bindable
    public VideoDataModel.ColorChin mColorChin;
    @Bindable
    public DFPVideoAd mVideoAd;
    @Bindable
    public TodayScreen.ButtonClickHandler mClickHandler;
    /**
     * Final references fixed in the constructor; the two binding fields refer to included layouts,
     * not plain views.
     */
    @NonNull
    public final DfpBannerLayoutBinding dfpBannerBinding;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final TextView headlineView;
    @NonNull
    public final TodayCompanionLayoutBinding companionBinding;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final TextView ctaText;

    public TodayDfpVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   DfpBannerLayoutBinding dfpBannerBinding, ConstraintLayout containerLayout,
                                   TextView headlineView, TodayCompanionLayoutBinding companionBinding,
                                   ConstraintLayout footerLayout, TextView footerText, TextView bodyText, TextView ctaText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dfpBannerBinding = dfpBannerBinding;
        // Registering the included binding as contained makes this binding its parent, so the
        // included layout is tied to this binding's rebind and lifecycle handling.
        setContainedBinding(this.dfpBannerBinding);
        this.containerLayout = containerLayout;
        this.headlineView = headlineView;
        this.companionBinding = companionBinding;
        setContainedBinding(this.companionBinding);
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.bodyText = bodyText;
        this.ctaText = ctaText;
    }

    public abstract void setViewModel(@Nullable VideoControllerViewModel ViewModel);

    public abstract void setColorChin(@Nullable VideoDataModel.ColorChin ColorChin);

    public abstract void setClickHandler(@Nullable TodayScreen.ButtonClickHandler ClickHandler);

    public abstract void setVideoAd(@Nullable DFPVideoAd VideoAd);
}
