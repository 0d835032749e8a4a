/*
 * Holds the view references and the two bindable variables of the anchored image banner, and the
 * two implementations shown extend this class and fill every view field through the constructor.
 * The included anchored icon view is kept as its own binding. All view fields are final, so an
 * instance keeps the views it was built with.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GamAnchoredImageBannerBinding extends ViewDataBinding {
    /**
     * Included layout, held as a binding so it can take its own variables and be rebound on its
     * own.
     */
    public final com.hp.pregnancy.lite.databinding.AnchoredIconViewBinding anchoredIconView;
    public final android.widget.ImageView bannerImage;
    public final com.hp.pregnancy.customviews.new_50.RobotoRegularTextView bannerText;
    public final android.view.View bannerDivider;
    // variables
    public Integer mIconValue;
    public Integer mImageResId;

    public GamAnchoredImageBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.hp.pregnancy.lite.databinding.AnchoredIconViewBinding anchoredIconView
        , android.widget.ImageView bannerImage
        , com.hp.pregnancy.customviews.new_50.RobotoRegularTextView bannerText
        , android.view.View bannerDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchoredIconView = anchoredIconView;
        this.bannerImage = bannerImage;
        this.bannerText = bannerText;
        this.bannerDivider = bannerDivider;
    }
}
