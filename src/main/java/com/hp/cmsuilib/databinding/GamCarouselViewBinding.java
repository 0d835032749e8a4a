/*
 * Declares the views and variables of an ad carousel story card: a headline, a rounded story image
 * and a subtitle, plus the click callback and the story that fills them. The concrete subclass
 * supplies the views from the inflated layout and implements the two setters, which store the
 * value and schedule a rebind.
 */
package com.hp.cmsuilib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.SelectableRoundedImageView;
import com.hp.pregnancy.util.daryl.ButtonClickInterface;
import com.philips.hp.components.dpads.models.carousel.AdCarouselAdStory;

public abstract class GamCarouselViewBinding extends ViewDataBinding {

    public final TextView headlineText;

    public final SelectableRoundedImageView storyImage;

    public final TextView subtitleText;

    /**
     * Read at click time by the subclass; while it is null, clicks do nothing.
     */
    public ButtonClickInterface mClickInterface;

    public AdCarouselAdStory mAdStory;

    public GamCarouselViewBinding(Object bindingComponent, View root, int localFieldCount,
                                  TextView headlineText, SelectableRoundedImageView storyImage, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.headlineText = headlineText;
        this.storyImage = storyImage;
        this.subtitleText = subtitleText;
    }

    public abstract void setClickInterface(ButtonClickInterface clickInterface);

    public abstract void setAdStory(AdCarouselAdStory adStory);
}
