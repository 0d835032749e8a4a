/*
 * Declares the fields shared by both size-guide layouts: an included image-banner binding, a title
 * text view and three bindable values (click handler, position and title). Concrete subclasses
 * store those values through the abstract setters. The constructor registers the banner as a
 * contained binding so it is tied to this one as a child.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;

public abstract class TodaySizeGuide2d3dimageBinding extends ViewDataBinding {

    @NonNull
    public final AnchoredImageBannerBinding anchoredImageBanner;
    // variables
    @Bindable
    public com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler clickHandler;
    @Bindable
    public java.lang.Integer position;
    @Bindable
    public String title;
    @NonNull
    public final RobotoRegularTextView titleTextView;

    public TodaySizeGuide2d3dimageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AnchoredImageBannerBinding anchoredImageBanner
        , RobotoRegularTextView titleTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchoredImageBanner = anchoredImageBanner;
        setContainedBinding(this.anchoredImageBanner);
        this.titleTextView = titleTextView;
    }
    /**
     * Subclasses implement these setters to store the value, mark its dirty bit and request a
     * rebind.
     */
    public abstract void setClickHandler(@Nullable com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler ClickHandler);
    public abstract void setPosition(@Nullable java.lang.Integer Position);
    public abstract void setTitle(@Nullable String Title);

}
