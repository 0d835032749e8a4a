/*
 * Holds the help screen binding's single view, a RecyclerView list, as a final field filled by the
 * subclass constructor; it declares no bindable variables.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHelpBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView helpList;

  public FragmentHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView helpList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpList = helpList;
  }
}
