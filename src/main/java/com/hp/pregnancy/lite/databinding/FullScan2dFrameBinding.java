/*
 * Abstract binding for the full-screen 2D scan frame that holds the TouchImageView scan image and
 * the root layout. It declares setClickHandler for subclasses to implement and keeps mClickHandler
 * public so the handler set on the binding can be read from it.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.TouchImageView;
import com.hp.pregnancy.lite.baby.images.ButtonClickHandler;

public abstract class FullScan2dFrameBinding extends ViewDataBinding {
    public final TouchImageView scanImage;
    public final ConstraintLayout rootLayout;
    public ButtonClickHandler mClickHandler;

    public FullScan2dFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, TouchImageView scanImage
            , ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scanImage = scanImage;
        this.rootLayout = rootLayout;
    }

    public abstract void setClickHandler(ButtonClickHandler ClickHandler);
}
