/*
 * Holds the two buttons of the relogin_caution_alertt layout and provides inflate helpers that
 * return the binding through DataBindingUtil. There are no bindable variables, so callers wire the
 * buttons themselves through the public fields.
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
 * Caution dialog shown before the user leaves the re-login screen.
 */
public abstract class ReloginCautionAlerttBinding extends ViewDataBinding {
    /**
     * Resolved once at construction and marked non-null, so callers can attach listeners without a
     * null check.
     */
    @NonNull
    public final android.widget.Button positiveButton;

    @NonNull
    public final android.widget.Button negativeButton;

    public ReloginCautionAlerttBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button positiveButton, android.widget.Button negativeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    @NonNull
    public static ReloginCautionAlerttBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params for the dialog content.
        return DataBindingUtil.inflate(inflater, R.layout.relogin_caution_alertt, root, attachToRoot);
    }

    @NonNull
    public static ReloginCautionAlerttBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.relogin_caution_alertt, null, false);
    }
}
