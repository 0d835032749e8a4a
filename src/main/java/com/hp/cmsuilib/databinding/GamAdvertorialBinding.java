/*
 * Holds final references to the advertorial ad layout's texts, image, image container and border
 * views so that callers reach them without view lookups. It declares no variables and no inflate
 * methods, and it is reached through the article ad binding that includes it.
 */
package com.hp.cmsuilib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class GamAdvertorialBinding extends ViewDataBinding {
  @NonNull
  public final TextView adBody;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final View adImageBottomBorder;

  @NonNull
  public final ConstraintLayout adImageLayout;

  @NonNull
  public final TextView adImageText;

  @NonNull
  public final TextView adLabelTag;

  @NonNull
  public final TextView adLabelText;

  @NonNull
  public final View topBorder;

  /**
   * Stores the views located by the subclass. The local field count sizes the base class's table
   * of observed fields.
   */
  public GamAdvertorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adBody, ImageView adImage, View adImageBottomBorder, ConstraintLayout adImageLayout,
      TextView adImageText, TextView adLabelTag, TextView adLabelText, View topBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBody = adBody;
    this.adImage = adImage;
    this.adImageBottomBorder = adImageBottomBorder;
    this.adImageLayout = adImageLayout;
    this.adImageText = adImageText;
    this.adLabelTag = adLabelTag;
    this.adLabelText = adLabelText;
    this.topBorder = topBorder;
  }
}
