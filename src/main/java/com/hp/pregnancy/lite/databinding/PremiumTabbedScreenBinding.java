/*
 * Holds the single ComposeView reference of the premium tabbed screen, passed in once by a
 * subclass constructor; no binding variables are declared.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class PremiumTabbedScreenBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  public PremiumTabbedScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }
}
