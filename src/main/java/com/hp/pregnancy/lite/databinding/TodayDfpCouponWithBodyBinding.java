/*
 * Abstract base for a coupon card binding with a body section. It holds a divider, two
 * ConstraintLayouts, the coupon image and seven text views, all fixed at construction, plus
 * bindable click handler and coupon model fields that concrete subclasses set through the two
 * abstract setters. Unlike the carousel base, it registers no contained binding, so every view
 * here is a plain view reference.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoMediumTextView;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.coupon.model.CouponModel;
import com.hp.pregnancy.lite.today.TodayScreen;

public abstract class TodayDfpCouponWithBodyBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final ImageView couponImage;

  @NonNull
  public final RobotoRegularTextView titleView;

  @NonNull
  public final RobotoRegularTextView bodyView;

  @NonNull
  public final RobotoMediumTextView boldTitleView;

  @NonNull
  public final RobotoRegularTextView dateView;

  @NonNull
  public final RobotoRegularTextView timeView;

  @NonNull
  public final RobotoRegularTextView ctaView;

  @NonNull
  public final RobotoRegularTextView footerView;

  @Bindable
  public TodayScreen.ButtonClickHandler mClickHandler;

  @Bindable
  public CouponModel mModel;

  public TodayDfpCouponWithBodyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ConstraintLayout layout, ConstraintLayout bodyLayout,
      ImageView couponImage, RobotoRegularTextView titleView, RobotoRegularTextView bodyView,
      RobotoMediumTextView boldTitleView, RobotoRegularTextView dateView,
      RobotoRegularTextView timeView, RobotoRegularTextView ctaView,
      RobotoRegularTextView footerView) {
    // The base class gets the local field count first. The eleven view references are then stored
    // unchanged, in the parameter order that any subclass constructor must match.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.layout = layout;
    this.bodyLayout = bodyLayout;
    this.couponImage = couponImage;
    this.titleView = titleView;
    this.bodyView = bodyView;
    this.boldTitleView = boldTitleView;
    this.dateView = dateView;
    this.timeView = timeView;
    this.ctaView = ctaView;
    this.footerView = footerView;
  }

  public abstract void setClickHandler(@Nullable TodayScreen.ButtonClickHandler clickHandler);

  public abstract void setModel(@Nullable CouponModel model);
}
