/*
 * Declares the reset-password screen's views, the contained common toolbar binding and a bindable
 * click handler, and leaves handler storage and rebinding to a subclass through the abstract
 * setter. The constructor assigns each view in the order the subclass passes them.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hp.pregnancy.customviews.new_50.RobotoBoldTextView;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.onboarding.RecoverPasswordActivity;

public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final RobotoBoldTextView button;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RobotoRegularTextView bodyText;

  @NonNull
  public final RobotoRegularTextView footerText;

  @NonNull
  public final TextInputLayout emailLayout;

  /**
   * Stored by setButtonClickHandler and read in executeBindings to build the button's click
   * listener; null leaves the button without a listener.
   */
  @Bindable
  public RecoverPasswordActivity.ButtonClickHandler mButtonClickHandler;

  public ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RobotoBoldTextView button, TextInputEditText emailEditText, Guideline guideline,
      CommonToolbarBinding toolbar, ConstraintLayout rootLayout, RobotoRegularTextView bodyText,
      RobotoRegularTextView footerText, TextInputLayout emailLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.emailEditText = emailEditText;
    this.guideline = guideline;
    this.toolbar = toolbar;
    // Makes the toolbar a child binding of this one.
    setContainedBinding(toolbar);
    this.rootLayout = rootLayout;
    this.bodyText = bodyText;
    this.footerText = footerText;
    this.emailLayout = emailLayout;
  }

  /**
   * Implementations store the handler, mark it dirty and request a rebind so the button's listener
   * is replaced.
   */
  public abstract void setButtonClickHandler(@Nullable RecoverPasswordActivity.ButtonClickHandler buttonClickHandler);
}
