/*
 * Declares the view handles and bindable variables of the schedule screen's action row. It has the
 * same six views and four variables as ActionLayoutBinding, but its click handler type is
 * ScheduleActionTodayScreen.ButtonClickHandler. ActionLayoutScheduleScreenBindingImpl below
 * implements the setters by storing each value and marking it dirty for the next executeBindings.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.coupon.model.PromotionCTAModel;
import com.hp.pregnancy.lite.today.ScheduleActionTodayScreen;
import com.hp.pregnancy.model.ScheduleAction;

public abstract class ActionLayoutScheduleScreenBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView forwardArrow;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RobotoRegularTextView subtitle;

  @NonNull
  public final RobotoRegularTextView description;

  @NonNull
  public final RobotoRegularTextView title;

  /**
   * Setting these fields directly skips the dirty bit, so only the setters lead to the views being
   * refreshed.
   */
  @Bindable
  public PromotionCTAModel mPromotion;

  @Bindable
  public ScheduleAction mScheduleAction;

  @Bindable
  public String mLabel;

  @Bindable
  public ScheduleActionTodayScreen.ButtonClickHandler mClickHandler;

  /**
   * The shown implementation passes 0 for _localFieldCount because no observable fields are
   * tracked.
   */
  public ActionLayoutScheduleScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ImageView forwardArrow, ImageView icon,
      RobotoRegularTextView subtitle, RobotoRegularTextView description,
      RobotoRegularTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.forwardArrow = forwardArrow;
    this.icon = icon;
    this.subtitle = subtitle;
    this.description = description;
    this.title = title;
  }

  public abstract void setPromotion(@Nullable PromotionCTAModel promotion);

  public abstract void setScheduleAction(@Nullable ScheduleAction scheduleAction);

  public abstract void setLabel(@Nullable String label);

  public abstract void setClickHandler(@Nullable ScheduleActionTodayScreen.ButtonClickHandler clickHandler);
}
