/*
 * Holds the two description text views of the delete-data header row and inflates
 * R.layout.row_delete_data_account through DataBindingUtil. Without bindable variables, callers
 * set the text on descText and tvDeleteDesc directly.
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
 * Header row of the delete data list.
 */
public abstract class RowDeleteDataAccountBinding extends ViewDataBinding {
    /**
     * Both views are resolved once when the binding is built and are marked non-null.
     */
    @NonNull
    public final android.widget.TextView descText;

    @NonNull
    public final android.widget.TextView tvDeleteDesc;

    public RowDeleteDataAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView descText, android.widget.TextView tvDeleteDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descText = descText;
        this.tvDeleteDesc = tvDeleteDesc;
    }

    @NonNull
    public static RowDeleteDataAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.row_delete_data_account, root, attachToRoot);
    }

    @NonNull
    public static RowDeleteDataAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached variant: there is no parent and nothing is attached.
        return DataBindingUtil.inflate(inflater, R.layout.row_delete_data_account, null, false);
    }
}
