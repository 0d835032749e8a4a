/*
 * Abstract data-binding base for the full-screen baby image screen. It holds the card, image
 * pager, two radio buttons, container layout and radio group, set once by the constructor. The one
 * bound variable is a ButtonClickHandler that subclasses store in mClickHandler and use when a
 * button is clicked.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.baby.ExtendedViewPager;
import com.hp.pregnancy.lite.baby.images.ButtonClickHandler;

public abstract class ActivityBabyImageFullScreenBinding extends ViewDataBinding {
  public final CardView cardView;

  public final ExtendedViewPager imagePager;

  public final AppCompatRadioButton button2D;

  public final AppCompatRadioButton button3D;

  public final ConstraintLayout layout;

  public final RadioGroup radioGroup;

  /**
   * This may be null. Clicks that arrive while it is null are ignored by the subclass.
   */
  public ButtonClickHandler mClickHandler;

  public ActivityBabyImageFullScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ExtendedViewPager imagePager,
      AppCompatRadioButton button2D, AppCompatRadioButton button3D, ConstraintLayout layout,
      RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imagePager = imagePager;
    this.button2D = button2D;
    this.button3D = button3D;
    this.layout = layout;
    this.radioGroup = radioGroup;
  }

  /**
   * The subclass stores the handler, flags it dirty and notifies property id 15.
   */
  public abstract void setClickHandler(ButtonClickHandler clickHandler);
}
