/*
 * Abstract binding for a fragment layout that includes three child layouts: a video image unit, an
 * advertorial and a carousel. It exposes each child binding and the root ConstraintLayout. The
 * constructor registers each child with setContainedBinding, which ties it to this parent binding.
 * The static inflate methods inflate the fragment layout and cast the result to this type.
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

public abstract class FragmentDfpadsForArticlesBinding extends ViewDataBinding {

  @NonNull
  public final DfpAdvertorialBinding advertorialBinding;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final DfpCarouselViewBinding carouselBinding;
  @NonNull
  public final VideoImageMpuBinding videoBinding;

  public FragmentDfpadsForArticlesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DfpAdvertorialBinding advertorialBinding,
      ConstraintLayout rootLayout, DfpCarouselViewBinding carouselBinding,
      VideoImageMpuBinding videoBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advertorialBinding = advertorialBinding;
    setContainedBinding(advertorialBinding);
    this.rootLayout = rootLayout;
    this.carouselBinding = carouselBinding;
    setContainedBinding(carouselBinding);
    this.videoBinding = videoBinding;
    setContainedBinding(videoBinding);
  }


  @Deprecated
  @NonNull
  public static FragmentDfpadsForArticlesBinding inflateWithComponent(
      @NonNull LayoutInflater arg0, @Nullable ViewGroup arg1, boolean arg2,
      @Nullable Object arg3) {
    // The cast depends on this layout id producing this binding class through the component given.
    return (FragmentDfpadsForArticlesBinding)inflateInternal(arg0, R.layout.fragment_dfpads_for_articles, arg1, arg2, arg3);
  }
  @NonNull
  public static FragmentDfpadsForArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as inflateWithComponent, using the default binding component from DataBindingUtil.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
