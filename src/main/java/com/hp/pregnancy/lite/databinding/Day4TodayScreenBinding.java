/*
 * Declares the binding contract for the Day 4 Today layout. It holds six included child bindings
 * and two optional views, plus two bindable variables that subclasses fill in through the abstract
 * setters. inflate builds the layout and returns it cast to this type.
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

import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.today.TodayScreen;
import com.hp.pregnancy.model.TodayDayHeader;

/**
 * Subclasses keep the dirty state and the binding logic; this class only stores the views and
 * variables.
 */
public abstract class Day4TodayScreenBinding extends ViewDataBinding {
  @NonNull
  public final TodayDailyWeeklyInfoCardBinding dailyInfoCardSeventh;

  /**
   * rootLayout and guideline are marked Nullable, so code must check them before use.
   */
  @Nullable
  public final ConstraintLayout rootLayout;

  @Nullable
  public final Guideline guideline;

  @NonNull
  public final TodayWeekHeaderBinding weekHeader;

  @NonNull
  public final TodaySizeGuide2d3dimageBinding sizeGuide;

  @NonNull
  public final TodayDailyWeeklyInfoCardBinding dailyInfoCardFourth;

  @NonNull
  public final TodayDailyWeeklyInfoCardBinding dailyInfoCardThird;

  @NonNull
  public final TodayQuickTipsCardBinding quickTips;

  /**
   * These fields are read by subclasses when they bind; they are written through setDayHeader and
   * setClickHandler.
   */
  @Bindable
  public TodayDayHeader mDayHeader;

  @Bindable
  public TodayScreen.ButtonClickHandler mClickHandler;

  public Day4TodayScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TodayDailyWeeklyInfoCardBinding dailyInfoCardSeventh,
      Guideline guideline, TodayWeekHeaderBinding weekHeader, TodaySizeGuide2d3dimageBinding sizeGuide,
      TodayDailyWeeklyInfoCardBinding dailyInfoCardFourth,
      TodayDailyWeeklyInfoCardBinding dailyInfoCardThird, TodayQuickTipsCardBinding quickTips) {
    // _localFieldCount sets how many observed fields the base binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.dailyInfoCardSeventh = dailyInfoCardSeventh;
    // Each child binding is registered as contained. The two plain views are not, since they are
    // not bindings.
    setContainedBinding(this.dailyInfoCardSeventh);
    this.guideline = guideline;
    this.weekHeader = weekHeader;
    setContainedBinding(this.weekHeader);
    this.sizeGuide = sizeGuide;
    setContainedBinding(this.sizeGuide);
    this.dailyInfoCardFourth = dailyInfoCardFourth;
    setContainedBinding(this.dailyInfoCardFourth);
    this.dailyInfoCardThird = dailyInfoCardThird;
    setContainedBinding(this.dailyInfoCardThird);
    this.quickTips = quickTips;
    setContainedBinding(this.quickTips);
  }

  public abstract void setDayHeader(@Nullable TodayDayHeader dayHeader);

  public abstract void setClickHandler(@Nullable TodayScreen.ButtonClickHandler clickHandler);

  @NonNull
  public static Day4TodayScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Day4TodayScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.day4_today_screen, and the result is cast to this type.
    return (Day4TodayScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.day4_today_screen, root, attachToRoot, component);
  }
}
