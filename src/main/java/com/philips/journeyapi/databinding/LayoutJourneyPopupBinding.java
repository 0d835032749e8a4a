/*
 * Declares the views of the journey popup layout and its two binding variables, activity and
 * popupMessage. LayoutJourneyPopupBindingImpl supplies the views from the inflated layout and
 * implements the setters, which store a variable and schedule a rebind.
 */
package com.philips.journeyapi.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.philips.journeyapi.DialogActivity;
import com.philips.journeyapi.model.PopupMessage;

public abstract class LayoutJourneyPopupBinding extends ViewDataBinding {
  public final TextView bodyText;

  public final ImageView closeIcon;

  public final Button confirmButton;

  public final TextView dismissButton;

  public final ImageView imageView;

  public final NestedScrollView scrollView;

  public final TextView titleText;

  /**
   * Receives confirm and dismiss clicks; the subclass reads this field at click time, not during
   * binding.
   */
  public DialogActivity activity;

  /**
   * Source of the title, body, button texts and image URL shown in the popup.
   */
  public PopupMessage popupMessage;

  /**
   * localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  public LayoutJourneyPopupBinding(Object bindingComponent, View root, int localFieldCount, TextView dismissButton, ImageView closeIcon, Button confirmButton, ImageView imageView, NestedScrollView scrollView, TextView bodyText, TextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.dismissButton = dismissButton;
    this.closeIcon = closeIcon;
    this.confirmButton = confirmButton;
    this.imageView = imageView;
    this.scrollView = scrollView;
    this.bodyText = bodyText;
    this.titleText = titleText;
  }

  public abstract void setActivity(DialogActivity activity);

  public abstract void setPopupMessage(PopupMessage popupMessage);
}
