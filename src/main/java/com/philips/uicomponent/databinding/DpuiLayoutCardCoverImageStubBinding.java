/*
 * Declares the views and variables of the card cover binding whose image sits inside a view stub;
 * a subclass implements the three setters and passes the values on to the binding of the layout
 * the stub inflates.
 */
package com.philips.uicomponent.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.philips.uicomponent.interactor.IImageFetchDone;
import com.philips.uicomponent.models.base.ImageRes;

public abstract class DpuiLayoutCardCoverImageStubBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  /**
   * Wraps the layout's ViewStub, whose inflated layout receives the image variables.
   */
  public final ViewStubProxy stubProxy;

  public IImageFetchDone imageFetchDone;

  public String imageUrl;

  public ImageRes imageRes;

  public DpuiLayoutCardCoverImageStubBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ViewStubProxy stubProxy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.stubProxy = stubProxy;
  }

  public abstract void setImageFetchDone(IImageFetchDone imageFetchDone);

  public abstract void setImageUrl(String imageUrl);

  public abstract void setImageRes(ImageRes imageRes);
}
