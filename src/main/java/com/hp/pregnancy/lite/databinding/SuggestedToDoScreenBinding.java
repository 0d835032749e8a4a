/*
 * Abstract binding for suggested_to_do_screen that exposes a Spinner, a TextView and a
 * RecyclerView. Its two inflate helpers hand the layout id to DataBindingUtil.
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
 * Suggested to-dos by week.
 */
public abstract class SuggestedToDoScreenBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Spinner spinner;

    /**
     * In the concrete binding, this field receives the view with id txt_spinner.
     */
    @NonNull
    public final android.widget.TextView textView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public SuggestedToDoScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Spinner spinner, android.widget.TextView textView, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spinner = spinner;
        this.textView = textView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static SuggestedToDoScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil chooses the concrete type from the layout id. With attachToRoot true,
        // the inflated view is added to the given root.
        return DataBindingUtil.inflate(inflater, R.layout.suggested_to_do_screen, root, attachToRoot);
    }

    @NonNull
    public static SuggestedToDoScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so no layout params come from one and the view is not attached.
        return DataBindingUtil.inflate(inflater, R.layout.suggested_to_do_screen, null, false);
    }
}
