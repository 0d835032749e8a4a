/*
 * Declares the shape shared by both variants of the ad banner binding. That covers the bindable
 * image URI, image resource id and video model, plus the views each subclass passes in through the
 * constructor. Subclasses implement the three setters and decide how each value is tracked and
 * rebound.
 */
package com.hp.pregnancy.lite.databinding;

import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.videoad.VideoControllerViewModel;

public abstract class DfpBannerLayoutBinding extends ViewDataBinding {
    /**
     * Subclass executeBindings reads these bindable fields; they are assigned through the abstract
     * setters.
     */
    @Bindable
    public Uri imageUri;
    @Bindable
    public Integer imageResId;
    @Bindable
    public VideoControllerViewModel videoModel;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView primaryImage;
    @NonNull
    public final ImageView bannerImage;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView ctaText;
    /**
     * Binding object of the included video controls layout, not a view.
     */
    @NonNull
    public final VideoControlsLayoutBinding videoControls;
    @NonNull
    public final Group anchorGroup;
    @NonNull
    public final FrameLayout bannerFrame;
    @NonNull
    public final View spacerView;

    public abstract void setImageUri(@Nullable Uri imageUri);
    public abstract void setImageResId(@Nullable Integer imageResId);
    public abstract void setVideoModel(@Nullable VideoControllerViewModel VideoModel);

    public DfpBannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout,
                                    ImageView primaryImage, ImageView bannerImage, ImageView iconImage, TextView ctaText,
                                    VideoControlsLayoutBinding videoControls, Group anchorGroup,
                                    FrameLayout bannerFrame, View spacerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.primaryImage = primaryImage;
        this.bannerImage = bannerImage;
        this.iconImage = iconImage;
        this.ctaText = ctaText;
        this.videoControls = videoControls;
        // Registers the included binding as contained in this one, so rebind requests from the
        // controls are routed through this binding.
        setContainedBinding(this.videoControls);
        this.anchorGroup = anchorGroup;
        this.bannerFrame = bannerFrame;
        this.spacerView = spacerView;
    }
}
