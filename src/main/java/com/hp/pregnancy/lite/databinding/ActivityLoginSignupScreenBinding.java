/*
 * Defines the abstract base binding for a login/signup layout. It holds final references to the
 * views handed in by a subclass constructor. Those views include bold and regular texts, a switch,
 * containers, three input fields with their input layouts, guidelines, a nested toolbar binding, a
 * scroll container, footers and dividers. It also declares three bindable variables, the login
 * type and the two click handlers. These are changed only through the abstract setters that the
 * subclass implements. Fields marked @Nullable may be null in a given instance, so code that uses
 * them must check first.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hp.pregnancy.customviews.new_50.RobotoBoldTextView;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.onboarding.LoginActivity;
import com.hp.pregnancy.lite.onboarding.LoginType;
import com.hp.pregnancy.lite.onboarding.SignupActivity;

/**
 * Subclasses pass the views in through the constructor and implement the three setters; this class
 * itself does no binding work.
 */
public abstract class ActivityLoginSignupScreenBinding extends ViewDataBinding {

    @NonNull
    public final RobotoBoldTextView primaryBoldText;

    @NonNull
    public final RobotoBoldTextView secondaryBoldText;

    @NonNull
    public final RobotoBoldTextView tertiaryBoldText;

    @NonNull
    public final RobotoBoldTextView fourthBoldText;

    @Nullable
    public final RobotoRegularTextView optionalRegularText;

    @NonNull
    public final SwitchCompat switchControl;

    @NonNull
    public final RobotoRegularTextView regularText;

    @NonNull
    public final ConstraintLayout firstContainer;

    @NonNull
    public final ConstraintLayout secondContainer;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final TextInputEditText firstInputField;

    @NonNull
    public final TextInputEditText secondInputField;

    @NonNull
    public final TextInputEditText thirdInputField;

    @NonNull
    public final Guideline firstGuideline;

    @NonNull
    public final Guideline secondGuideline;

    @NonNull
    public final Guideline thirdGuideline;

    @NonNull
    public final Guideline fourthGuideline;

    @Nullable
    public final Guideline fifthGuideline;

    @Nullable
    public final Guideline sixthGuideline;

    @Nullable
    public final Guideline seventhGuideline;

    @Nullable
    public final Guideline eighthGuideline;

    /**
     * Binding of the included toolbar layout, not a plain view; its views are reached through this
     * object.
     */
    @NonNull
    public final CommonToolbarBinding toolbarBinding;

    @NonNull
    public final ScrollView scrollContainer;

    /**
     * Nullable like optionalRegularText; callers must check it before use.
     */
    @Nullable
    public final RobotoRegularTextView optionalFooterText;

    @NonNull
    public final TextInputLayout firstInputLayout;

    @NonNull
    public final TextInputLayout secondInputLayout;

    @NonNull
    public final TextInputLayout thirdInputLayout;

    @NonNull
    public final RobotoRegularTextView firstFooterText;

    @NonNull
    public final RobotoRegularTextView secondFooterText;

    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    @Bindable
    public LoginType mLoginType;

    @Bindable
    public LoginActivity.ButtonClickHandler mLoginHandler;

    @Bindable
    public SignupActivity.ButtonClickHandler mSignupHandler;

    /**
     * Each argument is stored in the field of the same name, so subclasses must pass the views in
     * exactly this parameter order.
     */
    public ActivityLoginSignupScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               RobotoBoldTextView primaryBoldText, RobotoBoldTextView secondaryBoldText, RobotoBoldTextView tertiaryBoldText, RobotoBoldTextView fourthBoldText, RobotoRegularTextView optionalRegularText,
                                               SwitchCompat switchControl, RobotoRegularTextView regularText, ConstraintLayout firstContainer, ConstraintLayout secondContainer, FrameLayout frameContainer,
                                               TextInputEditText firstInputField, TextInputEditText secondInputField, TextInputEditText thirdInputField,
                                               Guideline firstGuideline, Guideline secondGuideline, Guideline thirdGuideline,
                                               Guideline fourthGuideline, Guideline fifthGuideline, Guideline sixthGuideline, Guideline seventhGuideline, Guideline eighthGuideline, CommonToolbarBinding toolbarBinding, ScrollView scrollContainer, RobotoRegularTextView optionalFooterText,
                                               TextInputLayout firstInputLayout, TextInputLayout secondInputLayout, TextInputLayout thirdInputLayout,
                                               RobotoRegularTextView firstFooterText, RobotoRegularTextView secondFooterText, View firstDivider, View secondDivider) {
        // _localFieldCount goes to the superclass, which uses it to size its tracking of watched
        // observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryBoldText = primaryBoldText;
        this.secondaryBoldText = secondaryBoldText;
        this.tertiaryBoldText = tertiaryBoldText;
        this.fourthBoldText = fourthBoldText;
        this.optionalRegularText = optionalRegularText;
        this.switchControl = switchControl;
        this.regularText = regularText;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.frameContainer = frameContainer;
        this.firstInputField = firstInputField;
        this.secondInputField = secondInputField;
        this.thirdInputField = thirdInputField;
        this.firstGuideline = firstGuideline;
        this.secondGuideline = secondGuideline;
        this.thirdGuideline = thirdGuideline;
        this.fourthGuideline = fourthGuideline;
        this.fifthGuideline = fifthGuideline;
        this.sixthGuideline = sixthGuideline;
        this.seventhGuideline = seventhGuideline;
        this.eighthGuideline = eighthGuideline;
        this.toolbarBinding = toolbarBinding;
        // Registers this binding as the toolbar binding's container, so the toolbar's rebind
        // requests go through this binding.
        setContainedBinding(this.toolbarBinding);
        this.scrollContainer = scrollContainer;
        this.optionalFooterText = optionalFooterText;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.thirdInputLayout = thirdInputLayout;
        this.firstFooterText = firstFooterText;
        this.secondFooterText = secondFooterText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
    }

    /**
     * Only the setter is declared here; how the change is stored and applied is left to the
     * subclass.
     */
    public abstract void setLoginType(@Nullable LoginType loginType);

    /**
     * The login and signup handlers are separate variables with different types, so a subclass may
     * receive either one or both.
     */
    public abstract void setLoginHandler(@Nullable LoginActivity.ButtonClickHandler loginHandler);

    public abstract void setSignupHandler(@Nullable SignupActivity.ButtonClickHandler signupHandler);

}
