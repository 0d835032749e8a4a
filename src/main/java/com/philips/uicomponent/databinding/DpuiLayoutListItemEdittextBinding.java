/*
 * Abstract base for an edit-text row binding that holds a Guideline, an EditText and the binding
 * of an included list-item row, plus a ListItemObservableModel; the subclass maps these and
 * implements setModel.
 */
package com.philips.uicomponent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.philips.uicomponent.models.listItems.ListItemObservableModel;

public abstract class DpuiLayoutListItemEdittextBinding extends ViewDataBinding  {

    // views
    public final androidx.constraintlayout.widget.Guideline guideline;
    public final android.widget.EditText editText;
    public final com.philips.uicomponent.databinding.DpuiLayoutListItemBinding listItem;

    // variables
    public ListItemObservableModel model;

    /**
     * listItem is a whole child binding, not a view, so the included row's bindings run through
     * it.
     */
    public DpuiLayoutListItemEdittextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.Guideline guideline
            , android.widget.EditText editText
            , com.philips.uicomponent.databinding.DpuiLayoutListItemBinding listItem
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.editText = editText;
        this.listItem = listItem;
    }

    public abstract void setModel(ListItemObservableModel model);

}
