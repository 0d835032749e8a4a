/*
 * Holds the views of a centered-text data card layout and the card model bound to it; subclasses
 * store the model through setCardModel and getCardModel reads it back.
 */
package com.philips.uicomponent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.philips.uicomponent.models.base.IndexedBaseCardModel;

public abstract class DpuiCenteredTextDataCardBinding extends ViewDataBinding {
  /**
   * Unlike the carousel bindings, this model field has no m prefix; getCardModel reads it
   * directly.
   */
  public IndexedBaseCardModel cardModel;

  public final ConstraintLayout cardContainer;

  public final TextView captionText;

  public final LinearLayout contentLayout;

  public final ImageView iconView;

  public final TextView primaryText;

  public final TextView secondaryText;

  public final TextView tertiaryText;

  /**
   * Subclasses must pass the views in this parameter order, which differs from the order in which
   * the fields are declared.
   */
  public DpuiCenteredTextDataCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLayout, TextView primaryText, TextView secondaryText,
      TextView tertiaryText, ImageView iconView, ConstraintLayout cardContainer,
      TextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.iconView = iconView;
    this.cardContainer = cardContainer;
    this.captionText = captionText;
  }

  public IndexedBaseCardModel getCardModel() {
    return this.cardModel;
  }

  public abstract void setCardModel(IndexedBaseCardModel cardModel);
}
