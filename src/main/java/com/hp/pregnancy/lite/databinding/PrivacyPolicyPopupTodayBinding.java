/*
 * Gives typed access to a privacy popup variant with the same four views as
 * PrivacyPolicyPopupBinding: the root linear layout, a top relative layout, an okay text view and
 * a message text view. A subclass supplies the views; this class only stores them.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;

public abstract class PrivacyPolicyPopupTodayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout topPopupLayout;

  @NonNull
  public final RobotoRegularTextView okayButton;

  @NonNull
  public final RobotoRegularTextView privacyPopUpText;

  public PrivacyPolicyPopupTodayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, RelativeLayout topPopupLayout,
      RobotoRegularTextView okayButton, RobotoRegularTextView privacyPopUpText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.topPopupLayout = topPopupLayout;
    this.okayButton = okayButton;
    this.privacyPopUpText = privacyPopUpText;
  }
}
