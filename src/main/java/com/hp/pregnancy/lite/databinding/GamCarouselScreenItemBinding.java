/*
 * Declares the views of a carousel item layout (a root ConstraintLayout, a banner image, a scroll
 * view and a text view) and two bindable variables, a handler and an ad story. A concrete subclass
 * supplies the setters and the bind logic.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.util.daryl.GamCarouselFragment;
import com.philips.hp.components.dpads.models.carousel.AdCarouselAdStory;

public abstract class GamCarouselScreenItemBinding extends ViewDataBinding {
    public final ConstraintLayout mainView;
    public final ImageView ivBanner;
    public final ScrollView scrollView;
    public final TextView textView;
    // Variable
    public GamCarouselFragment.ButtonClickHandler mHandler;
    public AdCarouselAdStory mStory;

    public GamCarouselScreenItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout mainView
            , ImageView ivBanner
            , ScrollView scrollView
            , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainView = mainView;
        this.ivBanner = ivBanner;
        this.scrollView = scrollView;
        this.textView = textView;
    }

    /**
     * Subclasses decide whether storing a value also schedules a rebind.
     */
    public abstract void setHandler(GamCarouselFragment.ButtonClickHandler Handler);

    public abstract void setStory(com.philips.hp.components.dpads.models.carousel.AdCarouselAdStory Story);
}
