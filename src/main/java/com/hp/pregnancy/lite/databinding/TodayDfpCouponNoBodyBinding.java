/*
 * Abstract base for a coupon card binding without a body section. It exposes the coupon image and
 * three text views, all fixed in the constructor, plus bindable click handler and coupon model
 * fields that subclasses assign through the two abstract setters. No contained binding is
 * registered.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoMediumTextView;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.coupon.model.CouponModel;
import com.hp.pregnancy.lite.today.TodayScreen;

public abstract class TodayDfpCouponNoBodyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView couponImage;

  @NonNull
  public final RobotoRegularTextView titleView;

  @NonNull
  public final RobotoMediumTextView subtitleView;

  @NonNull
  public final RobotoRegularTextView promoTextView;

  @Bindable
  public TodayScreen.ButtonClickHandler mClickHandler;

  @Bindable
  public CouponModel mModel;

  public TodayDfpCouponNoBodyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView couponImage, RobotoRegularTextView titleView, RobotoMediumTextView subtitleView,
      RobotoRegularTextView promoTextView) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks. Both
    // Impl classes in this package pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.couponImage = couponImage;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.promoTextView = promoTextView;
  }

  public abstract void setClickHandler(@Nullable TodayScreen.ButtonClickHandler clickHandler);

  public abstract void setModel(@Nullable CouponModel model);
}
