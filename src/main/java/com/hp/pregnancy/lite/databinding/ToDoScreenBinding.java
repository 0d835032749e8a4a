/*
 * Base binding for the to-do screen layout; it exposes no views or variables and only passes its
 * arguments to ViewDataBinding.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToDoScreenBinding extends ViewDataBinding {
  public ToDoScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
