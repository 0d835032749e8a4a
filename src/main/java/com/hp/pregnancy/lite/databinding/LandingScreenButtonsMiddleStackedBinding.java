/*
 * Declares the binding for the stacked variant of the landing screen's middle button block. It has
 * the same nine views and two variables as LandingScreenButtonsMiddleBinding, except that the
 * primary button is a RobotoItalicTextView and the welcome text is a plain TextView. Its inflate
 * methods load landing_screen_buttons_middle_stacked without a parent.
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

import com.hp.pregnancy.customviews.new_50.RobotoItalicTextView;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.customviews.new_50.RobotoRugularButtonView;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.onboarding.LandingScreenActivity;

public abstract class LandingScreenButtonsMiddleStackedBinding extends ViewDataBinding {

    @NonNull
    public final RobotoItalicTextView primaryButton;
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
    public final TextView welcomeText;
    /**
     * Read by the concrete binding when it binds; a direct write to this plain field schedules no
     * rebind.
     */
    @Bindable
    public LandingScreenActivity.LandingScreenModel mModel;
    /**
     * Same rule as mModel: a direct write to the click handler field schedules no rebind, so the
     * buttons keep their old listeners.
     */
    @Bindable
    public LandingScreenActivity.ButtonClickHandler mClickHandler;

    /**
     * The views are kept as passed. _localFieldCount tells the base class how many observable
     * fields the concrete binding tracks.
     */
    public LandingScreenButtonsMiddleStackedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RobotoItalicTextView primaryButton
        , RobotoRugularButtonView leftButton
        , RobotoRugularButtonView rightButton
        , ImageView backgroundImage
        , TextView appTitle
        , TextView appTitlePlus
        , RobotoRegularTextView descriptionText
        , View divider
        , TextView welcomeText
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
    public static LandingScreenButtonsMiddleStackedBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload that takes a component, using the app-wide default, which may
        // be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LandingScreenButtonsMiddleStackedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The root is created without a parent and is not attached, so the caller adds it to a
        // container and no parent layout params apply.
        return ViewDataBinding.inflateInternal(inflater, R.layout.landing_screen_buttons_middle_stacked, null, false, bindingComponent);
    }

}
