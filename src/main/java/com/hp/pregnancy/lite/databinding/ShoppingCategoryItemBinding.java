/*
 * Abstract binding for a category row that holds its ConstraintLayout, separator, title, icon and
 * subtitle in final fields set once by the constructor.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ShoppingCategoryItemBinding extends ViewDataBinding {


    @NonNull
    public final ConstraintLayout itemLayout;
    @NonNull
    public final View separatorView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView subtitleText;

    /**
     * The subclass passes array slots 0, 4, 3, 1 and 2 in that order. The parameter order, not the
     * slot order, decides which view lands in which field, and seprator_view is stored as
     * separatorView.
     */
    public ShoppingCategoryItemBinding(Object component, View root, int localFieldCount, ConstraintLayout itemLayout, View seprator_view, TextView titleText, ImageView iconImage, TextView subtitleText) {
        super(component, root, localFieldCount);
        this.itemLayout = itemLayout;
        this.separatorView = seprator_view;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
    }


}
