/*
 * Declares the binding for a reminder card: three views passed in by a subclass, five bindable
 * values, and six abstract setters. TodayReminderCardBindingImpl and
 * TodayReminderCardBindingSw600dpImpl implement the setters, rebind the two texts, and pass the
 * handler, click target and position on when the card is clicked. setExtraText has no matching
 * field here.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.today.TodayScreen;

public abstract class TodayReminderCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RobotoRegularTextView primaryTextView;

  @NonNull
  public final RobotoRegularTextView secondaryTextView;

  /**
   * Both subclasses read this handler only when a click arrives, never while rebinding, so a new
   * handler takes effect on the next click.
   */
  @Bindable
  public TodayScreen.ButtonClickHandler mClickHandler;

  @Bindable
  public Integer mPosition;

  @Bindable
  public String mClickTarget;

  @Bindable
  public String mPrimaryText;

  @Bindable
  public String mSecondaryText;

  /**
   * The three views are final and are assigned only here, from the view array the subclass has
   * already mapped.
   */
  public TodayReminderCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, RobotoRegularTextView primaryTextView,
      RobotoRegularTextView secondaryTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.primaryTextView = primaryTextView;
    this.secondaryTextView = secondaryTextView;
  }

  public abstract void setClickHandler(@Nullable TodayScreen.ButtonClickHandler clickHandler);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setExtraText(@Nullable String extraText);

  public abstract void setClickTarget(@Nullable String clickTarget);

  public abstract void setPrimaryText(@Nullable String primaryText);

  public abstract void setSecondaryText(@Nullable String secondaryText);
}
