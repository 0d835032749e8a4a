/*
 * Gives typed access to the views of a list row that pairs an included left-element binding with a
 * spinner, a guideline and a constraint layout. A subclass locates the views, passes them to the
 * constructor and drives rebinding.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ListitemWithDropdownBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ListitemLeftElementBinding leftElement;

  @NonNull
  public final Spinner spinner;

  public ListitemWithDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, Guideline guideline, ListitemLeftElementBinding leftElement,
      Spinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.guideline = guideline;
    this.leftElement = leftElement;
    // Links the included binding to this one, so rebind requests from the child are routed through
    // this parent.
    setContainedBinding(this.leftElement);
    this.spinner = spinner;
  }
}
