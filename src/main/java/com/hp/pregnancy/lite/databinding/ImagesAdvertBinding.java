/*
 * Declares three views of an advert tile as final fields: a centered text, an image and the root
 * ConstraintLayout. The constructor sets them once after the base class receives the root and
 * local field count.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImagesAdvertBinding extends ViewDataBinding {
  public final TextView centerText;

  public final ImageView advertImage;

  public final ConstraintLayout rootView;

  public ImagesAdvertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView centerText, ImageView advertImage, ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerText = centerText;
    this.advertImage = advertImage;
    this.rootView = rootView;
  }
}
