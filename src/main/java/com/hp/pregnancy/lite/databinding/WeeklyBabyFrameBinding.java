/*
 * Declares the typed fields for a layout that has a baby image inside a constraint frame, plus a
 * bindable click handler. The views are fixed at construction, and subclasses decide how
 * setClickHandler stores the handler and triggers a rebind.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.baby.images.ButtonClickHandler;

public abstract class WeeklyBabyFrameBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView babyImage;
    @Bindable
    public ButtonClickHandler mClickHandler;
    @NonNull
    public final ConstraintLayout frameLayout;
        public WeeklyBabyFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView babyImage, ConstraintLayout frameLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.babyImage = babyImage;
        this.frameLayout = frameLayout;
    }
    /**
     * WeeklyBabyFrameBindingImpl stores the handler in mClickHandler, and its click callback reads
     * it at click time.
     */
    public abstract void setClickHandler(@Nullable ButtonClickHandler clickHandler);
}
