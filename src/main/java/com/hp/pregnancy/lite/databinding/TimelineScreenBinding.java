/*
 * Declares the timeline screen binding. Its only view field is the horizontal scroll view, which
 * the subclass passes in from the root slot.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TimelineScreenBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView scrollView;

  public TimelineScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
  }
}
