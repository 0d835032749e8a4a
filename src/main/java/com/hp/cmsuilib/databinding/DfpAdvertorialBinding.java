/*
 * Abstract binding that holds typed, final references to the views of an advertorial ad layout: a
 * button, an image, a sponsored label, body and title text, a root ConstraintLayout and two plain
 * views. The constructor takes those views in a fixed order and passes the binding component, root
 * and local field count on to ViewDataBinding.
 */
package com.hp.cmsuilib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DfpAdvertorialBinding extends ViewDataBinding {

  @NonNull
  public final TextView advertorialButton;
  @NonNull
  public final ImageView advertorialImage;
  @NonNull
  public final View advertorialView;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final TextView sponsoredText;
  @NonNull
  public final TextView bodyText;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final View placeholderView;

  /**
   * The order of the view parameters must match the casts in the subclass that builds them from
   * its bindings array.
   */
  public DfpAdvertorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView advertorialButton, ImageView advertorialImage, View advertorialView,
      ConstraintLayout rootLayout, TextView sponsoredText, TextView bodyText, TextView titleText,
      View placeholderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advertorialButton = advertorialButton;
    this.advertorialImage = advertorialImage;
    this.advertorialView = advertorialView;
    this.rootLayout = rootLayout;
    this.sponsoredText = sponsoredText;
    this.bodyText = bodyText;
    this.titleText = titleText;
    this.placeholderView = placeholderView;
  }
}
