/*
 * Declares the fields shared by the video controls bindings: the included cover button's binding,
 * the controls ConstraintLayout and the VideoControllerViewModel variable. The concrete subclass
 * supplies setViewModel, which stores the model and requests a rebind.
 */
package com.philips.uicomponent.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.philips.uicomponent.utils.gam.VideoControllerViewModel;

public abstract class DpuiLayoutVideoCustomControlsBinding extends ViewDataBinding {
  public final DpuiLayoutCoverButtonBinding coverButton;

  public final ConstraintLayout controlsLayout;

  public VideoControllerViewModel mViewModel;

  public DpuiLayoutVideoCustomControlsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DpuiLayoutCoverButtonBinding coverButton,
      ConstraintLayout controlsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverButton = coverButton;
    this.controlsLayout = controlsLayout;
  }

  public abstract void setViewModel(VideoControllerViewModel viewModel);
}
