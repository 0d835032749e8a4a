/*
 * Declares the single ImageView of a card cover layout and three image variables, the image URL,
 * the image resource and the fetch-done callback, whose abstract setters a subclass implements to
 * store each value and redraw the image.
 */
package com.philips.uicomponent.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.philips.uicomponent.interactor.IImageFetchDone;
import com.philips.uicomponent.models.base.ImageRes;

public abstract class DpuiLayoutCardCoverImageViewBinding extends ViewDataBinding {
  public final ImageView imageView;

  public IImageFetchDone imageFetchDone;

  public String imageUrl;

  public ImageRes imageRes;

  public DpuiLayoutCardCoverImageViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setImageFetchDone(IImageFetchDone imageFetchDone);

  public abstract void setImageUrl(String imageUrl);

  public abstract void setImageRes(ImageRes imageRes);
}
