/*
 * Declares the two text views and the model slot for the title/subtitle list-item layout. The
 * subclass in this package supplies setModel, which stores the model and schedules a rebind.
 */
package com.philips.uicomponent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.philips.uicomponent.models.listItems.ListItemTitleSubtitleModel;

public abstract class DpuiLayoutListItemTitleSubtitleBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    // variables
    public ListItemTitleSubtitleModel mModel;

    /**
     * Hands the observed-field count to ViewDataBinding and keeps the two text views passed in by
     * the subclass.
     */
    public DpuiLayoutListItemTitleSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    public abstract void setModel(@Nullable ListItemTitleSubtitleModel Model);
}
