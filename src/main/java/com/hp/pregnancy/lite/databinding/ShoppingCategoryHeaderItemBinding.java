/*
 * Abstract binding that keeps the header's ImageView in a final field, assigned once in the
 * constructor after ViewDataBinding receives the component, root and local field count.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ShoppingCategoryHeaderItemBinding extends ViewDataBinding {


    @NonNull
    public final ImageView headerIcon;

    public ShoppingCategoryHeaderItemBinding(Object component, View root, int localFieldCount, ImageView headerIcon) {
        super(component, root, localFieldCount);
        this.headerIcon = headerIcon;
    }


}
