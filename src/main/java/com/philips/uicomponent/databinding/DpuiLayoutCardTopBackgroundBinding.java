/*
 * Abstract binding for a card top background that keeps the layout's ImageView and current
 * ImageRes, and leaves setImageRes to a subclass that turns it into a background colour.
 */
package com.philips.uicomponent.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.philips.uicomponent.models.base.ImageRes;

public abstract class DpuiLayoutCardTopBackgroundBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    public ImageRes imageRes;

    public DpuiLayoutCardTopBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setImageRes(ImageRes model);

}
