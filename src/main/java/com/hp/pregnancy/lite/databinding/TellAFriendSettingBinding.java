/*
 * Declares the view fields and the bindable click listener of the tell-a-friend settings screen. A
 * subclass maps the layout and implements setClickHandler. The constructor receives the views in a
 * fixed order and only stores them; there are no included bindings. mClickListener is the one
 * listener the subclass forwards every bound click to.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;

public abstract class TellAFriendSettingBinding extends ViewDataBinding {
  @NonNull
  public final RobotoRegularTextView sendButton;

  @NonNull
  public final TextInputEditText messageEditText;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final TextInputLayout messageLayout;

  @NonNull
  public final ScrollView scrollParent;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final View separatorView;

  @NonNull
  public final RobotoRegularTextView titleText;

  @NonNull
  public final RobotoRegularTextView bodyText;

  @NonNull
  public final View firstView;

  @NonNull
  public final View firstView2;

  /**
   * Written by setClickHandler and read by the subclass at the moment of each click. It may be
   * null.
   */
  @Bindable
  public android.view.View.OnClickListener mClickListener;

  public TellAFriendSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RobotoRegularTextView sendButton, TextInputEditText messageEditText, ImageView firstImage,
      ImageView secondImage, ImageView thirdImage, ScrollView scrollParent, View separatorView,
      TextInputLayout messageLayout, RobotoRegularTextView titleText, RobotoRegularTextView bodyText,
      View firstView, View firstView2) {
    // Values of the same type, such as the three ImageViews or the three text views, can be
    // swapped without a compile error. Callers must keep this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.messageEditText = messageEditText;
    this.messageLayout = messageLayout;
    this.scrollParent = scrollParent;
    this.secondImage = secondImage;
    this.sendButton = sendButton;
    this.firstImage = firstImage;
    this.thirdImage = thirdImage;
    this.separatorView = separatorView;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.firstView = firstView;
    this.firstView2 = firstView2;
  }

  public abstract void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler);
}
