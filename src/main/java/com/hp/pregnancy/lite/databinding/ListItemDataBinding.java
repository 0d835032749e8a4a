/*
 * Declares the views and bindable variables of a list row with a start image, an end image and a
 * label. The count and title setters are abstract, so a subclass decides how those values reach
 * the views. The constructor takes views that have already been found and passes the
 * observed-field count to ViewDataBinding.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;

public abstract class ListItemDataBinding extends ViewDataBinding {

    @NonNull
    public final ImageView startImage;
    @NonNull
    public final ImageView endImage;
    @NonNull
    public final RobotoRegularTextView labelText;

    public abstract void setCountValue(@Nullable Integer countValue);
    @Bindable
    public Integer mCountValue;

    public abstract void setTitleText(@Nullable String titleText);

    @Bindable
    public String mTitleText;

    public ListItemDataBinding(Object component, View root, int varIndex, ImageView startImage,
                                  ImageView endImage, RobotoRegularTextView labelText) {
        super(component, root, varIndex);
        this.startImage = startImage;
        this.endImage = endImage;
        this.labelText = labelText;
    }
}
