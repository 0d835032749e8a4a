/*
 * Abstract binding that only exposes the views of a layout as final fields: a button, a container,
 * a switch, an icon and four text views. It declares no variables or setters, so all binding work
 * lives in the subclass.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;

public abstract class ConsentPopUpBinding extends ViewDataBinding {
  public final Button button;

  public final RobotoRegularTextView headerText;

  public final ConstraintLayout container;

  public final MaterialSwitch toggleSwitch;

  public final ImageView icon;

  public final RobotoRegularTextView bodyText;

  public final RobotoRegularTextView detailText;

  public final RobotoRegularTextView footerText;

  /**
   * Stores the eight views in the order given, after handing the first three arguments to
   * ViewDataBinding; callers must match this parameter order.
   */
  public ConsentPopUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, RobotoRegularTextView headerText, ConstraintLayout container,
      MaterialSwitch toggleSwitch, ImageView icon, RobotoRegularTextView bodyText,
      RobotoRegularTextView detailText, RobotoRegularTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.headerText = headerText;
    this.container = container;
    this.toggleSwitch = toggleSwitch;
    this.icon = icon;
    this.bodyText = bodyText;
    this.detailText = detailText;
    this.footerText = footerText;
  }
}
