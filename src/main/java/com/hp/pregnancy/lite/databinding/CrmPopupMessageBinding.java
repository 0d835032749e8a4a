/*
 * Declares typed handles for a popup message layout. It has a title, subtitle, header, body,
 * button-like, footer and plain text view, an icon and a close icon, a scroll view and an overlay
 * view. It also holds a bindable click listener whose abstract setter an implementation supplies.
 * The constructor stores the eleven views it is given and does nothing else.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CrmPopupMessageBinding extends ViewDataBinding {
  @NonNull
  public final com.hp.pregnancy.customviews.new_50.RobotoBoldTextView titleText;

  @NonNull
  public final android.widget.ImageView iconView;

  @NonNull
  public final android.widget.ImageView closeIcon;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final com.hp.pregnancy.customviews.new_50.RobotoItalicTextView subtitleText;

  @NonNull
  public final com.hp.pregnancy.customviews.new_50.RobotoRegularTextView bodyText;

  @NonNull
  public final com.hp.pregnancy.customviews.new_50.RobotoRegularTextView buttonText;

  @NonNull
  public final com.hp.pregnancy.customviews.new_50.RobotoRegularTextView footerText;

  @NonNull
  public final TextView plainText;

  @NonNull
  public final com.hp.pregnancy.customviews.new_50.RobotoMediumTextView headerText;

  @NonNull
  public final View overlayView;

  /**
   * Bindable, so its setter is expected to notify observers; the field holds whatever listener was
   * last set and may be null.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Views must be passed in parameter order, which starts with the title text, the icon and the
   * close icon and ends with the header text and the overlay view.
   */
  public CrmPopupMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.hp.pregnancy.customviews.new_50.RobotoBoldTextView titleText, ImageView iconView,
      ImageView closeIcon, ScrollView scrollView,
      com.hp.pregnancy.customviews.new_50.RobotoItalicTextView subtitleText,
      com.hp.pregnancy.customviews.new_50.RobotoRegularTextView bodyText,
      com.hp.pregnancy.customviews.new_50.RobotoRegularTextView buttonText,
      com.hp.pregnancy.customviews.new_50.RobotoRegularTextView footerText, TextView plainText,
      com.hp.pregnancy.customviews.new_50.RobotoMediumTextView headerText, View overlayView) {
    super( _bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconView = iconView;
    this.closeIcon = closeIcon;
    this.scrollView = scrollView;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
    this.buttonText = buttonText;
    this.footerText = footerText;
    this.plainText = plainText;
    this.headerText = headerText;
    this.overlayView = overlayView;
  }

  /**
   * Takes a nullable listener; the effect of null depends on the implementation.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
