/*
 * Declares the typed binding for the day7_today_screen layout. It holds a week header, three
 * daily/weekly info cards and a reminder card as included bindings, plus a root ConstraintLayout
 * and a center guideline that only some layout variants provide. The bindable dayHeader and
 * clickHandler fields are set through abstract setters implemented by each variant, and the static
 * inflate methods inflate the layout and return its binding cast to this type.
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

public abstract class Day7TodayScreenBinding extends ViewDataBinding {
    @NonNull
    public final TodayDailyWeeklyInfoCardBinding weeklyInfoCardA;
    @NonNull
    public final TodayDailyWeeklyInfoCardBinding weeklyInfoCardB;
    @NonNull
    public final TodayDailyWeeklyInfoCardBinding weeklyInfoCardC;
    /**
     * Null in layouts that lack the guideline; the default-width variant passes null here.
     */
    @Nullable
    public final Guideline centerGuideline;
    /**
     * Also null in that variant, which keeps its root in a field of its own.
     */
    @Nullable
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TodayReminderCardBinding reminderCard;
    @Bindable
    public TodayDayHeader dayHeader;
    @Bindable
    public TodayScreen.ButtonClickHandler clickHandler;
    @NonNull
    public final TodayWeekHeaderBinding weekHeader;

    /**
     * Each included binding is registered with setContainedBinding right after it is stored, which
     * links it to this parent binding. The guideline and root layout are plain views, are not
     * registered, and may be null.
     */
    public Day7TodayScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding weeklyInfoCardA
        , androidx.constraintlayout.widget.Guideline centerGuideline
        , com.hp.pregnancy.lite.databinding.TodayWeekHeaderBinding weekHeader
        , com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding weeklyInfoCardB
        , com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding weeklyInfoCardC
        , com.hp.pregnancy.lite.databinding.TodayReminderCardBinding reminderCard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.weeklyInfoCardA = weeklyInfoCardA;
        setContainedBinding(this.weeklyInfoCardA);
        this.centerGuideline = centerGuideline;
        this.weekHeader = weekHeader;
        setContainedBinding(this.weekHeader);
        this.weeklyInfoCardB = weeklyInfoCardB;
        setContainedBinding(this.weeklyInfoCardB);
        this.weeklyInfoCardC = weeklyInfoCardC;
        setContainedBinding(this.weeklyInfoCardC);
        this.reminderCard = reminderCard;
        setContainedBinding(this.reminderCard);
    }
    public abstract void setDayHeader(@Nullable TodayDayHeader dayHeader);
    public abstract void setClickHandler(@Nullable TodayScreen.ButtonClickHandler clickHandler);
    /**
     * Uses the app-wide default binding component.
     */
    @NonNull
    public static Day7TodayScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates day7_today_screen through the data binding library and casts the result to this
     * type; root and attachToRoot are passed through to that inflation.
     */
    @Deprecated
    @NonNull
    public static Day7TodayScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return (Day7TodayScreenBinding) ViewDataBinding.inflateInternal(inflater, com.hp.pregnancy.lite.R.layout.day7_today_screen,
                    root, attachToRoot, bindingComponent);
    }
}
