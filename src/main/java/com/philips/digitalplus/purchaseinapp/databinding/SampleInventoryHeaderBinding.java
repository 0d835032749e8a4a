/*
 * Abstract binding for the sample inventory header layout. Its constructor sets the headerTitle
 * text view once, and SampleInventoryHeaderBindingImpl finds that view in the inflated tree.
 */
package com.philips.digitalplus.purchaseinapp.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SampleInventoryHeaderBinding extends ViewDataBinding {
  public final AppCompatTextView headerTitle;

  public SampleInventoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView headerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitle = headerTitle;
  }
}
