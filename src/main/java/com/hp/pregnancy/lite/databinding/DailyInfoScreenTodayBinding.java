/*
 * Holds typed references to one screen's inflated views: each public final field is either a view
 * or a nested binding for an included layout, and the constructor stores what it is given after
 * passing the binding component, root view and local field count to ViewDataBinding. The mutable
 * clickListener field is the only state that changes after construction. A subclass writes it and
 * reads it back when the action button is clicked.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.hp.cmsuilib.databinding.GamAdvertorialBinding;
import com.hp.cmsuilib.databinding.GamCarouselViewBinding;
import com.hp.cmsuilib.databinding.VideoImageMpuBinding;
import com.hp.pregnancy.customviews.new_50.RobotoMediumTextView;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;

/**
 * Abstract, so a concrete subclass supplies the view mapping, variable handling and binding
 * execution; this class only fixes the set of fields callers can reach.
 */
public abstract class DailyInfoScreenTodayBinding extends ViewDataBinding {
    /**
     * Not final and not assigned by the constructor, so it stays null until a subclass sets it;
     * while it is null, the subclass's click callback does nothing.
     */
    public View.OnClickListener clickListener;
    /**
     * Fields typed as a ...Binding hold nested bindings for included layouts rather than views, so
     * their own views are reached through them.
     */
    public final GamAdvertorialBinding gamAdvertorial;
    public final DailyWeeklyCommonViewBinding dailyWeeklyCommon;
    public final AnchoredImageBannerBinding anchoredImageBanner;
    public final GamCarouselViewBinding gamCarouselView;
    public final CheckBox primaryCheckBox;
    public final CheckBox secondaryCheckBox;
    public final RobotoRegularTextView titleText;
    public final DailyBlogBinding dailyBlog;
    public final RobotoRegularTextView subtitleText;
    public final DailyQuickTipPopupBinding quickTipPopup;
    public final ImageView actionButton;
    public final NestedScrollView scrollView;
    public final ImageView imageView;
    public final ConstraintLayout contentLayout;
    public final View divider;
    public final View firstView;
    public final View secondView;
    public final RobotoRegularTextView firstTextView;
    public final RobotoRegularTextView secondTextView;
    public final RobotoMediumTextView thirdTextView;
    public final RobotoRegularTextView fourthTextView;
    public final RobotoMediumTextView fifthTextView;
    public final VideoImageMpuBinding videoImageMpu;

    /**
     * Every argument is stored exactly as given, with no null checks. _localFieldCount tells the
     * base class how many observed fields the subclass tracks; the subclass passes 7, one for each
     * nested binding.
     */
    public DailyInfoScreenTodayBinding(Object _bindingComponent, View _root, int _localFieldCount, GamAdvertorialBinding gamAdvertorial, DailyWeeklyCommonViewBinding dailyWeeklyCommon, AnchoredImageBannerBinding anchoredImageBanner, GamCarouselViewBinding gamCarouselView, CheckBox primaryCheckBox, CheckBox secondaryCheckBox, RobotoRegularTextView titleText, DailyBlogBinding dailyBlog, RobotoRegularTextView subtitleText, DailyQuickTipPopupBinding quickTipPopup, ImageView actionButton, NestedScrollView scrollView, ImageView imageView, ConstraintLayout contentLayout, View divider, View firstView, View secondView, RobotoRegularTextView firstTextView, RobotoRegularTextView secondTextView, RobotoMediumTextView thirdTextView, RobotoRegularTextView fourthTextView, RobotoMediumTextView fifthTextView, VideoImageMpuBinding videoImageMpu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gamAdvertorial = gamAdvertorial;
        this.dailyWeeklyCommon = dailyWeeklyCommon;
        this.anchoredImageBanner = anchoredImageBanner;
        this.gamCarouselView = gamCarouselView;
        this.primaryCheckBox = primaryCheckBox;
        this.secondaryCheckBox = secondaryCheckBox;
        this.titleText = titleText;
        this.dailyBlog = dailyBlog;
        this.subtitleText = subtitleText;
        this.quickTipPopup = quickTipPopup;
        this.actionButton = actionButton;
        this.scrollView = scrollView;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.firstView = firstView;
        this.secondView = secondView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.videoImageMpu = videoImageMpu;
    }
}
