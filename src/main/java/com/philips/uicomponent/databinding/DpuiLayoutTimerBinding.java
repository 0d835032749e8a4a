/*
 * Declares the two TextViews and the TitleSubtitleModel variable for a timer layout binding. The
 * concrete subclass assigns the views by mapped index and implements setModel, which registers the
 * model for change callbacks.
 */
package com.philips.uicomponent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.philips.uicomponent.models.base.TitleSubtitleModel;

public abstract class DpuiLayoutTimerBinding extends ViewDataBinding {
  public final TextView subtitleView;

  public final TextView titleView;

  public TitleSubtitleModel mModel;

  public DpuiLayoutTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitleView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  public abstract void setModel(TitleSubtitleModel model);
}
