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
 * Base binding for the verify-email prompt. It holds an interactor for actions and a model for
 * content, and either one may be null.
 */
public abstract class VerifyEmailPromptLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final RobotoRegularTextView titleText;
    @NonNull
    public final RobotoRegularTextView bodyText;
    @NonNull
    public final ImageView emailIcon;
    @NonNull
    public final RobotoRegularTextView primaryText;
    @NonNull
    public final RobotoRegularTextView secondaryText;
    @NonNull
    public final ScrollView contentScrollView;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final RobotoRegularTextView noteText;
    // variables
    public EmailVerificationInteractor mInteractor;
    public EmailVerificationModel mModel;

    public VerifyEmailPromptLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout rootLayout
            , TextView headerText
            , RobotoRegularTextView titleText
            , RobotoRegularTextView bodyText
            , ImageView emailIcon
            , RobotoRegularTextView primaryText
            , RobotoRegularTextView secondaryText
            , ScrollView contentScrollView
            , Button actionButton
            , TextView footerText
            , ImageView statusIcon
            , RobotoRegularTextView noteText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.headerText = headerText;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.emailIcon = emailIcon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.contentScrollView = contentScrollView;
        this.actionButton = actionButton;
        this.footerText = footerText;
        this.statusIcon = statusIcon;
        this.noteText = noteText;
    }

    /**
     * Implementations store the interactor and schedule a rebind. No getter is declared, so
     * callers cannot read it back from here.
     */
    public abstract void setInteractor(@Nullable EmailVerificationInteractor Interactor);

    /**
     * Stores the model. getModel returns it unchanged, and null is allowed.
     */
    public abstract void setModel(@Nullable EmailVerificationModel Model);

    /**
     * Returns whatever was last set, which is null before any setModel call.
     */
    @Nullable
    public EmailVerificationModel getModel() {
        return mModel;
    }
}
