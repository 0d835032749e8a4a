/*
 * Abstract binding for a cover button, an ImageView inside a ConstraintLayout. It has an icon
 * resource and a VideoControllerViewModel as variables whose setters the concrete binding
 * provides.
 */
package com.philips.uicomponent.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.philips.uicomponent.utils.gam.VideoControllerViewModel;

public abstract class DpuiLayoutCoverButtonBinding extends ViewDataBinding {
    public final ImageView buttonImage;
    public final ConstraintLayout rootLayout;
    public Integer iconRes;
    public VideoControllerViewModel controllerViewModel;
    
    public DpuiLayoutCoverButtonBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView buttonImage, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonImage = buttonImage;
        this.rootLayout = rootLayout;
    }
    
    /**
     * The video card binding calls this with R.drawable.dpui_ic_play each time it is fully
     * invalidated.
     */
    public abstract void setIconRes(Integer model);
    
    public abstract void setControllerViewModel(VideoControllerViewModel model);
}
