/*
 * Abstract binding for the left part of a list row, made of an icon and a label. Its bindable
 * icon-resource and label fields are written by the subclass through setIconRes and setLabel.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;

public abstract class ListitemLeftElementBinding extends ViewDataBinding {

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RobotoRegularTextView labelView;

  /**
   * Kept as an Integer so it can be null; the implementation unboxes null to 0 before using it as
   * an image resource.
   */
  @Bindable
  public Integer mIconRes;

  @Bindable
  public String mLabel;

  public ListitemLeftElementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, RobotoRegularTextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.labelView = labelView;
  }

  public abstract void setIconRes(@Nullable Integer iconRes);

  public abstract void setLabel(@Nullable String label);
}
