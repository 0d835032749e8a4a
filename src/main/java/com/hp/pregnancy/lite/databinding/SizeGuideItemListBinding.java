/*
 * Abstract binding for a size-guide list item that exposes two ImageViews and their
 * ConstraintLayout as final fields, filled once by the constructor. The subclass passes slots 1, 2
 * and 0 of its mapped-view array for them.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SizeGuideItemListBinding extends ViewDataBinding {


    @NonNull
    public final ImageView sizeGuideImage;
    @NonNull
    public final ImageView noSizeImage;
    @NonNull
    public final ConstraintLayout itemLayout;

    public SizeGuideItemListBinding(Object component, View root, int localFieldCount, ImageView sizeGuideImage, ImageView noSizeImage, ConstraintLayout itemLayout) {
        super(component, root, localFieldCount);
        this.sizeGuideImage = sizeGuideImage;
        this.noSizeImage = noSizeImage;
        this.itemLayout = itemLayout;
    }


}
