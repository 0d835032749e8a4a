/*
 * Declares the abstract binding for a screen built from a week header, three info cards, a belly
 * card, a quick tips card and a to-do list card, plus a guideline and a root layout that may be
 * null. The constructor stores each card's binding and registers it as contained, so that rebind
 * requests inside a card reach this binding. Subclasses implement the two setters for the header
 * and the click handler. The static inflate methods build the concrete binding from
 * R.layout.day6_today_screen.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;

import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.model.TodayDayHeader;

public abstract class Day6TodayScreenBinding extends androidx.databinding.ViewDataBinding {
        /**
         * Bindable state that the implementation's executeBindings reads: mHeader holds the day
         * header and mHandler the click handler. Either one may be null.
         */
        @Bindable
        public TodayDayHeader mHeader;
        @Bindable
        public com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler mHandler;
        @NonNull public final TodayBellyCardBinding bellyCard;
        @NonNull public final TodayDailyWeeklyInfoCardBinding dailyInfoCardFirst;
        @NonNull public final TodayDailyWeeklyInfoCardBinding dailyInfoCardSecond;
        @NonNull public final TodayDailyWeeklyInfoCardBinding dailyInfoCardThird;
        /**
         * Both fields are nullable; the implementation in this document passes null for both.
         */
        @Nullable public final Guideline guideline;
        @NonNull public final TodayQuickTipsCardBinding quickTipsCard;
        @Nullable public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
        @NonNull public final TodayTodoListCardBinding todoListCard;
        @NonNull public final TodayWeekHeaderBinding weekHeader;

    public Day6TodayScreenBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout rootLayoutLocal,
            com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding dailyInfoCardFirstLocal,
            Guideline guidelineLocal,
            com.hp.pregnancy.lite.databinding.TodayWeekHeaderBinding weekHeaderLocal,
            com.hp.pregnancy.lite.databinding.TodayBellyCardBinding bellyCardLocal,
            com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding dailyInfoCardSecondLocal,
            com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding dailyInfoCardThirdLocal,
            com.hp.pregnancy.lite.databinding.TodayQuickTipsCardBinding quickTipsCardLocal,
            com.hp.pregnancy.lite.databinding.TodayTodoListCardBinding todoListCardLocal) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayoutLocal;
        this.dailyInfoCardFirst = dailyInfoCardFirstLocal;
        // setContainedBinding makes this binding the card's container, so a rebind the card
        // requests is routed up to this binding. The guideline and the root layout are plain views
        // and need no registration.
        setContainedBinding(this.dailyInfoCardFirst);
        this.guideline = guidelineLocal;
        this.weekHeader = weekHeaderLocal;
        setContainedBinding(this.weekHeader);
        this.bellyCard = bellyCardLocal;
        setContainedBinding(this.bellyCard);
        this.dailyInfoCardSecond = dailyInfoCardSecondLocal;
        setContainedBinding(this.dailyInfoCardSecond);
        this.dailyInfoCardThird = dailyInfoCardThirdLocal;
        setContainedBinding(this.dailyInfoCardThird);
        this.quickTipsCard = quickTipsCardLocal;
        setContainedBinding(this.quickTipsCard);
        this.todoListCard = todoListCardLocal;
        setContainedBinding(this.todoListCard);
    }
        public abstract void setClickHandler(@Nullable com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler clickHandler);
        public abstract void setHeader(@Nullable com.hp.pregnancy.model.TodayDayHeader header);

    @NonNull
    public static Day6TodayScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static Day6TodayScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding created for it; the cast
        // assumes that binding extends this class.
        return (Day6TodayScreenBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.day6_today_screen, root, attachToRoot, bindingComponent);
    }
}
