/*
 * Abstract data-binding base for the full-screen belly image screen. It holds the card, image
 * pager, two radio buttons, a title text view, the radio group and the root layout, all set once
 * by the constructor. The one bound variable is a MyBellyButtonClickHandler, kept in
 * mClickHandler, and the subclass forwards tab clicks to it.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.hp.pregnancy.customviews.new_50.RobotoRegularRadioButton;
import com.hp.pregnancy.lite.baby.ExtendedViewPager;
import com.hp.pregnancy.lite.me.mybelly.MyBellyImageContainer;

public abstract class ActivityBellyImageFullScreenBinding extends ViewDataBinding {
  public final MaterialCardView cardView;

  public final ExtendedViewPager imagePager;

  public final RobotoRegularRadioButton button2D;

  public final TextView textView;

  public final RobotoRegularRadioButton button3D;

  public final RadioGroup radioGroup;

  public final ConstraintLayout rootLayout;

  /**
   * This may be null. The subclass ignores clicks until a handler is set.
   */
  public MyBellyImageContainer.MyBellyButtonClickHandler mClickHandler;

  public ActivityBellyImageFullScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView, ExtendedViewPager imagePager,
      RobotoRegularRadioButton button2D, TextView textView, RobotoRegularRadioButton button3D,
      RadioGroup radioGroup, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imagePager = imagePager;
    this.button2D = button2D;
    this.textView = textView;
    this.button3D = button3D;
    this.radioGroup = radioGroup;
    this.rootLayout = rootLayout;
  }

  /**
   * The subclass stores the handler, flags it dirty and notifies property id 19.
   */
  public abstract void setClickHandler(
      MyBellyImageContainer.MyBellyButtonClickHandler clickHandler);
}
