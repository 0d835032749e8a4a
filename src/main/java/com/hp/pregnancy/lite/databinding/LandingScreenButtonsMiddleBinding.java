/*
 * Declares the binding for the landing screen's middle button block. It holds the nine views the
 * layout exposes, plus the LandingScreenModel and ButtonClickHandler variables that
 * LandingScreenButtonsMiddleBindingImpl reads when it binds. The static inflate methods build the
 * layout without a parent.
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
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.customviews.new_50.RobotoRugularButtonView;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.onboarding.LandingScreenActivity;

public abstract class LandingScreenButtonsMiddleBinding extends ViewDataBinding {

    @NonNull
    public final TextView primaryButton;
    @NonNull
    public final RobotoRugularButtonView leftButton;
    @NonNull
    public final RobotoRugularButtonView rightButton;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final TextView appTitle;
    @NonNull
    public final TextView appTitlePlus;
    @NonNull
    public final RobotoRegularTextView descriptionText;
    @NonNull
    public final View divider;
    @NonNull
    public final RobotoBoldTextView welcomeText;
    /**
     * Set this through setModel on the binding. A direct write sets no dirty bit, so nothing
     * schedules a rebind for it.
     */
    @Bindable
    public LandingScreenActivity.LandingScreenModel mModel;
    /**
     * Set this through setClickHandler for the same reason; otherwise the buttons keep their old
     * listeners.
     */
    @Bindable
    public LandingScreenActivity.ButtonClickHandler mClickHandler;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0.
     * The views are stored exactly as passed.
     */
    public LandingScreenButtonsMiddleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView primaryButton
        , RobotoRugularButtonView leftButton
        , RobotoRugularButtonView rightButton
        , ImageView backgroundImage
        , TextView appTitle
        , TextView appTitlePlus
        , RobotoRegularTextView descriptionText
        , View divider
        , RobotoBoldTextView welcomeText
        ) {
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
    public static LandingScreenButtonsMiddleBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default binding component, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LandingScreenButtonsMiddleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root to a
        // container; no parent layout params are applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.landing_screen_buttons_middle, null, false, bindingComponent);
    }

}
