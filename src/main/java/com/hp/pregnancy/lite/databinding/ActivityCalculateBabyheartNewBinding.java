/*
 * Abstract data-binding base for the baby heart calculation screen. It keeps final references to
 * the app bar, divider, button, image, recycler view, toolbar, title and subtitle texts, and a
 * spacer view. It also holds the binding of an included toolbar layout. It declares no bound
 * variables; the constructor passes the binding component, root and observed-field count to
 * ViewDataBinding and then stores each argument as given.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivityCalculateBabyheartNewBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final View divider;

  public final Button button;

  public final AppCompatImageView imageView;

  public final RecyclerView recyclerView;

  /**
   * This is a binding object for an included layout, not a view in its own right.
   */
  public final ToolbarLayoutBinding toolbarLayoutBinding;

  public final MaterialToolbar toolbar;

  public final TextView titleText;

  public final TextView subtitleText;

  public final View spacerView;

  /**
   * Every view argument is stored unchanged, and the order of parameters decides which field each
   * one fills.
   */
  public ActivityCalculateBabyheartNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, View divider, Button button,
      AppCompatImageView imageView, RecyclerView recyclerView, ToolbarLayoutBinding toolbarLayoutBinding,
      MaterialToolbar toolbar, TextView titleText, TextView subtitleText, View spacerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.divider = divider;
    this.button = button;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.toolbarLayoutBinding = toolbarLayoutBinding;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.spacerView = spacerView;
  }

}
