/*
 * Declares the handles and variables of a video card binding; a subclass supplies the views from
 * its mapped layout and implements both setters. Only the card model has a getter here, while the
 * controller view model sits in a public field that has a setter but no getter.
 */
package com.philips.uicomponent.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.philips.uicomponent.models.datacards.VideoCardModel;
import com.philips.uicomponent.utils.gam.VideoControllerViewModel;

/**
 * Binding base for a video card. It holds the included bump, cover button, CTA buttons, chips,
 * cover image, custom controls and base text bindings, plus the media frame layout, root layout and bump group,
 * all non-null.
 */
public abstract class DpuiLayoutCardVideoBinding extends ViewDataBinding {

    @NonNull
    public final DpuiLayoutCardBumpBinding bumpBinding;
    @NonNull
    public final DpuiLayoutCoverButtonBinding coverButtonBinding;
    @NonNull
    public final DpuiLayoutCardBaseCtaButtonsBinding ctaButtonsBinding;
    @NonNull
    public final DpuiLayoutCardChipsBinding chipsBinding;
    @NonNull
    public final DpuiLayoutCardCoverImageStubBinding coverImageStubBinding;
    @NonNull
    public final DpuiLayoutVideoCustomControlsBinding customControlsBinding;
    @NonNull
    public final FrameLayout dpuiVideoCardMediaLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final DpuiLayoutCardBaseTextBinding baseTextBinding;
    /**
     * A ConstraintLayout Group applies a visibility change to all the views it references at once.
     */
    @NonNull
    public final Group bumpGroup;

    /**
     * Set through setVideoCardModel in a subclass and read through getVideoCardModel.
     */
    public VideoCardModel videoCardModel;
    /**
     * Stored by the subclass after setControllerViewModel; it can be read only through this public
     * field.
     */
    public VideoControllerViewModel controllerViewModel;

    /**
     * Assigns each handle once from the subclass's bindings, and the final fields keep them fixed
     * for the binding's life.
     */
    public DpuiLayoutCardVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, DpuiLayoutCardBumpBinding bumpBinding, DpuiLayoutCoverButtonBinding coverButtonBinding, DpuiLayoutCardBaseCtaButtonsBinding ctaButtonsBinding, DpuiLayoutCardChipsBinding chipsBinding, DpuiLayoutCardCoverImageStubBinding coverImageStubBinding, DpuiLayoutVideoCustomControlsBinding customControlsBinding, FrameLayout dpuiVideoCardMediaLayout, ConstraintLayout rootLayout, DpuiLayoutCardBaseTextBinding baseTextBinding, Group bumpGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bumpBinding = bumpBinding;
        this.coverButtonBinding = coverButtonBinding;
        this.ctaButtonsBinding = ctaButtonsBinding;
        this.chipsBinding = chipsBinding;
        this.coverImageStubBinding = coverImageStubBinding;
        this.customControlsBinding = customControlsBinding;
        this.dpuiVideoCardMediaLayout = dpuiVideoCardMediaLayout;
        this.rootLayout = rootLayout;
        this.baseTextBinding = baseTextBinding;
        this.bumpGroup = bumpGroup;
    }

    public abstract void setVideoCardModel(VideoCardModel model);

    public VideoCardModel getVideoCardModel() {
        return videoCardModel;
    }

    public abstract void setControllerViewModel(VideoControllerViewModel model);
}
