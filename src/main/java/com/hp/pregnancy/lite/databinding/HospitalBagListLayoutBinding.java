/*
 * Declares six views of a hospital bag list row as final fields: a frame, the root layout, a
 * product image and three text views. The constructor assigns each once after the base class
 * receives the root and local field count.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HospitalBagListLayoutBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;

  /**
   * In the shown implementation this is slot 0, the row's root view.
   */
  public final ConstraintLayout itemView;

  public final ImageView productImage;

  public final TextView textCount;

  public final TextView textDescription;

  public final TextView textTitle;

  public HospitalBagListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, ConstraintLayout itemView, ImageView productImage,
      TextView textCount, TextView textDescription, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.itemView = itemView;
    this.productImage = productImage;
    this.textCount = textCount;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }
}
