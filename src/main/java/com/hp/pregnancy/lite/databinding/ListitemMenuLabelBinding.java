/*
 * Abstract binding for a menu label row. It has a text view, a divider view and a bindable label
 * string that subclasses set through setLabel.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoMediumTextView;

public abstract class ListitemMenuLabelBinding extends ViewDataBinding {

  @NonNull
  public final View divider;

  @NonNull
  public final RobotoMediumTextView labelView;

  @Bindable
  public String mLabel;

  /**
   * The label view comes first and the divider second, which the implementation matches by passing
   * slots 2 and 1 in that order.
   */
  public ListitemMenuLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RobotoMediumTextView labelView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
    this.divider = divider;
  }

  public abstract void setLabel(@Nullable String label);
}
