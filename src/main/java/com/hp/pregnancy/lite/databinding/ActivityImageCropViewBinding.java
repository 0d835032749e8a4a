/*
 * Declares the crop screen's references: two buttons, the crop view from the cropper library, the
 * root layout and a title text. The constructor assigns them once from arguments that the Impl
 * subclass takes out of its binding array. Unlike the other screens here, the root
 * ConstraintLayout is a base-class field.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.canhub.cropper.CropImageView;
import com.hp.pregnancy.customviews.new_50.RobotoMediumTextView;

public abstract class ActivityImageCropViewBinding extends ViewDataBinding {
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button chooseButton;
    @NonNull
    public final CropImageView cropView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RobotoMediumTextView titleText;

    /**
     * The parameter cropImageView is stored in the field cropView; the Impl passes slot 4 here.
     */
    public ActivityImageCropViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button cancelButton, Button chooseButton, CropImageView cropImageView,
                                           ConstraintLayout rootLayout, RobotoMediumTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.chooseButton = chooseButton;
        this.cropView = cropImageView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

}
