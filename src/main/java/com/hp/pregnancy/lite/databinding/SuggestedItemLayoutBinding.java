/*
 * Abstract binding for suggested_item_layout that exposes the check ImageView and the name
 * TextView. Its inflate helpers let DataBindingUtil choose the concrete class.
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
 * One suggested item row with its check mark.
 */
public abstract class SuggestedItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageCheck;

    @NonNull
    public final android.widget.TextView txtCatName;

    /**
     * Both views arrive already cast from the subclass. Only the references are stored; no
     * listener or text is set.
     */
    public SuggestedItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageCheck, android.widget.TextView txtCatName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageCheck = imageCheck;
        this.txtCatName = txtCatName;
    }

    @NonNull
    public static SuggestedItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The caller's root and attachToRoot go straight to the inflater, and the return type
        // fixes the cast of the concrete binding.
        return DataBindingUtil.inflate(inflater, R.layout.suggested_item_layout, root, attachToRoot);
    }

    @NonNull
    public static SuggestedItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.suggested_item_layout, null, false);
    }
}
