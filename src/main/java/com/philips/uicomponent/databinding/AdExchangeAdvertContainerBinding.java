/*
 * Exposes the ad container LinearLayout of its layout as a field, after the data binding base is
 * built. The layout binds no variables, so this view is all the binding offers.
 */
package com.philips.uicomponent.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AdExchangeAdvertContainerBinding extends ViewDataBinding {
  public final LinearLayout itemGamDesignedAdContainer;

  public AdExchangeAdvertContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout itemGamDesignedAdContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemGamDesignedAdContainer = itemGamDesignedAdContainer;
  }
}
