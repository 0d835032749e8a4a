/*
 * Holds the footer's clickable container, the binding of the included buy-now layout, and the
 * screen variable, whose setter the Impl subclass supplies. The constructor only stores what it is
 * given.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.inapppurchase.UpgradeScreen;

public abstract class UpgradePeriodScreenFooterBinding extends ViewDataBinding {

  public UpgradeScreen mScreen;

  public final RelativeLayout layout;

  public final UpgradeBuyNowBinding buyNowBinding;

  public UpgradePeriodScreenFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout layout, UpgradeBuyNowBinding buyNowBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.buyNowBinding = buyNowBinding;
  }

  public abstract void setScreen(UpgradeScreen screen);
}
