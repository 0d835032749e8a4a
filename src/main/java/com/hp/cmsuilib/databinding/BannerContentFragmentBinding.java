/*
 * Declares the typed handle to the banner content layout. Final fields expose its views and the
 * included ad-layout binding, and three fields keep the current flag, view model and image
 * callback. The abstract setters let a concrete subclass record those values and schedule a
 * rebind. Every static inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.banner_content_fragment, so callers get a working instance without naming the subclass;
 * the overloads without a component argument fill in DataBindingUtil's default component.
 */
package com.hp.cmsuilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hp.cmsuilib.R;
import com.hp.model.BannerContentViewModel;
import com.philips.uicomponent.interactor.IImageFetchDone;

public abstract class BannerContentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bannerLayout;

  /**
   * This is the binding of the included ad layout, not a plain view, so the ad views are reached
   * through it.
   */
  @NonNull
  public final FragmentGamadsForArticlesBinding gamAdsBinding;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView imgBackTellFriend;

  @NonNull
  public final ImageView ivAnchorBg;

  @NonNull
  public final ImageView ivAnchorIcon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SimpleDraweeView ivBanner;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView ctaText;

  @NonNull
  public final TextView subtitleText;

  /**
   * These hold the current values of the three layout variables. They are written by the setters
   * below, read at the start of each binding pass, and any of them may be null.
   */
  public Boolean mFlag;

  public BannerContentViewModel mViewModel;

  public IImageFetchDone mImageFetchDone;

  /**
   * Stores the views that the subclass located in the inflated hierarchy. The local field count
   * given to the superclass sizes its table of observed fields.
   */
  public BannerContentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bannerLayout, FragmentGamadsForArticlesBinding gamAdsBinding,
      Guideline guidelineEnd, Guideline guidelineStart, ImageView imgBackTellFriend,
      ImageView ivAnchorBg, ImageView ivAnchorIcon, ImageView ivBack, SimpleDraweeView ivBanner,
      TextView tvTitle, TextView ctaText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.gamAdsBinding = gamAdsBinding;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imgBackTellFriend = imgBackTellFriend;
    this.ivAnchorBg = ivAnchorBg;
    this.ivAnchorIcon = ivAnchorIcon;
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.tvTitle = tvTitle;
    this.ctaText = ctaText;
    this.subtitleText = subtitleText;
  }

  /**
   * The subclass implements each setter by storing the value, setting a dirty bit and requesting a
   * rebind, so the views change on the next binding pass rather than at once.
   */
  public abstract void setFlag(@Nullable Boolean flag);

  public abstract void setViewModel(@Nullable BannerContentViewModel viewModel);

  public abstract void setImageFetchDone(@Nullable IImageFetchDone imageFetchDone);

  /**
   * Inflates with no parent and without attaching, so no parent supplies layout parameters to the
   * root view.
   */
  @NonNull
  public static BannerContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BannerContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BannerContentFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.banner_content_fragment, null, false, component);
  }

  @NonNull
  public static BannerContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other overloads funnel into inflateInternal, whose result is cast to this type. The new
   * root is added to root only when attachToRoot is true.
   */
  @NonNull
  public static BannerContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BannerContentFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.banner_content_fragment, root, attachToRoot, component);
  }
}
