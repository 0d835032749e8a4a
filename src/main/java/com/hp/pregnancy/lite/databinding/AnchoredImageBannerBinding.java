/*
 * Declares the views and the two resource-id variables shared by the banner layouts.
 * AnchoredImageBannerBindingImpl and AnchoredImageBannerBindingSw600dpImpl fill these view fields
 * from their constructors and implement both setters.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.customviews.new_50.SelectableRoundedImageView;

public abstract class AnchoredImageBannerBinding extends ViewDataBinding {

    /**
     * These are Integer so they can hold null. The subclasses unbox a null imageRes to 0 before
     * handing it to the image view.
     */
    public Integer titleRes;
    public Integer imageRes;

    public final SelectableRoundedImageView bannerImage;

    public final RobotoRegularTextView titleText;

    /**
     * Null in AnchoredImageBannerBindingImpl, whose constructor passes no divider. Only the
     * Sw600dp form fills it with a view.
     */
    public final View divider;

    /**
     * The horn (advert) mark over the banner image; GamDarylFragment shows it for most ad units.
     */
    public final ImageView hornIcon;

    public AnchoredImageBannerBinding(Object bindingComponent, View root, int localFieldCount
        , SelectableRoundedImageView bannerImage
        , RobotoRegularTextView titleText
        , View divider
        , ImageView hornIcon
        ) {
        super(bindingComponent, root, localFieldCount);
        this.bannerImage = bannerImage;
        this.titleText = titleText;
        this.divider = divider;
        this.hornIcon = hornIcon;
    }
    public abstract void setTitleRes(Integer titleRes);

    public abstract void setImageRes(Integer imageRes);

}
