/*
 * Abstract binding for suggested_hospital_bag_layout. It exposes the layout's RecyclerView and
 * offers two inflate helpers that route through DataBindingUtil.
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
 * List of suggested items (hospital bag, shopping).
 */
public abstract class SuggestedHospitalBagLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public SuggestedHospitalBagLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static SuggestedHospitalBagLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the concrete binding for the layout id, and the return type fixes
        // the cast, so a mismatch surfaces here as ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.suggested_hospital_bag_layout, root, attachToRoot);
    }

    @NonNull
    public static SuggestedHospitalBagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attaching, so the root view gets no layout parameters
        // from a parent.
        return DataBindingUtil.inflate(inflater, R.layout.suggested_hospital_bag_layout, null, false);
    }
}
