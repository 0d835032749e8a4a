/*
 * Declares the view references and bindable variables for the "buttons up" landing layout, and
 * inflates that layout into a concrete binding. The constructor only stores the views it is given;
 * a subclass finds the views and performs the binding. The model and click handler fields stay
 * null until a subclass setter assigns them.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.hp.pregnancy.lite.onboarding.LandingScreenActivity;

public abstract class LandingScreenButtonsUpBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.hp.pregnancy.customviews.new_50.RobotoItalicTextView primaryButton;
    @NonNull
    public final com.hp.pregnancy.customviews.new_50.RobotoBoldTextView leftButton;
    @NonNull
    public final com.hp.pregnancy.customviews.new_50.RobotoBoldTextView rightButton;
    @NonNull
    public final android.widget.ImageView backgroundImage;
    @NonNull
    public final android.widget.TextView appTitle;
    @NonNull
    public final android.widget.TextView appTitlePlus;
    @NonNull
    public final com.hp.pregnancy.customviews.new_50.RobotoRegularTextView descriptionText;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final com.hp.pregnancy.customviews.new_50.RobotoBoldTextView welcomeText;

  /**
   * Bindable state that the subclass setters write before they request a rebind; both values may
   * be null.
   */
  @androidx.databinding.Bindable
  public LandingScreenActivity.LandingScreenModel mModel;
    @androidx.databinding.Bindable
    public LandingScreenActivity.ButtonClickHandler mClickHandler;

    public LandingScreenButtonsUpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.hp.pregnancy.customviews.new_50.RobotoItalicTextView primaryButton
        , com.hp.pregnancy.customviews.new_50.RobotoBoldTextView leftButton
        , com.hp.pregnancy.customviews.new_50.RobotoBoldTextView rightButton
        , android.widget.ImageView backgroundImage
        , android.widget.TextView appTitle
        , android.widget.TextView appTitlePlus
        , com.hp.pregnancy.customviews.new_50.RobotoRegularTextView descriptionText
        , android.view.View divider
        , com.hp.pregnancy.customviews.new_50.RobotoBoldTextView welcomeText
    ) {
        // Passes the local field count to the base class, which uses it to track observable
        // fields, then stores each view reference unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.backgroundImage = backgroundImage;
        this.appTitle = appTitle;
        this.appTitlePlus = appTitlePlus;
        this.descriptionText = descriptionText;
        this.divider = divider;
        this.welcomeText = welcomeText;
    }

    @NonNull
    public static LandingScreenButtonsUpBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default binding component, then delegates to the two-argument
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LandingScreenButtonsUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates landing_screen_buttons_up with no parent and does not attach it, so the caller
        // must add the returned binding's root to a view hierarchy.
        return (LandingScreenButtonsUpBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.hp.pregnancy.lite.R.layout.landing_screen_buttons_up, null, false, bindingComponent);
    }
}
