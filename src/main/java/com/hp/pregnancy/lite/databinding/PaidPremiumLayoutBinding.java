/*
 * Declares the views of the paid premium screen: a scrolling layout, a close image, an image,
 * title and subtitle texts, and a button. It also holds the click listener variable that a
 * subclass stores through setListener. Clicks on the button and on the close image are routed to
 * that listener.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;

public abstract class PaidPremiumLayoutBinding extends ViewDataBinding {
  /**
   * Shared by both clickable views. It is read at click time and may be null until it is set.
   */
  @Nullable
  public View.OnClickListener mListener;

  @NonNull
  public final Button button;

  @NonNull
  public final RobotoRegularTextView iapTitle;

  @NonNull
  public final ImageView ivClosePremium;

  @NonNull
  public final ScrollView layout;

  @NonNull
  public final ImageView paidImageView;

  @NonNull
  public final RobotoRegularTextView premiumSubtitle;

  public PaidPremiumLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, RobotoRegularTextView iapTitle, ImageView ivClosePremium, ScrollView layout,
      ImageView paidImageView, RobotoRegularTextView premiumSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.iapTitle = iapTitle;
    this.ivClosePremium = ivClosePremium;
    this.layout = layout;
    this.paidImageView = paidImageView;
    this.premiumSubtitle = premiumSubtitle;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);
}
