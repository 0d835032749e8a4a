/*
 * Abstract binding for an edit-text row. It holds the text input, a guideline and an included
 * left-element binding, and registers that binding as contained so this row acts as its container.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class ListitemEdittextBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ListitemLeftElementBinding leftElement;

  public ListitemEdittextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText editText, Guideline guideline, ListitemLeftElementBinding leftElement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.guideline = guideline;
    this.leftElement = leftElement;
    // Ties the included left-element binding to this one. The subclass later sees the child's
    // changes as local field 0 in onFieldChange.
    setContainedBinding(this.leftElement);
  }
}
