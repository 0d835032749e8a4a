/*
 * Abstract binding for a layout holding a single ListView, kept as reviewList; the subclass finds
 * and passes it in, and the base class stores it.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

public abstract class UpgradePeriodScreenBinding extends ViewDataBinding {

  public final ListView reviewList;

  public UpgradePeriodScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView reviewList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reviewList = reviewList;
  }
}
