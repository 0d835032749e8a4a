/*
 * Base binding for the timeline container layout, which has an app bar, a toolbar, a Compose host
 * view and a nested ToolbarLayoutBinding for an included toolbar layout. The static inflate
 * methods inflate R.layout.timeline_container_layout with no parent and without attaching it,
 * using the default binding component unless a component is passed in.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.hp.pregnancy.lite.R;

public abstract class TimelineContainerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  public TimelineContainerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ComposeView composeView,
      MaterialToolbar toolbar, ToolbarLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.composeView = composeView;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static TimelineContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form using DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TimelineContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false for attach means the caller must add the returned root view
    // to a hierarchy itself; the cast depends on inflateInternal returning a binding of this type
    // for this layout.
    return ((TimelineContainerLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.timeline_container_layout, null, false, component));
  }
}
