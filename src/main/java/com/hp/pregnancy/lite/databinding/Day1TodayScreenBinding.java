/*
 * Declares the binding for the day 1 today screen layout, which the layout variants extend. It
 * holds seven included card bindings, an optional root layout and guideline, and two bindable
 * variables whose setters the variants implement. The constructor registers every included card as
 * a contained binding. The static inflate methods return whichever subclass matches the inflated
 * layout.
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

/**
 * Binding for the day 1 today screen layout. Holds the included card bindings
 * ({@link TodayWeekHeaderBinding}, {@link TodayDailyWeeklyInfoCardBinding}, {@link TodayReminderCardBinding},
 * {@link TodayQuickTipsCardBinding}) and the bound day header and click handler.
 */
public abstract class Day1TodayScreenBinding extends ViewDataBinding {
  /**
   * In the subclasses shown, this is bound under variable id 48; a null value hides the week
   * header and is still passed on to it.
   */
  @Bindable public TodayDayHeader dayHeader;
  /**
   * The subclasses pass this to six of the included cards but not to the week header.
   */
  @Bindable public TodayScreen.ButtonClickHandler clickHandler;
  /**
   * Nullable because the default variant passes null here and keeps its root in a field of its
   * own, while the sw600dp variant passes its root.
   */
  @Nullable public final ConstraintLayout rootLayout;
  @NonNull public final TodayDailyWeeklyInfoCardBinding todayInfoCardPrimary;
  /**
   * Only the sw600dp variant supplies a guideline; in the other variant this is null.
   */
  @Nullable public final Guideline guideline;
  @NonNull public final TodayWeekHeaderBinding weekHeader;
  @NonNull public final TodayReminderCardBinding reminderCard;
  @NonNull public final TodayDailyWeeklyInfoCardBinding todayInfoCardSecondary;
  @NonNull public final TodayDailyWeeklyInfoCardBinding todayInfoCardTertiary;
  @NonNull public final TodayQuickTipsCardBinding quickTipsCard;
  @NonNull public final TodayDailyWeeklyInfoCardBinding todayInfoCardQuaternary;

  public Day1TodayScreenBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,@Nullable ConstraintLayout rootLayout,@NonNull TodayDailyWeeklyInfoCardBinding todayInfoCardPrimary,@Nullable Guideline guideline,@NonNull TodayWeekHeaderBinding weekHeader,@NonNull TodayReminderCardBinding reminderCard,@NonNull TodayDailyWeeklyInfoCardBinding todayInfoCardSecondary,@NonNull TodayDailyWeeklyInfoCardBinding todayInfoCardTertiary,@NonNull TodayQuickTipsCardBinding quickTipsCard,@NonNull TodayDailyWeeklyInfoCardBinding todayInfoCardQuaternary) {
    super( bindingComponent, root, localFieldCount);
    this.rootLayout=rootLayout;
    this.todayInfoCardPrimary=todayInfoCardPrimary;
    // Each include is registered as a contained binding, which links it to this parent; the
    // guideline and root layout are plain views and are not registered.
    setContainedBinding(this.todayInfoCardPrimary);
    this.guideline=guideline;
    this.weekHeader=weekHeader;
    setContainedBinding(this.weekHeader);
    this.reminderCard=reminderCard;
    setContainedBinding(this.reminderCard);
    this.todayInfoCardSecondary=todayInfoCardSecondary;
    setContainedBinding(this.todayInfoCardSecondary);
    this.todayInfoCardTertiary=todayInfoCardTertiary;
    setContainedBinding(this.todayInfoCardTertiary);
    this.quickTipsCard=quickTipsCard;
    setContainedBinding(this.quickTipsCard);
    this.todayInfoCardQuaternary=todayInfoCardQuaternary;
    setContainedBinding(this.todayInfoCardQuaternary);
  }

  public abstract void setDayHeader(@Nullable TodayDayHeader dayHeader);

  public abstract void setClickHandler(@Nullable TodayScreen.ButtonClickHandler clickHandler);

  /**
    * Inflates the layout with the default data binding component,
    * optionally attaching the inflated View to the given ViewGroup parent.
    */
  @NonNull
  public static Day1TodayScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // getDefaultComponent returns whatever component was set globally, and that may be null.
    return inflate(
      inflater,
      parent,
      attachToParent,
      DataBindingUtil.getDefaultComponent());
  }

  /**
    * Inflates the layout with the given data binding component,
    * optionally attaching the inflated View to the given ViewGroup parent.
    */
  @NonNull
  @Deprecated
  public static Day1TodayScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object defBR) {
    // inflateInternal inflates the layout resource and returns the binding subclass for it; the
    // local named rootLayout is that binding, not a view.
    Day1TodayScreenBinding rootLayout = ViewDataBinding.inflateInternal(inflater,
      com.hp.pregnancy.lite.R.layout.day1_today_screen, parent, attachToParent, defBR);
    return rootLayout;
  }

}
