/*
 * Abstract base for a carousel card binding: it holds the included banner binding, a title and a
 * headline text view, and the bindable ad story and click handler fields that a concrete subclass
 * assigns through the two abstract setters.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoBoldTextView;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.today.TodayScreen;
import com.philips.hp.components.darylads.models.DFPCarouselAdStory;

public abstract class TodayDfpCarouselCardBinding extends ViewDataBinding {
  @NonNull
  public final DfpAnchoredImageBannerBinding banner;

  @NonNull
  public final RobotoRegularTextView titleView;

  @NonNull
  public final RobotoBoldTextView headlineView;

  @Bindable
  public DFPCarouselAdStory mAdStory;

  @Bindable
  public TodayScreen.ButtonClickHandler mClickHandler;

  public TodayDfpCarouselCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DfpAnchoredImageBannerBinding banner, RobotoRegularTextView titleView,
      RobotoBoldTextView headlineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    // This marks this binding as the banner's container, so rebind requests from the banner are
    // routed through this binding.
    setContainedBinding(banner);
    this.titleView = titleView;
    this.headlineView = headlineView;
  }

  public abstract void setAdStory(@Nullable DFPCarouselAdStory adStory);

  public abstract void setClickHandler(@Nullable TodayScreen.ButtonClickHandler clickHandler);
}
