/*
 * Declares the typed binding for the day-two Today screen layout. It holds two bindable variables,
 * a day header and a button click handler, along with final handles to six included layout
 * bindings and two optional views. Concrete subclasses implement the two setters and pass every
 * view reference into the constructor. The constructor registers each included binding as
 * contained, so refreshes and lifecycle owners reach it from this parent. Callers get an instance
 * through inflate and then set the variables; the subclass turns each set into a rebind.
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

public abstract class Day2TodayScreenBinding extends ViewDataBinding {
    @Bindable
    public TodayDayHeader mDayHeader;
    @Bindable
    public TodayScreen.ButtonClickHandler mButtonClickHandler;
    @NonNull
    public final TodayDailyWeeklyInfoCardBinding dailyInfoCardFirst;
    @NonNull
    public final TodayDailyWeeklyInfoCardBinding dailyInfoCardLast;
    @NonNull
    public final TodayDailyWeeklyInfoCardBinding dailyInfoCardMiddle;
    /**
     * Null when the layout variant in use has no such view. Day2TodayScreenBindingImpl passes null
     * here and for rootLayout, while Day2TodayScreenBindingSw600dpImpl passes real views for both.
     */
    @Nullable
    public final Guideline guideline;
    @Nullable
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TodayQuickTipsCardBinding quickTipsCard;
    @NonNull
    public final TodayWeekHeaderBinding weekHeader;
    @NonNull
    public final TodayWeightCardBinding weightCard;
    public Day2TodayScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, TodayDailyWeeklyInfoCardBinding dailyInfoCardLast, Guideline guideline, TodayWeekHeaderBinding weekHeader, TodayDailyWeeklyInfoCardBinding dailyInfoCardMiddle, TodayDailyWeeklyInfoCardBinding dailyInfoCardFirst, TodayQuickTipsCardBinding quickTipsCard, TodayWeightCardBinding weightCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.dailyInfoCardLast = dailyInfoCardLast;
        // Registering an include as contained ties it to this parent binding. Guideline and
        // rootLayout are plain views, so they are only stored.
        setContainedBinding(this.dailyInfoCardLast);
        this.guideline = guideline;
        this.weekHeader = weekHeader;
        setContainedBinding(this.weekHeader);
        this.dailyInfoCardMiddle = dailyInfoCardMiddle;
        setContainedBinding(this.dailyInfoCardMiddle);
        this.dailyInfoCardFirst = dailyInfoCardFirst;
        setContainedBinding(this.dailyInfoCardFirst);
        this.quickTipsCard = quickTipsCard;
        setContainedBinding(this.quickTipsCard);
        this.weightCard = weightCard;
        setContainedBinding(this.weightCard);
    }
    public abstract void setDayHeader(@Nullable TodayDayHeader dayHeader);
    @NonNull
    public static Day2TodayScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the app-wide default binding component and defers to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static Day2TodayScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates day2_today_screen and returns the binding it built. The cast
        // relies on that binding extending this class, as Day2TodayScreenBindingImpl and
        // Day2TodayScreenBindingSw600dpImpl do.
        return (Day2TodayScreenBinding) ViewDataBinding.inflateInternal(inflater, com.hp.pregnancy.lite.R.layout.day2_today_screen, root, attachToRoot, component);
    }
    public abstract void setButtonClickHandler(@Nullable TodayScreen.ButtonClickHandler buttonClickHandler);
}
