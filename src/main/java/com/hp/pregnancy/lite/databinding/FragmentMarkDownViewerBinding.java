/*
 * Declares the markdown viewer binding: three final views (app bar, content text, toolbar), two
 * bindable strings for title and content, and abstract setters that the subclass implements. The
 * static inflate methods build the binding from the fragment_mark_down_viewer layout. The
 * three-argument form uses DataBindingUtil's default component, and the deprecated four-argument
 * form lets a caller pass one.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentMarkDownViewerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  public String mTitle;

  /**
   * Rendered as markdown into contentView by FragmentMarkDownViewerBindingImpl on each pass whose
   * content or full-pass bit is set.
   */
  @Bindable
  public String mContent;

  public FragmentMarkDownViewerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, TextView contentView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentView = contentView;
    this.toolbar = toolbar;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setContent(@Nullable String content);

  @NonNull
  public static FragmentMarkDownViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both entry points share
    // one inflation route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarkDownViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding created for it.
    return ViewDataBinding.inflateInternal(inflater, com.hp.pregnancy.lite.R.layout.fragment_mark_down_viewer, root, attachToRoot, component);
  }
}
