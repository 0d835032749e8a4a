/*
 * Declares the views of a weight entry section: a text input layout with its edit text, plus
 * label, hint, unit and error text views. It also declares five variables: value, unit, label and
 * hint as strings, and an Integer index. The views are final and set in the constructor. The
 * variables are public fields with abstract setters, so storing a value and any rebinding are left
 * to a subclass.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;

public abstract class InnerWeightSectionBinding extends ViewDataBinding {
  public final TextInputLayout weightLayout;

  public final RobotoRegularTextView errorView;

  public final TextInputEditText personalDataEnter;

  public final RobotoRegularTextView hintView;

  public final RobotoRegularTextView labelView;

  public final RobotoRegularTextView unitView;

  public String weightValue;

  public String weightUnit;

  public String weightLabel;

  public String weightHint;

  /**
   * Boxed Integer, so it can be null as well as any int value.
   */
  public Integer weightIndex;

  public InnerWeightSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout weightLayout, RobotoRegularTextView errorView,
      TextInputEditText personalDataEnter, RobotoRegularTextView hintView,
      RobotoRegularTextView labelView, RobotoRegularTextView unitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weightLayout = weightLayout;
    this.errorView = errorView;
    this.personalDataEnter = personalDataEnter;
    this.hintView = hintView;
    this.labelView = labelView;
    this.unitView = unitView;
  }

  public abstract void setWeightValue(String weightValue);

  public abstract void setWeightIndex(Integer weightIndex);

  public abstract void setWeightUnit(String weightUnit);

  public abstract void setWeightLabel(String weightLabel);

  public abstract void setWeightHint(String weightHint);
}
