/*
 * Declares the two views of a question-entry header, a text field and its input layout, as final
 * fields. The constructor sets them once after the base class receives the root view and local
 * field count.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class HeaderMyQuestionsBinding extends ViewDataBinding {
  public final TextInputEditText questionEditText;

  public final TextInputLayout questionLayout;

  public HeaderMyQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText questionEditText, TextInputLayout questionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionEditText = questionEditText;
    this.questionLayout = questionLayout;
  }
}
