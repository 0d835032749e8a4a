/*
 * Declares the typed holder for the email verification prompt layout: twelve view references fixed
 * at construction, and two variables, an EmailVerificationInteractor and an
 * EmailVerificationModel. A subclass finds the views, passes them in constructor order and
 * implements both setters. Code that uses the binding reads views through the final fields, and
 * can read the current model back with getModel.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.onboarding.emailverification.EmailVerificationInteractor;
import com.hp.pregnancy.lite.onboarding.emailverification.EmailVerificationModel;

/**
 * The twelve view fields are final and set once, so a binding is tied to one inflated view tree.
 */
public abstract class VerifyEmailPromptLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final LinearLayout emailAddressLayout;
    @NonNull
    public final TextView emailAddressText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final RobotoRegularTextView instructionLineOneText;
    @NonNull
    public final RobotoRegularTextView instructionLineTwoText;
    @NonNull
    public final RobotoRegularTextView receiveEmailFailed;
    @NonNull
    public final RobotoRegularTextView recogniseEmail;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final RobotoRegularTextView titleText;
    // variables
    public EmailVerificationInteractor mInteractor;
    /**
     * Holds the model last passed to setModel, and getModel returns it. It is null until a model
     * is set.
     */
    public EmailVerificationModel mModel;

    /**
     * Subclasses must pass the cast views in exactly this order. Several parameters share a type,
     * such as the RobotoRegularTextView ones, so an order mistake would compile and put views in
     * the wrong fields.
     */
    public VerifyEmailPromptLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button actionButton
            , ImageView closeButton
            , LinearLayout emailAddressLayout
            , TextView emailAddressText
            , TextView footerText
            , RobotoRegularTextView instructionLineOneText
            , RobotoRegularTextView instructionLineTwoText
            , RobotoRegularTextView receiveEmailFailed
            , RobotoRegularTextView recogniseEmail
            , ScrollView scrollView
            , ImageView statusIcon
            , RobotoRegularTextView titleText
    ) {
        // The superclass is set up with the root and the observed-field count before any view
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.closeButton = closeButton;
        this.emailAddressLayout = emailAddressLayout;
        this.emailAddressText = emailAddressText;
        this.footerText = footerText;
        this.instructionLineOneText = instructionLineOneText;
        this.instructionLineTwoText = instructionLineTwoText;
        this.receiveEmailFailed = receiveEmailFailed;
        this.recogniseEmail = recogniseEmail;
        this.scrollView = scrollView;
        this.statusIcon = statusIcon;
        this.titleText = titleText;
    }

    /**
     * Null is allowed by the annotation. The subclass decides how the interactor reaches the
     * views.
     */
    public abstract void setInteractor(@Nullable EmailVerificationInteractor Interactor);

    /**
     * Null is allowed. Whatever the subclass stores is what getModel returns.
     */
    public abstract void setModel(@Nullable EmailVerificationModel Model);

    @Nullable
    public EmailVerificationModel getModel() {
        // Returns the stored reference as is, so the result is null before any model has been set.
        return mModel;
    }
}
