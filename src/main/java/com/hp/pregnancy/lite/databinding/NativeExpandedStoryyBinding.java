/*
 * Gives typed access to the views of an expanded story layout: a close image, a story image,
 * sponsored, title and description text views and a call-to-action button. The subclass locates
 * each view by id and passes it in; this class stores the references and adds no binding logic.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.HelveticalBoldTextView;
import com.hp.pregnancy.customviews.HelviticalLightButtonView;
import com.hp.pregnancy.customviews.HelviticalNeueBoldTextView;
import com.hp.pregnancy.customviews.HelviticalNeueTextView;

public abstract class NativeExpandedStoryyBinding extends ViewDataBinding {
  @NonNull
  public final HelviticalLightButtonView callToAction;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView storyImage;

  @NonNull
  public final HelveticalBoldTextView sponsoredText;

  @NonNull
  public final HelviticalNeueTextView descriptionText;

  @NonNull
  public final HelviticalNeueBoldTextView titleText;

  /**
   * Parameters arrive in a fixed order that the subclass must match; the views are stored as
   * given, without checks.
   */
  public NativeExpandedStoryyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HelviticalLightButtonView callToAction, ImageView closeImage, ImageView storyImage,
      HelveticalBoldTextView sponsoredText, HelviticalNeueTextView descriptionText,
      HelviticalNeueBoldTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callToAction = callToAction;
    this.closeImage = closeImage;
    this.storyImage = storyImage;
    this.sponsoredText = sponsoredText;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }
}
