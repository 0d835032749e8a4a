/*
 * Base for the selnodex_paywall_ui layout, offering only static inflate helpers. inflate uses
 * DataBindingUtil's default component and delegates to inflateWithComponent, which inflates the
 * layout with no parent and without attaching it, then casts the result to this type.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.R;

/**
 * Binding for selnodex_paywall_ui. This base declares no views, variables or observed fields.
 */
public abstract class SelnodexPaywallUiBinding extends ViewDataBinding {
    public SelnodexPaywallUiBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }


    @NonNull
    public static SelnodexPaywallUiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast succeeds only if the layout's binding is a subclass of this type.
     */
    @NonNull
    public static SelnodexPaywallUiBinding inflateWithComponent(@NonNull LayoutInflater inflater , @Nullable Object dataBindingComponent) {
        return (SelnodexPaywallUiBinding) ViewDataBinding.inflateInternal(inflater, R.layout.selnodex_paywall_ui, null, false,
                dataBindingComponent);
    }

}
