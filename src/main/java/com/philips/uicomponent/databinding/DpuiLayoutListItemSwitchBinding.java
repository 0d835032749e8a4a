/*
 * Abstract binding for a switch row. It holds the included list-item binding, the switch view and
 * the current observable model. setSwitchModel is left to the subclass, which also feeds the model
 * to includedItem.
 */
package com.philips.uicomponent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.philips.uicomponent.models.listItems.ListItemObservableModel;

public abstract class DpuiLayoutListItemSwitchBinding extends ViewDataBinding {

    /**
     * Binding of the shared list-item layout inside this row.
     */
    public final DpuiLayoutListItemBinding includedItem;
    public final MaterialSwitch switchView;
    public com.philips.uicomponent.models.listItems.ListItemObservableModel model;

    public DpuiLayoutListItemSwitchBinding(Object DataBindingComponent, View view, int localFieldCount,
                                           DpuiLayoutListItemBinding includedItem, MaterialSwitch switchView) {
        super(DataBindingComponent, view, localFieldCount);
        this.includedItem = includedItem;
        this.switchView = switchView;
    }

    public abstract void setSwitchModel(com.philips.uicomponent.models.listItems.ListItemObservableModel model);

}
