/*
 * Abstract base for a list row binding that exposes a leading image, a title text and a trailing
 * image, and holds a model and a view variable; the generated subclass maps the views and
 * implements setModel.
 */
package com.philips.uicomponent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.philips.uicomponent.models.listItems.ListItemTextModel;

public abstract class DpuiLayoutListItemBinding extends ViewDataBinding  {

    // views
    public final android.widget.ImageView leadingImage;
    public final TextView titleText;
    public final android.widget.ImageView trailingImage;

    // variables
    public ListItemTextModel model;
    public android.view.View mview;

    /**
     * Stores the views in the order the subclass passes them; _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    public DpuiLayoutListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView leadingImage
            , TextView titleText
            , android.widget.ImageView trailingImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leadingImage = leadingImage;
        this.titleText = titleText;
        this.trailingImage = trailingImage;
    }

    public abstract void setModel(ListItemTextModel model);

}
