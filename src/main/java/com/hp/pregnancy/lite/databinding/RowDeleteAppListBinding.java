/*
 * Holds the icon and two text views of one row in the delete-data app list and inflates
 * R.layout.row_delete_app_list through DataBindingUtil. No variables are declared, so the adapter
 * or caller fills the public view fields directly.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.R;

/**
 * One app row of the delete data list.
 */
public abstract class RowDeleteAppListBinding extends ViewDataBinding {
    /**
     * Resolved once at construction and never reassigned, so a recycled row keeps the same view
     * references.
     */
    @NonNull
    public final android.widget.ImageView appIcon;

    @NonNull
    public final android.widget.TextView appNameText;

    @NonNull
    public final android.widget.TextView deleteDescText;

    public RowDeleteAppListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView appIcon, android.widget.TextView appNameText, android.widget.TextView deleteDescText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appIcon = appIcon;
        this.appNameText = appNameText;
        this.deleteDescText = deleteDescText;
    }

    @NonNull
    public static RowDeleteAppListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, a list adapter can pass the parent for layout params without
        // adding the row to it.
        return DataBindingUtil.inflate(inflater, R.layout.row_delete_app_list, root, attachToRoot);
    }

    @NonNull
    public static RowDeleteAppListBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.row_delete_app_list, null, false);
    }
}
