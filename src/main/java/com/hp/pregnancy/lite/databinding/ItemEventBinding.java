/*
 * Declares the views and data slots for one appointment event row. ItemEventBindingImpl fills and
 * binds them. The views are fixed in the constructor, while the public data fields are rewritten
 * by the setters and read on each bind.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.me.appointment.AppointmentScreen;

/**
 * The subclass implements the three setters. It also adds setters for mDescription and mPosition,
 * which are not declared here.
 */
public abstract class ItemEventBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View seperator;

  @NonNull
  public final RobotoRegularTextView tvTitle;

  @NonNull
  public final RobotoRegularTextView tvTitleDescription;

  /**
   * The implementation shows this value in tvTitle.
   */
  public String mTitle;

  public String mDescription;

  /**
   * The implementation shows this value in tvTitleDescription.
   */
  public String mSubtitle;

  /**
   * When non-null, a click on the row's root is forwarded to this handler.
   */
  public AppointmentScreen.ButtonClickHandler mClickHandler;

  public Integer mPosition;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the five views are stored exactly as the
   * subclass passes them.
   */
  public ItemEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, ImageView icon, View seperator, RobotoRegularTextView tvTitle,
      RobotoRegularTextView tvTitleDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.icon = icon;
    this.seperator = seperator;
    this.tvTitle = tvTitle;
    this.tvTitleDescription = tvTitleDescription;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setClickHandler(@Nullable AppointmentScreen.ButtonClickHandler clickHandler);

  public abstract void setSubtitle(@Nullable String subtitle);
}
