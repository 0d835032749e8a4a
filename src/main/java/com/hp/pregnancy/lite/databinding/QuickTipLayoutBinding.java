/*
 * Declares the quick-tip card views (a root ConstraintLayout, a CircleImageView, and title and
 * description texts). It also holds the Fetus3DMainFragment that subclasses store through
 * setFragment for click handling.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.CircleImageView;
import com.hp.pregnancy.fetus3d.Fetus3DMainFragment;

public abstract class QuickTipLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView title;

  /**
   * Nullable. While it is unset, a click on the description does nothing.
   */
  @Nullable
  public Fetus3DMainFragment mFragment;

  public QuickTipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleImageView, TextView description, ConstraintLayout rootLayout,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImageView = circleImageView;
    this.description = description;
    this.rootLayout = rootLayout;
    this.title = title;
  }

  /**
   * Implementations store the fragment that later receives the hide request.
   */
  public abstract void setFragment(@Nullable Fetus3DMainFragment fragment);
}
