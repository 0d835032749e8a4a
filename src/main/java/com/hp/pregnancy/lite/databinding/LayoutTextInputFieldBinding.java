/*
 * Declares a text input binding with one bindable Boolean, isPassword, its abstract setter, and
 * the edit text and layout views that the concrete binding configures.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LayoutTextInputFieldBinding extends ViewDataBinding {

    // bindable data
    @Nullable
    public Boolean isPassword;

    /**
     * Renames the views: passwordLoginEditText becomes inputField and passwordLoginTextInput
     * becomes inputLayout.
     */
    public LayoutTextInputFieldBinding(Object _bindingComponent,
                                       View _root,
                                       int _localFieldCount,
                                       TextInputEditText passwordLoginEditText,
                                       TextInputLayout passwordLoginTextInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = passwordLoginEditText;
        this.inputLayout = passwordLoginTextInput;
    }

    public abstract void setIsPassword(@Nullable Boolean isPassword);

    public final TextInputEditText inputField;
    public final TextInputLayout inputLayout;
}
