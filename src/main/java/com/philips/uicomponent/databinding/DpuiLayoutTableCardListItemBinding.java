/*
 * Declares the two TextViews and the item variable for a table card row binding. The concrete
 * subclass assigns the views from mapped indexes and implements setItem, which stores the item and
 * requests a rebind.
 */
package com.philips.uicomponent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.philips.uicomponent.models.datacards.DPUITableCardListItem;

public abstract class DpuiLayoutTableCardListItemBinding extends ViewDataBinding {
  public final TextView subtitleView;

  public final TextView titleView;

  public DPUITableCardListItem mItem;

  public DpuiLayoutTableCardListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitleView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  public abstract void setItem(DPUITableCardListItem item);
}
