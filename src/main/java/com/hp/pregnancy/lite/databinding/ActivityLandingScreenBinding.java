/*
 * Exposes the views of the landing screen and the two variables bound to them, a screen model and
 * a click handler. The constructor stores views already cast by a subclass. Its parameter order
 * differs from the field order: the italic title view comes first. The static inflate methods
 * build the binding directly from the activity_landing_screen layout.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoBoldTextView;
import com.hp.pregnancy.customviews.new_50.RobotoItalicTextView;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.customviews.new_50.RobotoRugularButtonView;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.onboarding.LandingScreenActivity;

public abstract class ActivityLandingScreenBinding extends ViewDataBinding {

    /** Button */
    @NonNull
    public final RobotoRugularButtonView primaryButton;

    /** Button */
    @NonNull
    public final RobotoRugularButtonView secondaryButton;

    /** ImageView - background image */
    @NonNull
    public final ImageView backgroundImageView;

    /** RobotoItalicTextView */
    @NonNull
    public final RobotoItalicTextView titleItalicView;

    /** TextView - app title text */
    @NonNull
    public final TextView appTitleText;

    /** TextView - app title plus (+) symbol */
    @NonNull
    public final TextView appTitlePlusText;

    /** RobotoRegularTextView */
    @NonNull
    public final RobotoRegularTextView welcomeText;

    /** View */
    @NonNull
    public final View spacerView;

    /** RobotoBoldTextView - welcome heading */
    @NonNull
    public final RobotoBoldTextView welcomeHeading;

    /**
     * The subclass passes this model to CommonBindingUtils.setLandingScreenText to fill the
     * welcome text, re-reading it whenever the model or a full invalidation is pending.
     */
    @Bindable
    public LandingScreenActivity.LandingScreenModel landingScreenModel;

    /**
     * The subclass attaches this handler's join-later, sign-in and register callbacks to the
     * italic title view and the two buttons.
     */
    @Bindable
    public LandingScreenActivity.ButtonClickHandler buttonClickHandler;

    /**
     * No included binding is passed in, so nothing is registered as contained.
     */
    public ActivityLandingScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, RobotoItalicTextView titleItalicView, RobotoRugularButtonView primaryButton, RobotoRugularButtonView secondaryButton, ImageView backgroundImageView, TextView appTitleText, TextView appTitlePlusText, RobotoRegularTextView welcomeText, View spacerView, RobotoBoldTextView welcomeHeading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleItalicView = titleItalicView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.backgroundImageView = backgroundImageView;
        this.appTitleText = appTitleText;
        this.appTitlePlusText = appTitlePlusText;
        this.welcomeText = welcomeText;
        this.spacerView = spacerView;
        this.welcomeHeading = welcomeHeading;
    }

    @NonNull
    public static ActivityLandingScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default binding component, which may be null.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLandingScreenBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToParent false, so the caller must place
        // binding.getRoot() into the view hierarchy itself.
        return (ActivityLandingScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_landing_screen, null, false, component);
    }
}
