/*
 * Declares the day5 today screen binding. It holds fields for the six included card bindings, an
 * optional guideline and root layout, and the two bindable variables. Its inflate helpers build a
 * binding from the day5_today_screen layout. The constructor stores every view and include and
 * registers each include as a contained binding. The concrete subclass supplies the setters and
 * all dirty-flag logic.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.today.TodayScreen;
import com.hp.pregnancy.model.TodayDayHeader;

public abstract class Day5TodayScreenBinding extends ViewDataBinding {

    
    @NonNull
    public final com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding dailyInfoCardSix;
    /**
     * Nullable because Day5TodayScreenBindingImpl passes null here.
     */
    @Nullable
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final com.hp.pregnancy.lite.databinding.TodayWeekHeaderBinding weekHeader;
    
    @NonNull
    public final com.hp.pregnancy.lite.databinding.TodaySizeGuide2d3dimageBinding sizeGuide;
    @NonNull
    public final com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding dailyInfoCardThree;
    @NonNull
    public final com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding dailyInfoCardTwo;
    @NonNull
    public final com.hp.pregnancy.lite.databinding.TodayQuickTipsCardBinding quickTipsCard;
    
    /**
     * Written by the subclass setter, which also raises a dirty bit. Assigning this field directly
     * skips that bit and the rebind request.
     */
    @Bindable
    public TodayDayHeader dayHeader;
    @Bindable
    public TodayScreen.ButtonClickHandler buttonClickHandler;
    /**
     * Day5TodayScreenBindingImpl passes null here and keeps the root in its own field instead.
     */
    @Nullable
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public Day5TodayScreenBinding(
            Object _bindingComponent, View _root, int localFieldCount,
                                     androidx.constraintlayout.widget.ConstraintLayout rootLayout, com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding dailyInfoCardSix, androidx.constraintlayout.widget.Guideline guideline, com.hp.pregnancy.lite.databinding.TodayWeekHeaderBinding weekHeader,
                                     com.hp.pregnancy.lite.databinding.TodaySizeGuide2d3dimageBinding sizeGuide, com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding dailyInfoCardThree, com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding dailyInfoCardTwo, com.hp.pregnancy.lite.databinding.TodayQuickTipsCardBinding quickTipsCard) {
        super(_bindingComponent, _root, localFieldCount);
        this.rootLayout = rootLayout;
        this.dailyInfoCardSix = dailyInfoCardSix;
        // setContainedBinding() registers each include under this binding. The guideline and root
        // layout are plain views and are not registered.
        setContainedBinding(this.dailyInfoCardSix);
        this.guideline = guideline;
        this.weekHeader = weekHeader;
        setContainedBinding(this.weekHeader);
        this.sizeGuide = sizeGuide;
        setContainedBinding(this.sizeGuide);
        this.dailyInfoCardThree = dailyInfoCardThree;
        setContainedBinding(this.dailyInfoCardThree);
        this.dailyInfoCardTwo = dailyInfoCardTwo;
        setContainedBinding(this.dailyInfoCardTwo);
        this.quickTipsCard = quickTipsCard;
        setContainedBinding(this.quickTipsCard);
    }

    @NonNull
    public static Day5TodayScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static Day5TodayScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        
        // Passes the layout id to inflateInternal() and casts its result to this type.
        return (Day5TodayScreenBinding)ViewDataBinding.inflateInternal(inflater, com.hp.pregnancy.lite.R.layout.day5_today_screen, root, attachToRoot, component);
    }

    /**
     * Day5TodayScreenBindingImpl stores the handler, raises 0x40 and requests a rebind.
     */
    public abstract void setButtonClickHandler(@Nullable TodayScreen.ButtonClickHandler buttonClickHandler);

    /**
     * Day5TodayScreenBindingImpl stores the header, raises 0x20 and requests a rebind.
     */
    public abstract void setDayHeader(@Nullable TodayDayHeader dayHeader);
}
