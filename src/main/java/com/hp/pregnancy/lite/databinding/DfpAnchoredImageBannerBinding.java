/*
 * Declares the typed binding for an anchored banner layout made of an image, a text view, a
 * background view and an included anchored icon binding. Two bindable Integer fields are exposed,
 * and implementations supply the abstract setAnchorValue.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;

public abstract class DfpAnchoredImageBannerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bannerImage;
    @Bindable
    public Integer primaryValue;
    @Bindable
    public Integer secondaryValue;
    @NonNull
    public final AnchoredIconViewBinding anchoredIconBinding;
    @NonNull
    public final RobotoRegularTextView bannerText;
    @NonNull
    public final View bannerBackground;

    /**
     * Only the included icon binding is registered with setContainedBinding, linking it to this
     * binding; the image, text and background are plain views kept as given.
     */
    public DfpAnchoredImageBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.hp.pregnancy.lite.databinding.AnchoredIconViewBinding anchoredIconBinding
        , android.widget.ImageView bannerImage
        , com.hp.pregnancy.customviews.new_50.RobotoRegularTextView bannerText
        , android.view.View bannerBackground
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchoredIconBinding = anchoredIconBinding;
        setContainedBinding(this.anchoredIconBinding);
        this.bannerImage = bannerImage;
        this.bannerText = bannerText;
        this.bannerBackground = bannerBackground;
    }
    public abstract void setAnchorValue(@Nullable Integer anchorValue);
}
