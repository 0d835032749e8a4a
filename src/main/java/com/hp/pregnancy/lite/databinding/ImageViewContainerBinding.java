/*
 * Declares the views of an image viewer, a pager plus 2D and 3D radio buttons in a group, and a
 * mutable buttonClickHandler variable. The views are final and set once in the constructor. The
 * handler goes through the abstract setter; the shown implementation stores it there and routes
 * the radio buttons' clicks to it.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.hp.pregnancy.customviews.new_50.RobotoRegularRadioButton;
import com.hp.pregnancy.lite.baby.ExtendedViewPager;
import com.hp.pregnancy.lite.baby.images.ButtonClickHandler;

public abstract class ImageViewContainerBinding extends ViewDataBinding {
  public final MaterialCardView cardView;

  public final ExtendedViewPager imageFragment;

  public final RobotoRegularRadioButton radioButton2D;

  public final RobotoRegularRadioButton radioButton3D;

  public final ConstraintLayout rootView;

  public final RadioGroup rgImages;

  /**
   * The implementation reads this field at click time. It is null until set, and clicks are
   * ignored while it is null.
   */
  public ButtonClickHandler buttonClickHandler;

  public ImageViewContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, ExtendedViewPager imageFragment, RobotoRegularRadioButton radioButton2D,
      RobotoRegularRadioButton radioButton3D, ConstraintLayout rootView, RadioGroup rgImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageFragment = imageFragment;
    this.radioButton2D = radioButton2D;
    this.radioButton3D = radioButton3D;
    this.rootView = rootView;
    this.rgImages = rgImages;
  }

  public abstract void setButtonClickHandler(ButtonClickHandler buttonClickHandler);
}
