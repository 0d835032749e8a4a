/*
 * Gives typed access to the views of the native video ad layout: the ad holder container, the
 * video preview image, the play button image and two sponsored labels. No variables are declared,
 * so the binding only holds these references, which the subclass takes from the inflated layout.
 */
package com.hp.cmsuilib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class VideoImageMpuBinding extends ViewDataBinding {

    public final ConstraintLayout adHolder;

    public final ImageView nativeVideoImage;

    public final ImageView playButtonImage;

    public final TextView sponsoredText;

    public final TextView sponsoredTempText;

    public VideoImageMpuBinding(Object bindingComponent, View root, int localFieldCount,
                                ConstraintLayout adHolder, ImageView nativeVideoImage, ImageView playButtonImage,
                                TextView sponsoredText, TextView sponsoredTempText) {
        super(bindingComponent, root, localFieldCount);
        this.adHolder = adHolder;
        this.nativeVideoImage = nativeVideoImage;
        this.playButtonImage = playButtonImage;
        this.sponsoredText = sponsoredText;
        this.sponsoredTempText = sponsoredTempText;
    }
}
