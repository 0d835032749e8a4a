/*
 * Declares six views of a header card as final fields: a card, a side image, a title, an item
 * line, a select label and an inner layout. The constructor assigns each once after passing the
 * root view and local field count to the base class.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.hp.pregnancy.customviews.CircleImageView;
import com.hp.pregnancy.customviews.new_50.RobotoMediumTextView;

public abstract class HeaderWithSideImagesBinding extends ViewDataBinding {
  public final MaterialCardView cardView;

  public final TextView headerItems;

  public final CircleImageView headerSideImages;

  public final TextView headerTitle;

  /**
   * In the shown implementation this is slot 2, a layout inside the root rather than the root
   * itself.
   */
  public final ConstraintLayout itemView;

  public final RobotoMediumTextView selectItems;

  public HeaderWithSideImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, TextView headerItems, CircleImageView headerSideImages,
      TextView headerTitle, ConstraintLayout itemView, RobotoMediumTextView selectItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.headerItems = headerItems;
    this.headerSideImages = headerSideImages;
    this.headerTitle = headerTitle;
    this.itemView = itemView;
    this.selectItems = selectItems;
  }
}
