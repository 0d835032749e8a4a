/*
 * Declares a card data binding that holds the included base card layout's binding, an indexed card
 * model and an image fetch-done callback; the two variables are set through abstract setters.
 */
package com.philips.uicomponent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.philips.uicomponent.interactor.IImageFetchDone;
import com.philips.uicomponent.models.base.IndexedBaseCardModel;

public abstract class DpuiLayoutCardDataBinding extends ViewDataBinding {
  public final DpuiLayoutCardBaseBinding cardBinding;

  public IImageFetchDone imageFetchDone;

  public IndexedBaseCardModel model;

  public DpuiLayoutCardDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DpuiLayoutCardBaseBinding cardBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBinding = cardBinding;
  }

  public abstract void setImageFetchDone(IImageFetchDone imageFetchDone);

  public abstract void setModel(IndexedBaseCardModel model);

  /**
   * Returns the model field as it is currently stored, which may be null.
   */
  public IndexedBaseCardModel getModel() {
    return model;
  }
}
