/*
 * Holds the ComposeView that makes up the profile advert container, plus a nullable
 * ProfileAdvertModel variable that subclasses store through setModel.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.profile.advert.ProfileAdvertModel;

public abstract class ProfileAdvertContainerBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @Nullable
  public ProfileAdvertModel mModel;

  public ProfileAdvertContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  public abstract void setModel(@Nullable ProfileAdvertModel model);
}
