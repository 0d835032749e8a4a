/*
 * Base binding for the video-controls layout: it holds the play/pause ImageView, the root
 * ConstraintLayout and the VideoControllerViewModel variable that the implementing class reads
 * while binding and on clicks.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.videoad.VideoControllerViewModel;

public abstract class VideoControlsLayoutBinding extends ViewDataBinding {

    /**
     * Set through setViewModel in the implementing class; it may be null, and clicks and the icon
     * reads then do nothing.
     */
    public VideoControllerViewModel mViewModel;
    public final ImageView controlsImage;
    public final ConstraintLayout rootLayout;

    public VideoControlsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView controlsImage, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.controlsImage = controlsImage;
        this.rootLayout = rootLayout;
    }

}
