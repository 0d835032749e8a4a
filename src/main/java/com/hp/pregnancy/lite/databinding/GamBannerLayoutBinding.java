/*
 * Holds the views and bindable variables of a banner made of an image, an icon, a label and a
 * divider, plus a video area with a thumbnail, a media frame, a group and an included controls
 * binding. Subclasses pass every view in through the constructor. The constructor's arguments
 * follow its own parameter order, not the order in which the fields are declared. The three
 * variables hold the video controller view model, the image URI and a placeholder resource id,
 * which the implementation reads when it binds.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.videoad.VideoControllerViewModel;

public abstract class GamBannerLayoutBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ImageView videoThumbnail;
    public final android.widget.ImageView bannerImage;
    public final android.widget.ImageView bannerIcon;
    public final android.widget.TextView bannerLabel;
    public final android.view.View dividerView;
    /**
     * Included controls layout, held as a binding so that the view model can be handed to it.
     */
    public final com.hp.pregnancy.lite.databinding.VideoControlsLayoutBinding videoControls;
    public final android.widget.FrameLayout videoMediaLayout;
    public final androidx.constraintlayout.widget.Group videoLayoutsGroup;
    // variables
    public VideoControllerViewModel mVideoControllerViewModel;
    public android.net.Uri mImageUri;
    public Integer mPlaceholderResId;

    /**
     * Only stores the given references after the base constructor runs. The subclass decides which
     * mapped view goes into each parameter.
     */
    public GamBannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView videoThumbnail
        , android.widget.ImageView bannerImage
        , android.widget.ImageView bannerIcon
        , android.widget.TextView bannerLabel
        , com.hp.pregnancy.lite.databinding.VideoControlsLayoutBinding videoControls
        , androidx.constraintlayout.widget.Group videoLayoutsGroup
        , android.widget.FrameLayout videoMediaLayout
        , android.view.View dividerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.videoThumbnail = videoThumbnail;
        this.bannerImage = bannerImage;
        this.bannerIcon = bannerIcon;
        this.bannerLabel = bannerLabel;
        this.videoControls = videoControls;
        this.videoLayoutsGroup = videoLayoutsGroup;
        this.videoMediaLayout = videoMediaLayout;
        this.dividerView = dividerView;
    }
}
