/*
 * Declares typed handles for a bottom-sheet layout with a button, a body text and a title text.
 * The constructor stores the three views it is given, and the implementation sizes them.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BottomSheetAllowNotificationBinding extends ViewDataBinding {
  @NonNull
  public final com.hp.pregnancy.customviews.new_50.RobotoRugularButtonView button;

  @NonNull
  public final com.hp.pregnancy.customviews.new_50.RobotoRegularTextView bodyText;

  @NonNull
  public final com.hp.pregnancy.customviews.new_50.RobotoBoldTextView titleText;

  /**
   * Parameter order is button, body text, title text; the implementation fills these from slots 3,
   * 2 and 1.
   */
  public BottomSheetAllowNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.hp.pregnancy.customviews.new_50.RobotoRugularButtonView button,
      com.hp.pregnancy.customviews.new_50.RobotoRegularTextView bodyText,
      com.hp.pregnancy.customviews.new_50.RobotoBoldTextView titleText) {
    super( _bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.bodyText = bodyText;
    this.titleText = titleText;
  }
}
