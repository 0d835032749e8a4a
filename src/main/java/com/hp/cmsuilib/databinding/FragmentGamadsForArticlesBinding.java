/*
 * Declares the typed handle for the article ad layout, a container of four included ad bindings
 * that declares no variables of its own. Both inflate overloads inflate
 * R.layout.fragment_gamads_for_articles through ViewDataBinding.inflateInternal and cast the
 * result to this type; the shorter overload uses DataBindingUtil's default component.
 */
package com.hp.cmsuilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hp.cmsuilib.R;
import com.hp.components.databinding.ItemGamAdExchangeContainerBinding;

public abstract class FragmentGamadsForArticlesBinding extends ViewDataBinding {
  /**
   * This included binding comes from the com.hp.components module, while the other three come from
   * this package.
   */
  @NonNull
  public final ItemGamAdExchangeContainerBinding itemGamAdExchangeContainerBinding;

  @NonNull
  public final GamAdvertorialBinding gamAdvertorialBinding;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final GamCarouselViewBinding gamCarouselViewBinding;

  @NonNull
  public final VideoImageMpuBinding videoImageMpuBinding;

  /**
   * Keeps the root container and the four include bindings that the subclass located.
   */
  public FragmentGamadsForArticlesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemGamAdExchangeContainerBinding itemGamAdExchangeContainerBinding,
      GamAdvertorialBinding gamAdvertorialBinding, ConstraintLayout containerLayout,
      GamCarouselViewBinding gamCarouselViewBinding, VideoImageMpuBinding videoImageMpuBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemGamAdExchangeContainerBinding = itemGamAdExchangeContainerBinding;
    this.gamAdvertorialBinding = gamAdvertorialBinding;
    this.containerLayout = containerLayout;
    this.gamCarouselViewBinding = gamCarouselViewBinding;
    this.videoImageMpuBinding = videoImageMpuBinding;
  }

  @NonNull
  public static FragmentGamadsForArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated root is added to root. With a null root, the view is
   * returned detached.
   */
  @NonNull
  public static FragmentGamadsForArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentGamadsForArticlesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gamads_for_articles, root, attachToRoot, component);
  }
}
