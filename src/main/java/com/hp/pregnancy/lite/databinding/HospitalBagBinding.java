/*
 * Holds a single final field, the list view of a hospital bag screen. The constructor assigns it
 * after the base class receives the root view and local field count.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HospitalBagBinding extends ViewDataBinding {
  public final RecyclerView hospitalBagList;

  public HospitalBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView hospitalBagList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hospitalBagList = hospitalBagList;
  }
}
