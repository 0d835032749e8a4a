/*
 * Abstract binding for the tell-a-friend layout. It holds a container, two icon views and a
 * caption, all fixed by the constructor, plus the current interactor, which subclasses store
 * through setInteractor.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.baby.daily.ITellAFriendInteractor;

public abstract class TellAFriendLayoutBinding extends ViewDataBinding {
  public final ConstraintLayout containerLayout;

  public final AppCompatImageView leftIconView;

  public final AppCompatImageView rightIconView;

  public final RobotoRegularTextView captionView;

  /**
   * Starts out null. In TellAFriendLayoutBindingImpl it is read only when a click arrives.
   */
  public ITellAFriendInteractor mInteractor;

  public TellAFriendLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerLayout, AppCompatImageView leftIconView,
      AppCompatImageView rightIconView, RobotoRegularTextView captionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.leftIconView = leftIconView;
    this.rightIconView = rightIconView;
    this.captionView = captionView;
  }

  /**
   * In TellAFriendLayoutBindingImpl, this stores the interactor, marks it dirty and requests a
   * rebind.
   */
  public abstract void setInteractor(ITellAFriendInteractor interactor);
}
