package com.philips.uicomponent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.philips.uicomponent.models.listItems.ListItemProfileModel;

/**
 * Base for a profile row with a round avatar and title, subtitle and detail texts, bound from a
 * ListItemProfileModel.
 */
public abstract class DpuiLayoutListItemProfileBinding extends ViewDataBinding  {

    // views
    public final com.philips.uicomponent.customviews.CircleImageView avatar;
    public final TextView detailText;
    public final TextView subtitleText;
    public final TextView titleText;

    // variables
    public ListItemProfileModel model;

    /**
     * The parameter order is titleText, subtitleText, avatar, detailText, which differs from the
     * field order. Callers must pass the views in this order.
     */
    public DpuiLayoutListItemProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText
            , TextView subtitleText
            , com.philips.uicomponent.customviews.CircleImageView avatar
            , TextView detailText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.detailText = detailText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public abstract void setModel(ListItemProfileModel model);

}
