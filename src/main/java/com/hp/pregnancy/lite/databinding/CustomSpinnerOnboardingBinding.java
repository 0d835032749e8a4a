/*
 * Abstract binding exposing one text view as a final field set in the constructor; it declares no
 * variables.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoMediumTextView;

public abstract class CustomSpinnerOnboardingBinding extends ViewDataBinding {
  public final RobotoMediumTextView spinnerText;

  /**
   * Forwards the first three arguments to ViewDataBinding.
   */
  public CustomSpinnerOnboardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RobotoMediumTextView spinnerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinnerText = spinnerText;
  }
}
