/*
 * Abstract binding holding two text views as final fields, plus public visible and title fields;
 * it declares no abstract setters.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;

public abstract class CustomDailyTabBinding extends ViewDataBinding {
  public Boolean mVisible;

  public String mTitle;

  public final RobotoRegularTextView dayLabel;

  public final RobotoRegularTextView weekNumberText;

  /**
   * Forwards the first three arguments to ViewDataBinding, then stores both views.
   */
  public CustomDailyTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RobotoRegularTextView dayLabel, RobotoRegularTextView weekNumberText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayLabel = dayLabel;
    this.weekNumberText = weekNumberText;
  }
}
