/*
 * Declares the views of the full weekly baby frame layout, a root ConstraintLayout and a frame
 * image, together with a bindable click-handler variable whose setter is left to subclasses.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;

import com.hp.pregnancy.lite.baby.images.ButtonClickHandler;

public abstract class FullWeeklyBabyFrameBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView frameImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Read at click time by the implementation; it may be null, and then a click does nothing.
     */
    @Bindable
    public ButtonClickHandler mClickHandler;

    public FullWeeklyBabyFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView frameImage
        , ConstraintLayout rootLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameImage = frameImage;
        this.rootLayout = rootLayout;
    }
    /**
     * The implementation stores the handler, sets its dirty bit and requests a rebind.
     */
    public abstract void setClickHandler(@Nullable ButtonClickHandler clickHandler);
}
