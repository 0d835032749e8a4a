/*
 * Declares the view references and three bindable variables shared by a login/sign-up form layout:
 * the form fields with their input layouts, a switch, labels, guidelines, a scroll view and an
 * included toolbar binding. The constructor stores each reference as it is given and registers the
 * toolbar as a nested binding. The bindable fields carry a LoginType and two click handlers, one
 * from LoginActivity and one from SignupActivity, for a subclass to apply to the views.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.hp.pregnancy.lite.onboarding.LoginActivity;
import com.hp.pregnancy.lite.onboarding.LoginType;
import com.hp.pregnancy.lite.onboarding.SignupActivity;

public abstract class LayoutLoginSignupBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.hp.pregnancy.customviews.new_50.RobotoBoldTextView boldText1;
    @NonNull
    public final com.hp.pregnancy.customviews.new_50.RobotoBoldTextView boldText2;
    @NonNull
    public final com.hp.pregnancy.customviews.new_50.RobotoBoldTextView boldText3;
    @NonNull
    public final com.hp.pregnancy.customviews.new_50.RobotoBoldTextView boldText4;
    /**
     * The form's on/off switch; its state is not read or written anywhere in this type.
     */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchControl;
    @NonNull
    public final com.hp.pregnancy.customviews.new_50.RobotoRegularTextView regularText1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container2;
    /**
     * The three text fields sit inside inputLayout1 to inputLayout3. This type only keeps
     * references to them; it does not read or validate their input.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText editText1;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText editText2;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText editText3;
    /**
     * Layout guides held only as references; nothing here reads or moves them.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline1;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline2;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline3;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline4;
    /**
     * The toolbar is a binding of its own, not a plain view, so its views are reached through it.
     */
    @NonNull
    public final com.hp.pregnancy.lite.databinding.CommonToolbarBinding toolbar;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final com.hp.pregnancy.customviews.new_50.RobotoRegularTextView regularText2;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout1;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout2;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout3;
    @NonNull
    public final com.hp.pregnancy.customviews.new_50.RobotoRegularTextView regularText3;
    @NonNull
    public final com.hp.pregnancy.customviews.new_50.RobotoRegularTextView regularText4;
    @NonNull
    public final android.view.View view1;
    @NonNull
    public final android.view.View view2;

  /**
   * Bindable state for the form: the login type and the two handlers start null until set. No
   * setter is shown here, so their effect on the views depends on the subclass.
   */
  @androidx.databinding.Bindable
  public LoginType mLoginType;
    /**
     * Both a login handler and a sign-up handler are kept, so one layout type can serve either
     * screen; whichever is unused may stay null.
     */
    @androidx.databinding.Bindable
    public LoginActivity.ButtonClickHandler mLoginHandler;
    @androidx.databinding.Bindable
    public SignupActivity.ButtonClickHandler mSignupHandler;

    public LayoutLoginSignupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.hp.pregnancy.customviews.new_50.RobotoBoldTextView boldText1
        , com.hp.pregnancy.customviews.new_50.RobotoBoldTextView boldText2
        , com.hp.pregnancy.customviews.new_50.RobotoBoldTextView boldText3
        , com.hp.pregnancy.customviews.new_50.RobotoBoldTextView boldText4
        , androidx.appcompat.widget.SwitchCompat switchControl
        , com.hp.pregnancy.customviews.new_50.RobotoRegularTextView regularText1
        , androidx.constraintlayout.widget.ConstraintLayout container1
        , androidx.constraintlayout.widget.ConstraintLayout container2
        , com.google.android.material.textfield.TextInputEditText editText1
        , com.google.android.material.textfield.TextInputEditText editText2
        , com.google.android.material.textfield.TextInputEditText editText3
        , androidx.constraintlayout.widget.Guideline guideline1
        , androidx.constraintlayout.widget.Guideline guideline2
        , androidx.constraintlayout.widget.Guideline guideline3
        , androidx.constraintlayout.widget.Guideline guideline4
        , com.hp.pregnancy.lite.databinding.CommonToolbarBinding toolbar
        , android.widget.ScrollView scrollView
        , com.hp.pregnancy.customviews.new_50.RobotoRegularTextView regularText2
        , com.google.android.material.textfield.TextInputLayout inputLayout1
        , com.google.android.material.textfield.TextInputLayout inputLayout2
        , com.google.android.material.textfield.TextInputLayout inputLayout3
        , com.hp.pregnancy.customviews.new_50.RobotoRegularTextView regularText3
        , com.hp.pregnancy.customviews.new_50.RobotoRegularTextView regularText4
        , android.view.View view1
        , android.view.View view2
    ) {
        // Passes the local field count to the base class for observable-field tracking, then
        // assigns the view references in parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.boldText1 = boldText1;
        this.boldText2 = boldText2;
        this.boldText3 = boldText3;
        this.boldText4 = boldText4;
        this.switchControl = switchControl;
        this.regularText1 = regularText1;
        this.container1 = container1;
        this.container2 = container2;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.toolbar = toolbar;
        // Makes this binding the toolbar's containing binding, so toolbar rebind requests go
        // through this binding. It must come after the field is assigned, because it reads
        // this.toolbar.
        setContainedBinding(this.toolbar);
        this.scrollView = scrollView;
        this.regularText2 = regularText2;
        this.inputLayout1 = inputLayout1;
        this.inputLayout2 = inputLayout2;
        this.inputLayout3 = inputLayout3;
        this.regularText3 = regularText3;
        this.regularText4 = regularText4;
        this.view1 = view1;
        // Every view field is final and set exactly once here, so the references stay fixed for
        // the life of the binding.
        this.view2 = view2;
    }

}
