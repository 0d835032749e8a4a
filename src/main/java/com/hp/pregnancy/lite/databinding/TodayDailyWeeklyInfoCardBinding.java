/*
 * Holds the view references of the info card and declares three bindable inputs, position, blog
 * data and click handler, whose setters a subclass implements. The constructor stores the included
 * banner binding and registers it as contained in this binding.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TodayDailyWeeklyInfoCardBinding extends ViewDataBinding {

    @NonNull
    public final ArticleAnchoredImageBannerBinding weeklyBanner;
    @NonNull
    public final com.hp.pregnancy.customviews.new_50.RobotoRegularTextView descriptionView;
    @NonNull
    public final com.hp.pregnancy.customviews.new_50.RobotoMediumTextView rankView;
    @NonNull
    public final com.hp.pregnancy.customviews.new_50.RobotoRegularTextView subtitleView;
    @NonNull
    public final com.hp.pregnancy.customviews.new_50.RobotoRegularTextView titleView;
    /**
     * Bindable inputs kept as public fields, so the subclass's executeBindings and click callback
     * can read them.
     */
    @Bindable
    public java.lang.Integer mPosition;
    @Bindable
    public com.hp.pregnancy.room_database.entity.BlogCommonData mBlogData;
    @Bindable
    public com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler mClickHandler;

    public TodayDailyWeeklyInfoCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ArticleAnchoredImageBannerBinding weeklySection
        , com.hp.pregnancy.customviews.new_50.RobotoRegularTextView descriptionView
        , com.hp.pregnancy.customviews.new_50.RobotoMediumTextView rankView
        , com.hp.pregnancy.customviews.new_50.RobotoRegularTextView subtitleView
        , com.hp.pregnancy.customviews.new_50.RobotoRegularTextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The parameter weeklySection is stored as weeklyBanner.
        this.weeklyBanner = weeklySection;
        // Registering the included banner makes this binding its container, so the two are bound
        // together rather than separately.
        setContainedBinding(this.weeklyBanner);
        this.descriptionView = descriptionView;
        this.rankView = rankView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
    public abstract void setPosition(@Nullable java.lang.Integer Position);

    public abstract void setBlogData(@Nullable com.hp.pregnancy.room_database.entity.BlogCommonData BlogData);

    public abstract void setClickHandler(@Nullable com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler ClickHandler);
}
