/*
 * Declares the rate-us layout's views: a button, a guideline, two images, five text views and a
 * plain view. It also holds a nullable click listener variable that subclasses store through
 * setClickListener. The constructor assigns each view reference once, and the fields are final, so
 * they stay fixed for the binding's life.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;

public abstract class RateUsHereLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RobotoRegularTextView text1;

  @NonNull
  public final RobotoRegularTextView text2;

  @NonNull
  public final RobotoRegularTextView text3;

  @NonNull
  public final RobotoRegularTextView text4;

  @NonNull
  public final RobotoRegularTextView text5;

  @NonNull
  public final View view16;

  /**
   * Stored through setClickListener and may be null until then.
   */
  @Nullable
  public View.OnClickListener mClickListener;

  public RateUsHereLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, Guideline guideline, ImageView imageView1, ImageView imageView2,
      RobotoRegularTextView text1, RobotoRegularTextView text2, RobotoRegularTextView text3,
      RobotoRegularTextView text4, RobotoRegularTextView text5, View view16) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.guideline = guideline;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.view16 = view16;
  }

  /**
   * Implementations keep the listener that the layout's clicks are meant to reach.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
