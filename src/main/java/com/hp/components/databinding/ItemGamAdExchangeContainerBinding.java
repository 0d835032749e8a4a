package com.hp.components.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_gam_ad_exchange_container. Its only view is the root LinearLayout, adContainer.
 */
public abstract class ItemGamAdExchangeContainerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adContainer;

    /**
     * Instantiates a new ItemGamAdExchangeContainerBinding.
     *
     * @param _bindingComponent The binding component.
     * @param _root The root element.
     * @param _localFieldCount The number of locally created fields.
     * @param adContainer The ad container.
     */
    public ItemGamAdExchangeContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
                              , LinearLayout adContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
    }

    @NonNull
    public static ItemGamAdExchangeContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.hp.components.R.layout.item_gam_ad_exchange_container, root, attachToRoot);
    }
}
