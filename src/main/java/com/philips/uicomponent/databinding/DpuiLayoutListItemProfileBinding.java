package com.philips.uicomponent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.philips.uicomponent.models.listItems.ListItemProfileModel;

/**
 * Base for a profile row with a round profileImageView and title, subtitle and detail texts, bound from a
 * ListItemProfileModel.
 */
public abstract class DpuiLayoutListItemProfileBinding extends ViewDataBinding  {

    // views
    public final com.philips.uicomponent.customviews.CircleImageView profileImageView;
    public final TextView detailView;
    public final TextView subtitleView;
    public final TextView titleView;

    // variables
    public ListItemProfileModel model;

    /**
     * The parameter order is titleView, subtitleView, profileImageView, detailView, which differs from the
     * field order. Callers must pass the views in this order.
     */
    public DpuiLayoutListItemProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleView
            , TextView subtitleView
            , com.philips.uicomponent.customviews.CircleImageView profileImageView
            , TextView detailView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileImageView = profileImageView;
        this.detailView = detailView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public abstract void setModel(ListItemProfileModel model);

}
