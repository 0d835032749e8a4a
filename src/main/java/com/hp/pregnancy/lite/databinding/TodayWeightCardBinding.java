package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.today.TodayScreen;

/**
 * Abstract base for the weight card. It registers the included weight banner binding with
 * setContainedBinding, so the banner's rebind requests are routed through this binding. It keeps
 * title and subtitle as plain Views, which subclasses cast to their concrete text view types. It
 * also declares bindable clickHandler and weight fields that the subclasses' setters fill.
 */
public abstract class TodayWeightCardBinding extends ViewDataBinding {

    @NonNull
    public final AnchoredWeightBannerBinding weightBanner;
    @NonNull
    public final View title;
    @NonNull
    public final View subtitle;

    public TodayWeightCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AnchoredWeightBannerBinding weightBanner
            , View title
            , View subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.weightBanner = weightBanner;
        setContainedBinding(this.weightBanner);
        this.title = title;
        this.subtitle = subtitle;
    }

    public abstract void setClickHandler(@Nullable TodayScreen.ButtonClickHandler ButtonClickHandler);

    @Bindable
    public TodayScreen.ButtonClickHandler clickHandler;

    public abstract void setWeight(@Nullable Integer Weight);

    @Bindable
    public Integer weight;
}
