/*
 * Declares the Fresco SimpleDraweeView of a progressive card cover layout and three image
 * variables, the URL, the image resource and the fetch-done callback, whose abstract setters a
 * subclass implements to store each value and reload the image.
 */
package com.philips.uicomponent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.philips.uicomponent.interactor.IImageFetchDone;
import com.philips.uicomponent.models.base.ImageRes;

public abstract class DpuiLayoutCardCoverProgressiveImageViewBinding extends ViewDataBinding {
  public final SimpleDraweeView draweeView;

  public IImageFetchDone imageFetchDone;

  public String imageUrl;

  public ImageRes imageRes;

  public DpuiLayoutCardCoverProgressiveImageViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView draweeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.draweeView = draweeView;
  }

  public abstract void setImageFetchDone(IImageFetchDone imageFetchDone);

  public abstract void setImageUrl(String imageUrl);

  public abstract void setImageRes(ImageRes imageRes);
}
