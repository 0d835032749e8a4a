/*
 * Abstract base for a list row binding that exposes a Button and a subtitle TextView and holds a
 * ListItemButtonModel; the generated subclass maps the views and implements setModel.
 */
package com.philips.uicomponent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.philips.uicomponent.models.listItems.ListItemButtonModel;

public abstract class DpuiLayoutListItemButtonBinding extends ViewDataBinding  {

    // views
    public final android.widget.Button button;
    public final android.widget.TextView subtitle;

    // variables
    public ListItemButtonModel model;

    /**
     * Stores the two views the subclass passes after it has mapped the layout.
     */
    public DpuiLayoutListItemButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button button
            , android.widget.TextView subtitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.subtitle = subtitle;
    }

    public abstract void setModel(ListItemButtonModel model);

}
