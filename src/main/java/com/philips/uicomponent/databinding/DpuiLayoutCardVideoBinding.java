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
 * cover image, custom controls and base text bindings, plus a frame layout, root layout and group,
 * all non-null.
 */
public abstract class DpuiLayoutCardVideoBinding extends ViewDataBinding {

    @NonNull
    public final DpuiLayoutCardBumpBinding bumpLayout;
    @NonNull
    public final DpuiLayoutCoverButtonBinding coverBtnGroupRoot;
    @NonNull
    public final DpuiLayoutCardBaseCtaButtonsBinding actionButtonLayout;
    @NonNull
    public final DpuiLayoutCardChipsBinding chipLayout;
    @NonNull
    public final DpuiLayoutCardCoverImageStubBinding coverContainer;
    @NonNull
    public final DpuiLayoutVideoCustomControlsBinding customControls;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final DpuiLayoutCardBaseTextBinding baseTextLayout;
    @NonNull
    public final Group group;

    /**
     * Two variables, the card model and the controller view model, each kept in a public field and
     * changed through the abstract setters. Only the card model has a getter here.
     */
    public VideoCardModel videoCardModel;
    public VideoControllerViewModel controllerViewModel;

    public DpuiLayoutCardVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, DpuiLayoutCardBumpBinding bumpLayout, DpuiLayoutCoverButtonBinding coverBtnGroupRoot, DpuiLayoutCardBaseCtaButtonsBinding actionButtonLayout, DpuiLayoutCardChipsBinding chipLayout, DpuiLayoutCardCoverImageStubBinding coverContainer, DpuiLayoutVideoCustomControlsBinding customControls, FrameLayout frameLayout, ConstraintLayout rootLayout, DpuiLayoutCardBaseTextBinding baseTextLayout, Group group) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bumpLayout = bumpLayout;
        this.coverBtnGroupRoot = coverBtnGroupRoot;
        this.actionButtonLayout = actionButtonLayout;
        this.chipLayout = chipLayout;
        this.coverContainer = coverContainer;
        this.customControls = customControls;
        this.frameLayout = frameLayout;
        this.rootLayout = rootLayout;
        this.baseTextLayout = baseTextLayout;
        this.group = group;
    }

    public abstract void setVideoCardModel(VideoCardModel model);

    public VideoCardModel getVideoCardModel() {
        return videoCardModel;
    }

    public abstract void setControllerViewModel(VideoControllerViewModel model);
}
