/*
 * Base binding for the weekly-info container layout; it exposes only the ViewPager and declares no
 * bindable variables.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class WeeklyInfoContainerBinding extends ViewDataBinding {
  public final ViewPager pager;

  public WeeklyInfoContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
  }
}
