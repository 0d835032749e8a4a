/*
 * Declares every view and child binding of the today-screen header layout, along with two bindable
 * variables: a button click handler and a day header model. The constructor stores each reference
 * and calls setContainedBinding for each included card layout, which makes those child bindings
 * part of this one. The inflate methods build the binding from the header_today_screen layout, and
 * the three-argument form falls back to the default binding component. Setters for the two
 * variables are abstract, so subclasses decide how a new value is stored and rebound.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.hp.pregnancy.customviews.CircleImageView;
import com.hp.pregnancy.customviews.new_50.RobotoMediumTextView;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.today.TodayScreen;
import com.hp.pregnancy.model.TodayDayHeader;

public abstract class HeaderTodayScreenBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Set through setButtonClickHandler; it may be null.
     */
    @Bindable
    public TodayScreen.ButtonClickHandler mButtonClickHandler;
    /**
     * Set through setDayHeader; it may be null.
     */
    @Bindable
    public TodayDayHeader mDayHeader;
    /**
     * First set of ad card bindings; the secondary and tertiary sets below reuse some of these
     * binding types as separate instances.
     */
    @NonNull
    public final TodayDfpCarouselCardBinding dfpCarouselCard;
    @NonNull
    public final TodayDfpCouponNoBodyBinding dfpCouponNoBody;
    @NonNull
    public final TodayDfpCouponWithBodyBinding dfpCouponWithBody;
    @NonNull
    public final TodayDfpCrmCardBinding dfpCrmCard;
    @NonNull
    public final TodayDfpStoryCardBinding dfpStoryCard;
    @NonNull
    public final TodayDfpVideoBinding dfpVideo;
    @Nullable
    public final Guideline topGuideline;
    @Nullable
    public final Guideline startGuideline;
    @Nullable
    public final Guideline endGuideline;
    @Nullable
    public final Guideline bottomGuideline;
    @NonNull
    public final Guideline innerGuideline;
    @NonNull
    public final Guideline middleGuideline;
    @Nullable
    public final Guideline centerGuideline;
    /**
     * A ConstraintLayout Group, so a visibility change on it applies to every view it references.
     */
    @NonNull
    public final Group contentGroup;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final ConstraintLayout headerLayout;
    @Nullable
    public final ConstraintLayout headerContentLayout;
    /**
     * The secondary set covers every first-set card type except the CRM card.
     */
    @NonNull
    public final TodayDfpCouponNoBodyBinding secondaryCouponNoBody;
    @NonNull
    public final TodayDfpCouponWithBodyBinding secondaryCouponWithBody;
    @NonNull
    public final TodayDfpStoryCardBinding secondaryStoryCard;
    @NonNull
    public final TodayDfpCarouselCardBinding secondaryCarouselCard;
    @NonNull
    public final TodayDfpVideoBinding secondaryVideo;
    @Nullable
    public final ConstraintLayout adContainerLayout;
    /**
     * The tertiary set holds only the two coupon variants.
     */
    @NonNull
    public final TodayDfpCouponNoBodyBinding tertiaryCouponNoBody;
    @NonNull
    public final TodayDfpCouponWithBodyBinding tertiaryCouponWithBody;
    /**
     * Non-ad cards, each an included layout with its own binding, registered as children like the
     * ad cards.
     */
    @NonNull
    public final TodayDailyWeeklyInfoCardBinding dailyWeeklyInfoCard;
    @NonNull
    public final TodayDueDateBinding dueDate;
    @NonNull
    public final ConstraintLayout cardsLayout;
    @NonNull
    public final TodayScheduleActionCardBinding scheduleActionCard;
    @NonNull
    public final TodayTrimesterCardBinding trimesterCard;
    /**
     * Header text views; these and the arrows below are stored without being registered as
     * children, since they are plain views.
     */
    @NonNull
    public final RobotoRegularTextView titleText;
    @NonNull
    public final RobotoMediumTextView subtitleText;
    @NonNull
    public final RobotoRegularTextView dateText;
    @NonNull
    public final RobotoRegularTextView weekText;
    @NonNull
    public final View divider;
    @NonNull
    public final RobotoMediumTextView dayText;
    @NonNull
    public final RobotoMediumTextView monthText;
    @NonNull
    public final View separator;
    @NonNull
    public final ImageView leftArrow;
    @NonNull
    public final ImageView rightArrow;

    /**
     * The parameter order differs from the field order (dfpStoryCard comes before
     * dfpCarouselCard), so callers must pass references in this parameter order; swapping two
     * arguments of the same type would still compile.
     */
    public HeaderTodayScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TodayDfpStoryCardBinding dfpStoryCard
        , TodayDfpCarouselCardBinding dfpCarouselCard
        , TodayDfpCouponNoBodyBinding dfpCouponNoBody
        , TodayDfpCouponWithBodyBinding dfpCouponWithBody
        , TodayDfpCrmCardBinding dfpCrmCard
        , TodayDfpVideoBinding dfpVideo
        , Guideline topGuideline
        , Guideline startGuideline
        , Guideline endGuideline
        , Guideline bottomGuideline
        , Guideline innerGuideline
        , Guideline middleGuideline
        , Guideline centerGuideline
        , Group contentGroup
        , CircleImageView avatarImage
        , ImageView badgeImage
        , MaterialCardView cardView
        , ImageView iconImage
        , ConstraintLayout rootLayout
        , ConstraintLayout headerLayout
        , ConstraintLayout headerContentLayout
        , TodayDfpCouponNoBodyBinding secondaryCouponNoBody
        , TodayDfpCouponWithBodyBinding secondaryCouponWithBody
        , TodayDfpStoryCardBinding secondaryStoryCard
        , TodayDfpCarouselCardBinding secondaryCarouselCard
        , TodayDfpVideoBinding secondaryVideo
        , ConstraintLayout adContainerLayout
        , TodayDfpCouponNoBodyBinding tertiaryCouponNoBody
        , TodayDfpCouponWithBodyBinding tertiaryCouponWithBody
        , TodayDailyWeeklyInfoCardBinding dailyWeeklyInfoCard
        , TodayDueDateBinding dueDate
        , ConstraintLayout cardsLayout
        , TodayScheduleActionCardBinding scheduleActionCard
        , TodayTrimesterCardBinding trimesterCard
        , RobotoRegularTextView titleText
        , RobotoMediumTextView subtitleText
        , RobotoRegularTextView dateText
        , RobotoRegularTextView weekText
        , View divider
        , RobotoMediumTextView dayText
        , RobotoMediumTextView monthText
        , View separator
        , ImageView leftArrow
        , ImageView rightArrow
        ) {
        // _localFieldCount goes straight to the parent, and this class does not read it.
        super(_bindingComponent, _root, _localFieldCount);
        this.dfpStoryCard = dfpStoryCard;
        // Each included binding is registered right after it is stored; guidelines, groups,
        // layouts and text views are only stored.
        setContainedBinding(this.dfpStoryCard);
        this.dfpCarouselCard = dfpCarouselCard;
        setContainedBinding(this.dfpCarouselCard);
        this.dfpCouponNoBody = dfpCouponNoBody;
        setContainedBinding(this.dfpCouponNoBody);
        this.dfpCouponWithBody = dfpCouponWithBody;
        setContainedBinding(this.dfpCouponWithBody);
        this.dfpCrmCard = dfpCrmCard;
        setContainedBinding(this.dfpCrmCard);
        this.dfpVideo = dfpVideo;
        setContainedBinding(this.dfpVideo);
        this.topGuideline = topGuideline;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.bottomGuideline = bottomGuideline;
        this.innerGuideline = innerGuideline;
        this.middleGuideline = middleGuideline;
        this.centerGuideline = centerGuideline;
        this.contentGroup = contentGroup;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.headerContentLayout = headerContentLayout;
        this.secondaryCouponNoBody = secondaryCouponNoBody;
        setContainedBinding(this.secondaryCouponNoBody);
        this.secondaryCouponWithBody = secondaryCouponWithBody;
        setContainedBinding(this.secondaryCouponWithBody);
        this.secondaryStoryCard = secondaryStoryCard;
        setContainedBinding(this.secondaryStoryCard);
        this.secondaryCarouselCard = secondaryCarouselCard;
        setContainedBinding(this.secondaryCarouselCard);
        this.secondaryVideo = secondaryVideo;
        setContainedBinding(this.secondaryVideo);
        this.adContainerLayout = adContainerLayout;
        this.tertiaryCouponNoBody = tertiaryCouponNoBody;
        setContainedBinding(this.tertiaryCouponNoBody);
        this.tertiaryCouponWithBody = tertiaryCouponWithBody;
        setContainedBinding(this.tertiaryCouponWithBody);
        this.dailyWeeklyInfoCard = dailyWeeklyInfoCard;
        setContainedBinding(this.dailyWeeklyInfoCard);
        this.dueDate = dueDate;
        setContainedBinding(this.dueDate);
        this.cardsLayout = cardsLayout;
        this.scheduleActionCard = scheduleActionCard;
        setContainedBinding(this.scheduleActionCard);
        this.trimesterCard = trimesterCard;
        setContainedBinding(this.trimesterCard);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.weekText = weekText;
        this.divider = divider;
        this.dayText = dayText;
        this.monthText = monthText;
        this.separator = separator;
        this.leftArrow = leftArrow;
        this.rightArrow = rightArrow;
    }
    /**
     * Abstract so the subclass controls storing the handler and marking it for rebind.
     */
    public abstract void setButtonClickHandler(@Nullable TodayScreen.ButtonClickHandler buttonClickHandler);
    /**
     * Abstract like setButtonClickHandler; the model may be null.
     */
    public abstract void setDayHeader(@Nullable TodayDayHeader dayHeader);
    @NonNull
    public static HeaderTodayScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil.getDefaultComponent(), which is
        // null when no default component has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HeaderTodayScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates header_today_screen through inflateInternal and casts the result to this type;
        // attachToRoot decides whether the new views are added to root, which may be null.
        return ViewDataBinding.<HeaderTodayScreenBinding>inflateInternal(inflater, com.hp.pregnancy.lite.R.layout.header_today_screen, root, attachToRoot, component);
    }
}
