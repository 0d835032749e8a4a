/*
 * Declares the views and bindable variables of an email login and sign-up layout: an action
 * button, a title, a content frame, a scroll view, two included text input field bindings for
 * email and password, and included header and footer bindings. The constructor stores the eight
 * views and bindings in the order they are passed, and the inflate methods inflate the layout
 * through the data binding library and cast the result to this type.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityOnboardingNewEmailLoginSignupScreenBinding extends ViewDataBinding {
    public ActivityOnboardingNewEmailLoginSignupScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button actionButton
        , com.hp.pregnancy.lite.databinding.LayoutTextInputFieldBinding emailField
        , android.widget.TextView titleView
        , com.hp.pregnancy.lite.databinding.LayoutTextInputFieldBinding passwordField
        , android.widget.FrameLayout contentFrame
        , com.hp.pregnancy.lite.databinding.LayoutNewOnboardingFooterBinding footerBinding
        , com.hp.pregnancy.lite.databinding.LayoutNewOnboardingHeaderBinding headerBinding
        , android.widget.ScrollView scrollView
    ) {
        // _localFieldCount is the number of observed fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.emailField = emailField;
        this.titleView = titleView;
        this.passwordField = passwordField;
        this.contentFrame = contentFrame;
        this.footerBinding = footerBinding;
        this.headerBinding = headerBinding;
        this.scrollView = scrollView;
    }
    public final android.widget.Button actionButton;
    public final com.hp.pregnancy.lite.databinding.LayoutTextInputFieldBinding emailField;
    public final android.widget.TextView titleView;
    public final com.hp.pregnancy.lite.databinding.LayoutTextInputFieldBinding passwordField;
    public final android.widget.FrameLayout contentFrame;
    public final com.hp.pregnancy.lite.databinding.LayoutNewOnboardingFooterBinding footerBinding;
    public final com.hp.pregnancy.lite.databinding.LayoutNewOnboardingHeaderBinding headerBinding;
    public final android.widget.ScrollView scrollView;
    /**
     * These five bindable variables hold the view model, the login type, a plain click listener
     * and separate login and signup handlers. Each starts out null.
     */
    public com.hp.pregnancy.lite.onboarding.viewmodel.SignUpLogInViewModel viewModel;
    public com.hp.pregnancy.lite.onboarding.LoginType loginType;
    public com.hp.pregnancy.lite.onboarding.LoginActivity.ButtonClickHandler loginHandler;
    public android.view.View.OnClickListener clickListener;
    public com.hp.pregnancy.lite.onboarding.SignupActivity.ButtonClickHandler signupHandler;

    public static ActivityOnboardingNewEmailLoginSignupScreenBinding inflate(LayoutInflater inflater) {
        // Uses the library's default binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOnboardingNewEmailLoginSignupScreenBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller has to add the root view.
        return (ActivityOnboardingNewEmailLoginSignupScreenBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.hp.pregnancy.lite.R.layout.activity_onboarding_new_email_login_signup_screen, null, false, bindingComponent);
    }
}
