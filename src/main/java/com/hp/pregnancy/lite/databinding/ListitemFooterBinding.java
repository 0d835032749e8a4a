/*
 * Abstract binding for a footer row that declares no views or variables beyond its root.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListitemFooterBinding extends ViewDataBinding {
  public ListitemFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
