/*
 * Declares the typed binding for the day-three Today screen layout. It holds a day header and a
 * button click handler as bindable variables, alongside final handles to seven included layouts: a
 * week header, three daily or weekly info cards, a quick tips card, a size guide card and a baby
 * names card. Subclasses implement the two setters and pass every view reference in. The
 * constructor registers each included binding as contained so this parent can drive it. inflate
 * builds an instance from day3_today_screen.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.today.TodayScreen;
import com.hp.pregnancy.model.TodayDayHeader;

public abstract class Day3TodayScreenBinding extends ViewDataBinding {
    @Bindable
    public TodayDayHeader mDayHeader;
    @Bindable
    public TodayScreen.ButtonClickHandler mButtonClickHandler;
    @NonNull
    public final TodayDailyWeeklyInfoCardBinding dailyInfoCardFirst;
    @NonNull
    public final TodayDailyWeeklyInfoCardBinding dailyInfoCardLast;
    @NonNull
    public final TodayDailyWeeklyInfoCardBinding dailyInfoCardSecond;
    /**
     * May be null, like rootLayout, for a layout variant that does not expose this view.
     */
    @Nullable
    public final Guideline guideline;
    @Nullable
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TodayQuickTipsCardBinding quickTipsCard;
    @NonNull
    public final TodaySizeGuide2d3dimageBinding sizeGuideCard;
    @NonNull
    public final TodayWeekHeaderBinding weekHeader;
    @NonNull
    public final TodayBabyNamesCardBinding babyNamesCard;
    public Day3TodayScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, TodayDailyWeeklyInfoCardBinding dailyInfoCardLast, Guideline guideline, TodayWeekHeaderBinding weekHeader, TodayBabyNamesCardBinding babyNamesCard, TodayDailyWeeklyInfoCardBinding dailyInfoCardFirst, TodayDailyWeeklyInfoCardBinding dailyInfoCardSecond, TodaySizeGuide2d3dimageBinding sizeGuideCard, TodayQuickTipsCardBinding quickTipsCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.dailyInfoCardLast = dailyInfoCardLast;
        // Each include is stored and then registered as contained; guideline and rootLayout are
        // plain views and are only stored.
        setContainedBinding(this.dailyInfoCardLast);
        this.guideline = guideline;
        this.weekHeader = weekHeader;
        setContainedBinding(this.weekHeader);
        this.babyNamesCard = babyNamesCard;
        setContainedBinding(this.babyNamesCard);
        this.dailyInfoCardFirst = dailyInfoCardFirst;
        setContainedBinding(this.dailyInfoCardFirst);
        this.dailyInfoCardSecond = dailyInfoCardSecond;
        setContainedBinding(this.dailyInfoCardSecond);
        this.sizeGuideCard = sizeGuideCard;
        setContainedBinding(this.sizeGuideCard);
        this.quickTipsCard = quickTipsCard;
        setContainedBinding(this.quickTipsCard);
    }
    public abstract void setDayHeader(@Nullable TodayDayHeader dayHeader);
    @NonNull
    public static Day3TodayScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates to the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static Day3TodayScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding built for day3_today_screen extends this class.
        return (Day3TodayScreenBinding) ViewDataBinding.inflateInternal(inflater, com.hp.pregnancy.lite.R.layout.day3_today_screen, root, attachToRoot, component);
    }
    public abstract void setButtonClickHandler(@Nullable TodayScreen.ButtonClickHandler buttonClickHandler);
}
