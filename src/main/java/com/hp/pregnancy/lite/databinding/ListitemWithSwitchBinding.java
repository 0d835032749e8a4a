/*
 * Gives typed access to a list row made of an included left-element binding, a guideline and a
 * switch; the root layout is held only by the subclass.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ListitemWithSwitchBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ListitemLeftElementBinding leftElement;

  @NonNull
  public final SwitchCompat switchView;

  public ListitemWithSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ListitemLeftElementBinding leftElement, SwitchCompat switchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.leftElement = leftElement;
    // Attaches the included binding as a child, so its rebind requests go through this binding.
    setContainedBinding(this.leftElement);
    this.switchView = switchView;
  }
}
