/*
 * Declares the typed handle for the unavailable-content layout. It exposes the container and the
 * status text, keeps the current view model, and leaves setViewModel to a subclass that stores the
 * model and schedules a rebind.
 */
package com.hp.cmsuilib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hp.model.BannerContentViewModel;

public abstract class ContentNotAvailableBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerConstraint;

  @NonNull
  public final TextView statusText;

  /**
   * Latest model passed to setViewModel; it may be null.
   */
  public BannerContentViewModel mViewModel;

  public ContentNotAvailableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerConstraint, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerConstraint = containerConstraint;
    this.statusText = statusText;
  }

  public abstract void setViewModel(@Nullable BannerContentViewModel viewModel);
}
