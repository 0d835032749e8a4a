/*
 * Binding base for a layout that holds one ImageView inside a root ConstraintLayout. It exposes
 * both views as final fields and leaves the ButtonClickHandler setter to a subclass.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.baby.images.ButtonClickHandler;

public abstract class Scan2dFrameBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final ConstraintLayout rootLayout;
    /**
     * Not final and not assigned here, so it stays null until a subclass's setter or other code
     * fills it.
     */
    public ButtonClickHandler clickHandler;

    public Scan2dFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView
            , ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
    }

    public abstract void setClickHandler(ButtonClickHandler ClickHandler);
}
