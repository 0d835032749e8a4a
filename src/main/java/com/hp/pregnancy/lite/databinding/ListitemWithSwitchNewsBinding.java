/*
 * Gives typed access to a list row holding an included left-element binding, an image, a switch, a
 * guideline and the constraint layout around them. The subclass finds each view and passes it in;
 * this class only stores the references and links the child binding.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ListitemWithSwitchNewsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ListitemLeftElementBinding leftElement;

  @NonNull
  public final SwitchCompat switchView;

  public ListitemWithSwitchNewsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, Guideline guideline,
      ImageView imageView, ListitemLeftElementBinding leftElement, SwitchCompat switchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.guideline = guideline;
    this.imageView = imageView;
    this.leftElement = leftElement;
    // Registers the included binding as a child so its rebind requests are routed through this
    // one.
    setContainedBinding(this.leftElement);
    this.switchView = switchView;
  }
}
