/*
 * Declares the view handles and bindable variables of an action row. The views are a barrier, a
 * forward arrow, an icon and three text views, and the variables are a schedule action, a click
 * handler, a label and a promotion. Subclasses such as the two implementations below supply the
 * setters: each stores the value in its m-prefixed field and queues a refresh of the views.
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
import com.hp.pregnancy.lite.today.TodayScreen;
import com.hp.pregnancy.model.ScheduleAction;

public abstract class ActionLayoutBinding extends ViewDataBinding {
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
   * Assigning these fields directly instead of through the setters sets no dirty flag, so the
   * views are not refreshed from the new value.
   */
  @Bindable
  public ScheduleAction mScheduleAction;

  @Bindable
  public TodayScreen.ButtonClickHandler mClickHandler;

  @Bindable
  public String mLabel;

  @Bindable
  public PromotionCTAModel mPromotion;

  /**
   * The subclass locates the views before calling this. Both shown subclasses pass 0 for
   * _localFieldCount because they observe no fields.
   */
  public ActionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageView forwardArrow, ImageView icon, RobotoRegularTextView subtitle,
      RobotoRegularTextView description, RobotoRegularTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.forwardArrow = forwardArrow;
    this.icon = icon;
    this.subtitle = subtitle;
    this.description = description;
    this.title = title;
  }

  public abstract void setScheduleAction(@Nullable ScheduleAction scheduleAction);

  public abstract void setClickHandler(@Nullable TodayScreen.ButtonClickHandler clickHandler);

  public abstract void setLabel(@Nullable String label);

  public abstract void setPromotion(@Nullable PromotionCTAModel promotion);
}
