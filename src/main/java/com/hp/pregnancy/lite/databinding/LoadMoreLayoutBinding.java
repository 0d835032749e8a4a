/*
 * Declares the binding for the load-more layout, which exposes no view fields, and provides
 * factory methods that inflate that layout into it.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.R;

public abstract class LoadMoreLayoutBinding extends ViewDataBinding {
  public LoadMoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates load_more_layout through the base class and returns the binding attached to it; the
    // component argument is passed through unchanged.
    return ViewDataBinding.<LoadMoreLayoutBinding>inflateInternal(inflater, R.layout.load_more_layout, root, attachToRoot, component);
  }
}
