/*
 * Declares the binding for an article banner with an image, a title, a divider and an included
 * anchored icon binding, plus labelValue and iconValue for subclasses to handle.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;

public abstract class ArticleAnchoredImageBannerBinding extends ViewDataBinding {
    public Integer labelValue;
    public Integer iconValue;
    /**
     * Child binding for the included anchored icon layout. The implementation passes iconValue
     * down to it and drives its rebinds.
     */
    public final AnchoredIconViewBinding anchoredIcon;
    public final SimpleDraweeView image;
    public final RobotoRegularTextView title;
    public final View divider;

    public ArticleAnchoredImageBannerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AnchoredIconViewBinding anchoredIcon, SimpleDraweeView image,
            RobotoRegularTextView title, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchoredIcon = anchoredIcon;
        this.image = image;
        this.title = title;
        this.divider = divider;
    }
}
