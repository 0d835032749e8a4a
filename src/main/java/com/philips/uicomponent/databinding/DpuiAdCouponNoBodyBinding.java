/*
 * Declares the views of a coupon card (text views, an image and the content layout) and the
 * DPUICouponCardModel they are bound from. The generated subclass stores the model in mModel
 * through setModel and pushes its values into the views. getModel only returns what was last
 * stored there.
 */
package com.philips.uicomponent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.philips.uicomponent.models.DPUICouponCardModel;

public abstract class DpuiAdCouponNoBodyBinding extends ViewDataBinding {
  public final TextView bodyTextView;

  public final TextView titleTextView;

  public final ImageView imageView;

  public final TextView subtitleTextView;

  public final ConstraintLayout contentLayout;

  /**
   * Last model passed to setModel, which may be null.
   */
  public DPUICouponCardModel mModel;

  public DpuiAdCouponNoBodyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bodyTextView, TextView titleTextView, ImageView imageView, TextView subtitleTextView,
      ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyTextView = bodyTextView;
    this.titleTextView = titleTextView;
    this.imageView = imageView;
    this.subtitleTextView = subtitleTextView;
    this.contentLayout = contentLayout;
  }

  public abstract void setModel(DPUICouponCardModel model);

  public DPUICouponCardModel getModel() {
    return mModel;
  }
}
