/*
 * Abstract binding for a card, an image and a text view, all final and fixed at construction, plus
 * public item and label fields whose setters a subclass must implement.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.hp.pregnancy.lite.videoad.CompanionGridItem;

public abstract class CompanionCarouselLayoutBinding extends ViewDataBinding {
  public CompanionGridItem mItem;

  public String mLabel;

  public final MaterialCardView card;

  public final ImageView image;

  public final TextView text;

  /**
   * Passes the first three arguments straight to ViewDataBinding.
   */
  public CompanionCarouselLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView card, ImageView image, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.image = image;
    this.text = text;
  }

  public abstract void setItem(CompanionGridItem item);

  public abstract void setLabel(String label);
}
