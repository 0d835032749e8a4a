/*
 * Abstract binding for a section-header row. It holds the icon and title views and the current
 * model, and leaves setSectionHeaderModel to the subclass, which stores the model and schedules
 * the rebind.
 */
package com.philips.uicomponent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.philips.uicomponent.models.listItems.ListItemSectionHeaderModel;

public abstract class DpuiLayoutListItemSectionHeaderBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final TextView titleView;
    /**
     * Read by the subclass when binding and again at click time; it stays null until a model is
     * set.
     */
    public ListItemSectionHeaderModel model;

    public DpuiLayoutListItemSectionHeaderBinding(Object DataBindingComponent, View view,
                                                  int localFieldCount, ImageView iconView, TextView titleView) {
        super(DataBindingComponent, view, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public abstract void setSectionHeaderModel(com.philips.uicomponent.models.listItems.ListItemSectionHeaderModel sectionHeaderModel);

}
