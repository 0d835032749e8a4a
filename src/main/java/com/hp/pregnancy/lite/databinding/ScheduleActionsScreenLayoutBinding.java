/*
 * Declares the view fields and the two bindable variables of the schedule-actions screen. A
 * concrete subclass maps the layout and implements both setters. The constructor takes the views
 * in a fixed order that differs from the field order. It registers each of the six included layout
 * bindings with setContainedBinding and stores the plain views as they are. The subclass reads
 * mScheduleActions and mButtonClickHandler when it rebinds and pushes them into the five included
 * action layouts.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.hp.pregnancy.lite.today.ScheduleActionTodayScreen;
import com.hp.pregnancy.model.ScheduleAction;

import java.util.ArrayList;

public abstract class ScheduleActionsScreenLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ActionLayoutScheduleScreenBinding actionLayoutAppointment;

  @NonNull
  public final ActionLayoutScheduleScreenBinding actionLayoutCoupon;

  @NonNull
  public final ActionLayoutScheduleScreenBinding actionLayoutDiary;

  @NonNull
  public final ActionLayoutScheduleScreenBinding actionLayoutTodo;

  @NonNull
  public final ActionLayoutScheduleScreenBinding actionLayoutWeight;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View bottomView;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final View view15;

  @NonNull
  public final View view16;

  @NonNull
  public final View view18;

  @NonNull
  public final View view19;

  /**
   * Holds the list set through setScheduleActions. The subclass reads positions 0 to 4 from it
   * when it rebinds.
   */
  @Bindable
  public ArrayList<ScheduleAction> mScheduleActions;

  /**
   * A single handler, shared by all five action layouts.
   */
  @Bindable
  public ScheduleActionTodayScreen.ButtonClickHandler mButtonClickHandler;

  public ScheduleActionsScreenLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ActionLayoutScheduleScreenBinding actionLayoutAppointment,
      ActionLayoutScheduleScreenBinding actionLayoutCoupon, Guideline guideline10, Guideline guideline11,
      ActionLayoutScheduleScreenBinding actionLayoutWeight, ActionLayoutScheduleScreenBinding actionLayoutDiary,
      ActionLayoutScheduleScreenBinding actionLayoutTodo, ToolbarLayoutBinding toolbarLayout, Toolbar toolbar,
      View view15, View view16, View view18, View view19, View bottomView) {
    // Argument order matters. Values of the same type, such as the two guidelines or the five
    // action layouts, can be swapped without a compile error and would then bind the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.actionLayoutAppointment = actionLayoutAppointment;
    // setContainedBinding records this binding as the include's container. Only the include
    // bindings are registered this way.
    setContainedBinding(this.actionLayoutAppointment);
    this.actionLayoutCoupon = actionLayoutCoupon;
    setContainedBinding(this.actionLayoutCoupon);
    this.guideline10 = guideline10;
    this.guideline11 = guideline11;
    this.actionLayoutWeight = actionLayoutWeight;
    setContainedBinding(this.actionLayoutWeight);
    this.actionLayoutDiary = actionLayoutDiary;
    setContainedBinding(this.actionLayoutDiary);
    this.actionLayoutTodo = actionLayoutTodo;
    setContainedBinding(this.actionLayoutTodo);
    this.toolbarLayout = toolbarLayout;
    setContainedBinding(this.toolbarLayout);
    this.toolbar = toolbar;
    this.view15 = view15;
    this.view16 = view16;
    this.view18 = view18;
    this.view19 = view19;
    this.bottomView = bottomView;
  }

  public abstract void setScheduleActions(@Nullable ArrayList<ScheduleAction> scheduleActions);

  public abstract void setButtonClickHandler(@Nullable ScheduleActionTodayScreen.ButtonClickHandler buttonClickHandler);
}
