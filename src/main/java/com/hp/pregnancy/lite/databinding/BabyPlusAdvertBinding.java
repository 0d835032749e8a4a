/*
 * Declares the view references of the advert layout and the activity variable that the
 * implementation binds. Each view is handed in through the constructor and kept in a final field,
 * while mActivity stays mutable and is set through setActivity.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.util.BabyPlusAdvertActivity;

public abstract class BabyPlusAdvertBinding extends ViewDataBinding {
  @NonNull
  public final TextView action1;

  @NonNull
  public final TextView footer1;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RobotoRegularTextView tvDescription;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView tvOfferInBrackets;

  /**
   * Receives the advert's click actions; the implementation reads it when a click happens, not
   * during binding.
   */
  public BabyPlusAdvertActivity mActivity;

  public BabyPlusAdvertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView action1, TextView footer1, Button actionButton, ImageView ivLogo,
      RobotoRegularTextView tvDescription, ImageView closeButton, ImageView ivShare,
      ImageView infoIcon, TextView tvOfferInBrackets) {
    // _localFieldCount sizes the base class's table of observed fields; the implementation passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.action1 = action1;
    this.footer1 = footer1;
    this.actionButton = actionButton;
    this.ivLogo = ivLogo;
    this.tvDescription = tvDescription;
    this.closeButton = closeButton;
    this.ivShare = ivShare;
    this.infoIcon = infoIcon;
    this.tvOfferInBrackets = tvOfferInBrackets;
  }

  /**
   * The implementation stores the activity, marks its dirty bit, notifies under id 28 and requests
   * a rebind.
   */
  public abstract void setActivity(@Nullable BabyPlusAdvertActivity activity);
}
