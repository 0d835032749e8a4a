/*
 * Abstract binding for the carousel card layout, which contains one included card-data layout; its
 * inflate methods build the layout through the data-binding library, and subclasses decide how
 * setCardModel reaches the included binding.
 */
package com.philips.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.philips.uicomponent.R;
import com.philips.uicomponent.models.base.IndexedBaseCardModel;

public abstract class DpuiCarouselCardDataBinding extends ViewDataBinding {
  /**
   * Latest model handed to setCardModel.
   */
  public IndexedBaseCardModel mCardModel;

  public final DpuiLayoutCardDataBinding cardLayout;

  public DpuiCarouselCardDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DpuiLayoutCardDataBinding cardLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Binding of the included layout, exposed so callers can reach its views.
    this.cardLayout = cardLayout;
  }

  public static DpuiCarouselCardDataBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DpuiCarouselCardDataBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (DpuiCarouselCardDataBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.dpui_carousel_card_data, root, attachToRoot, component);
  }

  public abstract void setCardModel(IndexedBaseCardModel cardModel);
}
