/*
 * Base binding for a layout holding a single heading TextView, exposed as headingView; the
 * subclass supplies that view from the mapped layout.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextviewItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView headingView;

  public TextviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headingView = headingView;
  }
}
