/*
 * Gives typed access to a privacy popup layout: the root linear layout, a top relative layout and
 * two text views, one as the okay control and one for the message. The subclass finds the views
 * and passes them in; this class only stores them.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;

public abstract class PrivacyPolicyPopupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout topPopupLayout;

  @NonNull
  public final RobotoRegularTextView okayButton;

  @NonNull
  public final RobotoRegularTextView privacyPopUpText;

  public PrivacyPolicyPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, RelativeLayout topPopupLayout, RobotoRegularTextView okayButton,
      RobotoRegularTextView privacyPopUpText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.topPopupLayout = topPopupLayout;
    this.okayButton = okayButton;
    this.privacyPopUpText = privacyPopUpText;
  }
}
