/*
 * Holds the two views of the baby-name layout, nameField and nameLayout, as non-null final fields
 * that a subclass casts out of its binding array. The observed field count goes to ViewDataBinding
 * unchanged.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AddBabyNameBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText nameField;
    @NonNull
    public final TextInputLayout nameLayout;

    public AddBabyNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputEditText nameField
        , TextInputLayout nameLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameField = nameField;
        this.nameLayout = nameLayout;
    }

}
