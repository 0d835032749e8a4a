/*
 * Holds typed references to the views of a screen layout with an app bar, a toolbar, a frame
 * container and many tab layouts and tab items. A concrete subclass looks the views up and passes
 * them to the constructor, which stores each one in a final field. The included toolbar layout
 * arrives as its own ToolbarLayoutBinding and is registered as a contained binding, so it is tied
 * to this binding.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.hp.pregnancy.lite.baby.CustomTabLayout;

public abstract class ActivityProfileBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final com.google.android.material.tabs.TabLayout firstTabLayout;

  @NonNull
  public final com.google.android.material.tabs.TabLayout secondTabLayout;

  @NonNull
  public final com.google.android.material.tabs.TabLayout thirdTabLayout;

  @NonNull
  public final com.google.android.material.tabs.TabLayout fourthTabLayout;

  @NonNull
  public final com.google.android.material.tabs.TabItem firstTabItem;

  @NonNull
  public final com.google.android.material.tabs.TabItem secondTabItem;

  @NonNull
  public final com.google.android.material.tabs.TabLayout fifthTabLayout;

  /**
   * customTabLayout and secondCustomTabLayout have the CustomTabLayout type instead of the
   * material TabLayout, so code using them works against that class.
   */
  @NonNull
  public final CustomTabLayout customTabLayout;

  @NonNull
  public final com.google.android.material.tabs.TabLayout sixthTabLayout;

  @NonNull
  public final CustomTabLayout secondCustomTabLayout;

  @NonNull
  public final com.google.android.material.tabs.TabLayout seventhTabLayout;

  @NonNull
  public final com.google.android.material.tabs.TabLayout eighthTabLayout;

  @NonNull
  public final com.google.android.material.tabs.TabLayout ninthTabLayout;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tenthTabLayout;

  /**
   * toolbarLayout is the binding of an included layout, not a view; the views of that layout are
   * reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final com.google.android.material.tabs.TabLayout eleventhTabLayout;

  /**
   * toolbar is a plain Toolbar view, separate from the included toolbarLayout binding.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  public ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBarLayout, FrameLayout frameLayout,
      com.google.android.material.tabs.TabLayout firstTabLayout,
      com.google.android.material.tabs.TabLayout secondTabLayout,
      com.google.android.material.tabs.TabLayout thirdTabLayout,
      com.google.android.material.tabs.TabLayout fourthTabLayout,
      com.google.android.material.tabs.TabItem firstTabItem,
      com.google.android.material.tabs.TabItem secondTabItem,
      com.google.android.material.tabs.TabLayout fifthTabLayout,
      CustomTabLayout customTabLayout, com.google.android.material.tabs.TabLayout sixthTabLayout,
      CustomTabLayout secondCustomTabLayout,
      com.google.android.material.tabs.TabLayout seventhTabLayout,
      com.google.android.material.tabs.TabLayout eighthTabLayout,
      com.google.android.material.tabs.TabLayout ninthTabLayout,
      com.google.android.material.tabs.TabLayout tenthTabLayout, ToolbarLayoutBinding toolbarLayout,
      com.google.android.material.tabs.TabLayout eleventhTabLayout,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.frameLayout = frameLayout;
    this.firstTabLayout = firstTabLayout;
    this.secondTabLayout = secondTabLayout;
    this.thirdTabLayout = thirdTabLayout;
    this.fourthTabLayout = fourthTabLayout;
    this.firstTabItem = firstTabItem;
    this.secondTabItem = secondTabItem;
    this.fifthTabLayout = fifthTabLayout;
    this.customTabLayout = customTabLayout;
    this.sixthTabLayout = sixthTabLayout;
    this.secondCustomTabLayout = secondCustomTabLayout;
    this.seventhTabLayout = seventhTabLayout;
    this.eighthTabLayout = eighthTabLayout;
    this.ninthTabLayout = ninthTabLayout;
    this.tenthTabLayout = tenthTabLayout;
    this.toolbarLayout = toolbarLayout;
    // Links the included binding to this one so its rebind requests go through this binding. It
    // must run after toolbarLayout is assigned, because it reads that field.
    setContainedBinding(this.toolbarLayout);
    this.eleventhTabLayout = eleventhTabLayout;
    this.toolbar = toolbar;
  }
}
