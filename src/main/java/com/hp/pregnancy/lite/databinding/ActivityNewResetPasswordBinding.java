/*
 * Declares the views and bindable variables of a reset-password layout: a submit button, an email
 * input and its layout, a message text, a guideline and an included header binding. The
 * constructor only stores the views handed to it, and the inflate methods inflate the layout
 * through the data binding library and cast the result to this type.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityNewResetPasswordBinding extends ViewDataBinding {
    /**
     * _localFieldCount is the number of observed fields the subclass tracks; it is passed straight
     * to ViewDataBinding.
     */
    public ActivityNewResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button submitButton
        , com.google.android.material.textfield.TextInputEditText emailInput
        , androidx.constraintlayout.widget.Guideline guideline
        , com.hp.pregnancy.lite.databinding.LayoutNewOnboardingHeaderBinding headerBinding
        , android.widget.TextView messageView
        , com.google.android.material.textfield.TextInputLayout emailLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.guideline = guideline;
        this.headerBinding = headerBinding;
        this.messageView = messageView;
        this.emailLayout = emailLayout;
    }
    public final android.widget.Button submitButton;
    public final com.google.android.material.textfield.TextInputEditText emailInput;
    public final androidx.constraintlayout.widget.Guideline guideline;
    public final com.hp.pregnancy.lite.databinding.LayoutNewOnboardingHeaderBinding headerBinding;
    public final android.widget.TextView messageView;
    public final com.google.android.material.textfield.TextInputLayout emailLayout;
    /**
     * These bindable inputs are set through the subclass's setters and start out null.
     */
    public android.view.View.OnClickListener clickListener;
    public com.hp.pregnancy.lite.onboarding.RecoverPasswordActivity.ButtonClickHandler handler;
    public java.lang.String email;
    public java.lang.Integer errorRes;

    public static ActivityNewResetPasswordBinding inflate(LayoutInflater inflater) {
        // Uses the library's default binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNewResetPasswordBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller has to add the root view.
        return (ActivityNewResetPasswordBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.hp.pregnancy.lite.R.layout.activity_new_reset_password, null, false, bindingComponent);
    }
}
