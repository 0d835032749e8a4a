/*
 * Declares a binding whose only typed handle is a VerticalViewPager; its constructor stores the
 * pager it is given.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.VerticalViewPager;

public abstract class ContractionScreenBaseBinding extends ViewDataBinding {
  @NonNull
  public final VerticalViewPager pager;

  public ContractionScreenBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VerticalViewPager pager) {
    super( _bindingComponent, _root, _localFieldCount);
    this.pager = pager;
  }
}
