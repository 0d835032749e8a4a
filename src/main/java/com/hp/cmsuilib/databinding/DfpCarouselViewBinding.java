/*
 * Abstract binding for a carousel ad card. It holds references to an action button, a rounded
 * image and a headline, plus two bindable variables: a click handler and an ad story. Subclasses
 * store these through the abstract setters and read them when binding views and handling clicks.
 */
package com.hp.cmsuilib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.SelectableRoundedImageView;
import com.hp.pregnancy.util.daryl.ButtonClickInterface;
import com.philips.hp.components.darylads.models.DFPCarouselAdStory;

public abstract class DfpCarouselViewBinding extends ViewDataBinding {

  @NonNull
  public final TextView actionButton;
  @NonNull
  public final SelectableRoundedImageView adImage;
  @NonNull
  public final TextView headlineText;

  @Bindable
  public ButtonClickInterface mClickHandler;
  @Bindable
  public DFPCarouselAdStory mAdStory;

  public DfpCarouselViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
       TextView actionButton, SelectableRoundedImageView adImage, TextView headlineText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.adImage = adImage;
    this.headlineText = headlineText;
  }


  public abstract void setClickHandler(@Nullable ButtonClickInterface clickHandler);

  public abstract void setAdStory(@Nullable DFPCarouselAdStory adStory);

}
