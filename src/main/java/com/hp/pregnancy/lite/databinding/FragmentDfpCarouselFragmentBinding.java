/*
 * Declares the carousel fragment binding: seven final view references, from a constraint barrier
 * to the ad pager, plus three bindable inputs, a click handler, a headline string and an ad story.
 * Subclasses pass the mapped views up through the constructor and implement the three setters. In
 * FragmentDfpCarouselFragmentBindingImpl each setter stores into the matching m-prefixed field and
 * requests a rebind.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hp.pregnancy.customviews.new_50.RobotoMediumTextView;
import com.hp.pregnancy.util.daryl.DFPCarouselFragment;
import com.philips.hp.components.darylads.models.DFPCarouselAdStory;

public abstract class FragmentDfpCarouselFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final RobotoMediumTextView headlineText;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RobotoMediumTextView subtitleText;

  @NonNull
  public final RobotoMediumTextView actionText;

  @NonNull
  public final ViewPager adPager;

  /**
   * Read at click time by FragmentDfpCarouselFragmentBindingImpl, so a new handler takes effect on
   * the next click; while it is null, clicks are dropped.
   */
  @Bindable
  public DFPCarouselFragment.ButtonClickHandler mClickHandler;

  /**
   * Passed to the handler's onButtonClick together with the clicked view, read when the click
   * happens.
   */
  @Bindable
  public String mHeadline;

  /**
   * Drives the headline text's background through DFPCommonBinding on each pass that has the
   * adStory or full-pass bit set.
   */
  @Bindable
  public DFPCarouselAdStory mAdStory;

  public FragmentDfpCarouselFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, RobotoMediumTextView headlineText,
      ImageView bannerImage, TabLayout tabLayout, RobotoMediumTextView subtitleText,
      RobotoMediumTextView actionText, ViewPager adPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.headlineText = headlineText;
    this.bannerImage = bannerImage;
    this.tabLayout = tabLayout;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
    this.adPager = adPager;
  }

  /**
   * In FragmentDfpCarouselFragmentBindingImpl this stores the handler, sets its dirty bit and
   * requests a rebind.
   */
  public abstract void setClickHandler(@Nullable DFPCarouselFragment.ButtonClickHandler clickHandler);

  public abstract void setHeadline(@Nullable String headline);

  public abstract void setAdStory(@Nullable DFPCarouselAdStory adStory);
}
