/*
 * Declares the carousel fragment's binding. It holds references to a barrier, header and two text
 * labels, an icon, a tab strip and a view pager. Its title, ad story and click-handler slots are
 * filled by a subclass through the abstract setters. The constructor only stores each reference as
 * passed.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hp.pregnancy.customviews.new_50.RobotoMediumTextView;
import com.hp.pregnancy.util.daryl.GamCarouselFragment;
import com.philips.hp.components.dpads.models.carousel.AdCarouselAdStory;

public abstract class FragmentGamCarouselFragmentBinding extends ViewDataBinding {
    public final Barrier barrier;
    public final RobotoMediumTextView headerText;
    public final ImageView iconImage;
    public final TabLayout tabLayout;
    public final RobotoMediumTextView primaryText;
    public final RobotoMediumTextView secondaryText;
    public final ViewPager viewPager;
    /**
     * Held for a subclass to bind. Like mAdStory and mClickHandler, it stays null until its setter
     * runs.
     */
    public String mTitle;
    public AdCarouselAdStory mAdStory;
    public GamCarouselFragment.ButtonClickHandler mClickHandler;
    /**
     * The parameter order fixes which mapped view each field receives, so an implementing
     * constructor must pass the views in this order.
     */
    public FragmentGamCarouselFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrier
        ,  RobotoMediumTextView headerText
        , ImageView iconImage
        , TabLayout tabLayout
        ,  RobotoMediumTextView primaryText
        ,  RobotoMediumTextView secondaryText
        , ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.headerText = headerText;
        this.iconImage = iconImage;
        this.tabLayout = tabLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.viewPager = viewPager;
    }
    public abstract void setTitle(String title);

    public abstract void setAdStory(AdCarouselAdStory adStory);

    public abstract void setClickHandler(GamCarouselFragment.ButtonClickHandler clickHandler);
}
