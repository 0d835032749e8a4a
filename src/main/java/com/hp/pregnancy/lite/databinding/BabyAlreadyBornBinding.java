/*
 * Declares typed handles for a screen with a scroll view, two images, a title, a message, a
 * button-like text view and a gradient view, plus a bindable click listener. The constructor only
 * stores these handles, and an implementation supplies setClickListener.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BabyAlreadyBornBinding extends ViewDataBinding {
  @NonNull
  public final com.hp.pregnancy.customviews.new_50.RobotoRegularTextView button;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.ImageView closeImage;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final com.hp.pregnancy.customviews.new_50.RobotoRegularTextView titleText;

  @NonNull
  public final com.hp.pregnancy.customviews.new_50.RobotoRegularTextView messageText;

  @NonNull
  public final View gradientView;

  /**
   * Written by setClickListener and read by the implementation when a click arrives, not when
   * bindings run.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Views must be passed in parameter order, which differs from the field order: the scroll view
   * comes first and the button second.
   */
  public BabyAlreadyBornBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView scrollView, com.hp.pregnancy.customviews.new_50.RobotoRegularTextView button,
      android.widget.ImageView image, android.widget.ImageView closeImage,
      com.hp.pregnancy.customviews.new_50.RobotoRegularTextView titleText,
      com.hp.pregnancy.customviews.new_50.RobotoRegularTextView messageText, View gradientView) {
    super( _bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.button = button;
    this.image = image;
    this.closeImage = closeImage;
    this.titleText = titleText;
    this.messageText = messageText;
    this.gradientView = gradientView;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
