/*
 * Declares the due-date popup's four views as final fields: a title text, a bold text and two
 * buttons, filled by subclasses from an inflated layout. It declares no bindable variables.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoBoldTextView;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.customviews.new_50.RobotoRugularButtonView;

public abstract class DueDatePopupBinding extends ViewDataBinding {
  @NonNull
  public final RobotoRegularTextView titleText;

  @NonNull
  public final RobotoRugularButtonView primaryButton;

  @NonNull
  public final RobotoBoldTextView boldText;

  @NonNull
  public final RobotoRugularButtonView secondaryButton;

  public DueDatePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RobotoRegularTextView titleText, RobotoRugularButtonView primaryButton,
      RobotoBoldTextView boldText, RobotoRugularButtonView secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.primaryButton = primaryButton;
    this.boldText = boldText;
    this.secondaryButton = secondaryButton;
  }
}
