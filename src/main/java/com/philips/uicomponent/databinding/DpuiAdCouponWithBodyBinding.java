/*
 * Declares the views of the coupon-with-body card (text views, an image, a divider and constraint
 * layouts) and the DPUICouponCardModel bound to them. It also inflates that layout. Both inflate
 * overloads go through ViewDataBinding.inflateInternal with the dpui_ad_coupon_with_body layout,
 * which returns the binding created for that layout. The shorter overload passes DataBindingUtil's
 * default component. The constructor only stores the views it is given. setModel is left to the
 * generated subclass, which writes the mModel that getModel returns.
 */
package com.philips.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.philips.uicomponent.R;
import com.philips.uicomponent.models.DPUICouponCardModel;

public abstract class DpuiAdCouponWithBodyBinding extends ViewDataBinding {
  public final TextView titleText;

  public final ConstraintLayout contentLayout;

  public final View divider;

  public final TextView subtitleText;

  public final ConstraintLayout infoLayout;

  public final TextView expiryText;

  public final ImageView couponImage;

  public final TextView priceText;

  public final TextView bodyText;

  public final TextView termsText;

  public final TextView actionText;

  public final ConstraintLayout rootLayout;

  public DPUICouponCardModel mModel;

  public DpuiAdCouponWithBodyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, ConstraintLayout contentLayout, View divider,
      TextView subtitleText, ConstraintLayout infoLayout, TextView expiryText, ImageView couponImage,
      TextView priceText, TextView bodyText, TextView termsText, TextView actionText,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.subtitleText = subtitleText;
    this.infoLayout = infoLayout;
    this.expiryText = expiryText;
    this.couponImage = couponImage;
    this.priceText = priceText;
    this.bodyText = bodyText;
    this.termsText = termsText;
    this.actionText = actionText;
    this.rootLayout = rootLayout;
  }

  public abstract void setModel(DPUICouponCardModel model);

  public DPUICouponCardModel getModel() {
    return mModel;
  }

  public static DpuiAdCouponWithBodyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingComponent is currently set as the default, so any binding adapters
    // it supplies apply to this inflation too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DpuiAdCouponWithBodyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // As with LayoutInflater, attachToRoot true adds the inflated view to root.
    return ViewDataBinding.<DpuiAdCouponWithBodyBinding>inflateInternal(inflater, R.layout.dpui_ad_coupon_with_body, root, attachToRoot, component);
  }
}
