package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;

/**
 * An input section for a weight: the edit field with its layout, error, hint, inner and unit
 * texts.
 */
public abstract class InnerWeightSectionBinding extends ViewDataBinding {
  public final TextInputLayout editTextLayout;

  public final RobotoRegularTextView errorText;

  public final TextInputEditText personalDataEnter;

  public final RobotoRegularTextView hintText;

  public final RobotoRegularTextView innerText;

  public final RobotoRegularTextView weightUnit;

  /**
   * These fields hold the variables that the setters below receive. How they are applied is left
   * to the subclass.
   */
  public String weightValue;

  public String weightUnitText;

  public String weightText;

  public String weightErrorHint;

  /**
   * The index is an Integer, so it can be null.
   */
  public Integer weightIndex;

  public InnerWeightSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout editTextLayout, RobotoRegularTextView errorText,
      TextInputEditText personalDataEnter, RobotoRegularTextView hintText,
      RobotoRegularTextView innerText, RobotoRegularTextView weightUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextLayout = editTextLayout;
    this.errorText = errorText;
    this.personalDataEnter = personalDataEnter;
    this.hintText = hintText;
    this.innerText = innerText;
    this.weightUnit = weightUnit;
  }

  /**
   * Each abstract setter is implemented by the subclass for its variable.
   */
  public abstract void setWeightValue(String weightValue);

  public abstract void setWeightIndex(Integer weightIndex);

  public abstract void setWeightUnit(String weightUnit);

  public abstract void setWeightText(String weightText);

  public abstract void setWeightErrorHint(String weightErrorHint);
}
