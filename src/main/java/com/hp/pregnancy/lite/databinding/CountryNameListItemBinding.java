/*
 * Base type for a country list item binding. It holds the image, container, title and divider
 * views that a subclass passes in, and forwards the binding component, root and observed-field
 * count to ViewDataBinding.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CountryNameListItemBinding extends ViewDataBinding {

    public final android.view.View divider;

    public final androidx.constraintlayout.widget.ConstraintLayout container;

    public final android.widget.TextView title;

    public final android.widget.ImageView image;

    /**
     * Views arrive in the order image, container, title, divider, so a subclass must cast its
     * mapped slots to match.
     */
    public CountryNameListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.TextView title
        , android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.container = container;
        this.title = title;
        this.divider = divider;
    }
}
