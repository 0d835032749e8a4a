/*
 * Declares the landing screen's views: five buttons, four images, a content frame, a scroll view
 * and nested bindings for the onboarding header and footer. It also has mutable slots for a view
 * model, a login type and click handlers from the login and signup activities. The constructor
 * stores only the view references; the other fields start null, and nothing shown here sets them.
 * The static inflate methods build the binding from activity_new_landing_screen through
 * ViewDataBinding.inflateInternal.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.onboarding.LoginActivity;
import com.hp.pregnancy.lite.onboarding.LoginType;
import com.hp.pregnancy.lite.onboarding.SignupActivity;
import com.hp.pregnancy.lite.onboarding.viewmodel.SignUpLogInViewModel;

public abstract class ActivityNewLandingScreenBinding extends ViewDataBinding {
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final Button thirdButton;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final Button fourthButton;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final Button fifthButton;
    @NonNull
    public final ImageView fourthImage;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final LayoutNewOnboardingFooterBinding footerLayout;
    @NonNull
    public final LayoutNewOnboardingHeaderBinding headerLayout;
    @NonNull
    public final ScrollView scrollView;
    /**
     * A mutable field that the constructor does not set, so it is null until assigned;
     * setViewModel is abstract here, so a subclass decides how it is stored.
     */
    public SignUpLogInViewModel mViewModel;

    /**
     * Arguments are stored by position, so the caller's order must match this list; the two nested
     * bindings come after the views.
     */
    public ActivityNewLandingScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button firstButton, Button secondButton, Button thirdButton,
                                              ImageView firstImage, ImageView secondImage, Button fourthButton
        , ImageView thirdImage, Button fifthButton, ImageView fourthImage,
                                              FrameLayout contentFrame, LayoutNewOnboardingFooterBinding footerLayout
        , LayoutNewOnboardingHeaderBinding headerLayout, ScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.fourthButton = fourthButton;
        this.thirdImage = thirdImage;
        this.fifthButton = fifthButton;
        this.fourthImage = fourthImage;
        this.contentFrame = contentFrame;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.scrollView = scrollView;
    }
    /**
     * Null until assigned; no code shown here sets it.
     */
    public LoginActivity.ButtonClickHandler loginClickHandler;
    /**
     * Delegates to the two-argument overload, passing DataBindingUtil.getDefaultComponent() as the component.
     */
    public static ActivityNewLandingScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToParent false, so the caller must attach the root view
     * itself. The cast relies on this layout producing this binding class.
     */
    @NonNull
    public static ActivityNewLandingScreenBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        return (ActivityNewLandingScreenBinding)ViewDataBinding.inflateInternal(inflater, R
                .layout.activity_new_landing_screen, null, false, component);
    }

    /**
     * A subclass decides how the view model is kept and whether setting it triggers a rebind.
     */
    public abstract void setViewModel(@Nullable SignUpLogInViewModel viewModel);

    /**
     * Nullable and null until set.
     */
    @Nullable
    public LoginType loginType;
    /**
     * Null until assigned, like loginClickHandler.
     */
    public SignupActivity.ButtonClickHandler signupClickHandler;
}
