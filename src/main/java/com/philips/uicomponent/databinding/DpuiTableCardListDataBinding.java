/*
 * Declares the chip, the RecyclerView and the TableCardListDataModel variable for a table card
 * list binding. The concrete subclass assigns the views from mapped indexes and implements
 * setModel, which stores the model and requests a rebind.
 */
package com.philips.uicomponent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.philips.uicomponent.models.datacards.TableCardListDataModel;

public abstract class DpuiTableCardListDataBinding extends ViewDataBinding {
  public final Chip chip;

  public final RecyclerView recyclerView;

  public TableCardListDataModel mModel;

  public DpuiTableCardListDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip chip, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chip = chip;
    this.recyclerView = recyclerView;
  }

  public abstract void setModel(TableCardListDataModel model);
}
