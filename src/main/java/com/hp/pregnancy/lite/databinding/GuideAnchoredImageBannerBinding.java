/*
 * Abstract base for a guide banner layout: a rounded banner image view, an included anchored-icon
 * binding, and a progress value that subclasses apply through setProgress.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.SelectableRoundedImageView;

public abstract class GuideAnchoredImageBannerBinding extends ViewDataBinding {

    // views
    public final SelectableRoundedImageView bannerImage;
    public final AnchoredIconViewBinding anchoredIcon;

    public GuideAnchoredImageBannerBinding(Object bindingComponent, View root, int localFieldCount, AnchoredIconViewBinding anchoredIcon, SelectableRoundedImageView bannerImage) {
        super(bindingComponent, root, localFieldCount);

        // fields
        this.anchoredIcon = anchoredIcon;
        this.bannerImage = bannerImage;
    }

    /**
     * Holds the last value given to setProgress, which the implementation reads during its binding
     * pass.
     */
    public Integer progress;

    public abstract void setProgress(Integer progress);
}
