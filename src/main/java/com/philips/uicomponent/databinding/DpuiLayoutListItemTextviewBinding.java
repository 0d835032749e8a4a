/*
 * Abstract binding for a text row. It holds a guideline, a text view and an included list-item
 * binding, plus the current observable model. setTextviewModel is left to subclasses to store the
 * model and bind it.
 */
package com.philips.uicomponent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.philips.uicomponent.models.listItems.ListItemObservableModel;

public abstract class DpuiLayoutListItemTextviewBinding extends ViewDataBinding {

    public final Guideline guideline;
    public final TextView textView;
    /**
     * Binding of the included list-item layout, of the same type as the one that the spinner and
     * switch rows contain.
     */
    public final DpuiLayoutListItemBinding includedItem;

    public ListItemObservableModel model;

    public DpuiLayoutListItemTextviewBinding(Object DataBindingComponent, View view, int localFieldCount, Guideline guideline,
                                             TextView textView, DpuiLayoutListItemBinding includedItem) {
        super(DataBindingComponent, view, localFieldCount);
        this.guideline = guideline;
        this.textView = textView;
        this.includedItem = includedItem;
    }

    public abstract void setTextviewModel(ListItemObservableModel model);

}
