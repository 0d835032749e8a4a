/*
 * Declares typed handles for a card layout: an icon, the card itself and a label. It adds three
 * bindable variables (label text, a tab action handler and an icon resource id) whose abstract
 * setters an implementation supplies.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.hp.pregnancy.callbacks.TabActionHandler;

public abstract class CardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final com.hp.pregnancy.customviews.new_50.RobotoMediumTextView label;

  /**
   * Shown in the label on the next rebind after setText.
   */
  @Bindable
  public String mText;

  /**
   * Not bound to any view; the implementation reads it when the card is clicked.
   */
  @Bindable
  public TabActionHandler mTabActionHandler;

  /**
   * A drawable resource id for the icon. The implementation unboxes it, so null becomes 0.
   */
  @Bindable
  public Integer mImageResId;

  /**
   * The card view is the layout root, and the implementation passes slot 0 for it.
   */
  public CardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon,
      MaterialCardView card, com.hp.pregnancy.customviews.new_50.RobotoMediumTextView label) {
    super( _bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.card = card;
    this.label = label;
  }

  public abstract void setText(@Nullable String text);

  public abstract void setTabActionHandler(@Nullable TabActionHandler tabActionHandler);

  public abstract void setImageResId(@Nullable Integer imageResId);
}
