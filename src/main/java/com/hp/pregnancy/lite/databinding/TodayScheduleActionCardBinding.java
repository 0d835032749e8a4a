/*
 * Declares the binding for the schedule-action card: five included action layouts, see-more and
 * footer text views, a bindable click handler, a bindable list of actions, and two abstract
 * setters. The constructor stores each view and registers the five included bindings with
 * setContainedBinding. TodayScheduleActionCardBindingImpl can then forward invalidation, lifecycle
 * owner and pending checks to them.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.today.TodayScreen;
import com.hp.pregnancy.model.ScheduleAction;

import java.util.ArrayList;

public abstract class TodayScheduleActionCardBinding extends ViewDataBinding {
  @NonNull
  public final ActionLayoutBinding appointmentAction;

  @NonNull
  public final RobotoRegularTextView seeMoreView;

  @NonNull
  public final ActionLayoutBinding weightAction;

  @NonNull
  public final ActionLayoutBinding couponAction;

  @NonNull
  public final ActionLayoutBinding diaryAction;

  @NonNull
  public final ActionLayoutBinding todoAction;

  @NonNull
  public final RobotoRegularTextView footerView;

  @Bindable
  public TodayScreen.ButtonClickHandler mClickHandler;

  /**
   * Entries are used by position, not by type. TodayScheduleActionCardBindingImpl reads entries 0
   * to 4, so a non-null list needs at least five entries in that order.
   */
  @Bindable
  public ArrayList<ScheduleAction> mActions;

  public TodayScheduleActionCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionLayoutBinding appointmentAction,
      RobotoRegularTextView seeMoreView, ActionLayoutBinding weightAction,
      ActionLayoutBinding couponAction, ActionLayoutBinding diaryAction,
      ActionLayoutBinding todoAction, RobotoRegularTextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentAction = appointmentAction;
    // Each included binding is registered right after its field is set. The two text views are
    // plain views and are not registered.
    setContainedBinding(this.appointmentAction);
    this.seeMoreView = seeMoreView;
    this.weightAction = weightAction;
    setContainedBinding(this.weightAction);
    this.couponAction = couponAction;
    setContainedBinding(this.couponAction);
    this.diaryAction = diaryAction;
    setContainedBinding(this.diaryAction);
    this.todoAction = todoAction;
    setContainedBinding(this.todoAction);
    this.footerView = footerView;
  }

  public abstract void setClickHandler(@Nullable TodayScreen.ButtonClickHandler clickHandler);

  public abstract void setActions(@Nullable ArrayList<ScheduleAction> actions);
}
