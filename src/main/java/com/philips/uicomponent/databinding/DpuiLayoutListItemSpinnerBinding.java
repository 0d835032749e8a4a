/*
 * Abstract binding for a spinner row. It holds the guideline, the included list-item binding and
 * the spinner view that the subclass passes in, plus the current observable model. setSpinnerModel
 * is left to the subclass, which also feeds the same model to includedItem.
 */
package com.philips.uicomponent.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.philips.uicomponent.customviews.CustomMaterialSpinner;
import com.philips.uicomponent.models.listItems.ListItemObservableModel;

public abstract class DpuiLayoutListItemSpinnerBinding extends ViewDataBinding {

    public final Guideline guideline;
    /**
     * Binding of the shared list-item layout inside this row; it is rebound from its parent's
     * executeBindings.
     */
    public final DpuiLayoutListItemBinding includedItem;
    public final CustomMaterialSpinner spinnerView;
    public com.philips.uicomponent.models.listItems.ListItemObservableModel model;

    public DpuiLayoutListItemSpinnerBinding(Object DataBindingComponent, View view, int localFieldCount, Guideline guideline,
                                            DpuiLayoutListItemBinding includedItem, CustomMaterialSpinner spinnerView) {
        super(DataBindingComponent, view, localFieldCount);
        this.guideline = guideline;
        this.includedItem = includedItem;
        this.spinnerView = spinnerView;
    }

    public abstract void setSpinnerModel(ListItemObservableModel model);

}
