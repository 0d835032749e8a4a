/*
 * Holds the views of the layout_data_center_status layout and three bindable variables: a
 * fragment, a view model and a data model. It leaves the mapping of those variables onto the views
 * to a subclass. Callers get an instance through inflate and then supply the variables through the
 * abstract setters.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.hp.pregnancy.datacenter.DataCenterStatusFragment;
import com.hp.pregnancy.datacenter.RequestActionDataModel;
import com.hp.pregnancy.datacenter.RequestActionViewModel;
import com.hp.pregnancy.lite.R;

public abstract class LayoutDataCenterStatusBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageView iconView;

    /**
     * Typed as a plain View, so only generic View operations such as visibility changes apply to
     * it.
     */
    @NonNull
    public final View progressView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView detailView;

    @NonNull
    public final TextView linkView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    /**
     * The current bound variables, null until set. The subclass setters write them, and binding
     * reads them.
     */
    public RequestActionViewModel mViewModel;

    public DataCenterStatusFragment mFragment;

    public RequestActionDataModel mDataModel;

    @NonNull
    public final com.google.android.material.materialswitch.MaterialSwitch toggleSwitch;

    /**
     * The parameter order differs from the field order. Each argument is stored in the field of
     * the same name, so a subclass must pass the views in exactly this order.
     */
    public LayoutDataCenterStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, View progressView, Button actionButton, ImageView iconView, ScrollView scrollView, MaterialSwitch toggleSwitch, TextView titleView, TextView linkView, TextView subtitleView, TextView detailView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressView = progressView;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.scrollView = scrollView;
        this.toggleSwitch = toggleSwitch;
        this.titleView = titleView;
        this.linkView = linkView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
    }

    /**
     * Each setter stores its variable and schedules a rebind in the implementing class.
     */
    public abstract void setDataModel(@Nullable RequestActionDataModel dataModel);

    public abstract void setViewModel(@Nullable RequestActionViewModel viewModel);

    public abstract void setFragment(@Nullable DataCenterStatusFragment fragment);

    @NonNull
    public static LayoutDataCenterStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutDataCenterStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller must add the returned
        // root view to a container itself.
        return (LayoutDataCenterStatusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_data_center_status, null, false, component);
    }

}
