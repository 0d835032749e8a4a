/*
 * Holds typed references to the not-yet-conceived row's views: a container, a description text and
 * a MaterialSwitch. A subclass constructor hands them in once from its mapped views.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.materialswitch.MaterialSwitch;

public abstract class NotYetConceivedLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialSwitch notYetConceivedSwitch;

  public NotYetConceivedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView notYetConceivedDesc,
      MaterialSwitch notYetConceivedSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    // The description field is filled from the notYetConceivedDesc argument, so code reaches that
    // text view under the name description.
    this.description = notYetConceivedDesc;
    this.notYetConceivedSwitch = notYetConceivedSwitch;
  }
}
