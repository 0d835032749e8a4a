/*
 * Declares the view references and the bindable title model for the first registration screen.
 * These are five spinners, six TextInputEditText fields, six TextInputLayout fields, three
 * ConstraintLayout containers, the opt-in switch, a bold button and several text views. The
 * constructor stores every view exactly as passed, so the subclass decides which mapped slot feeds
 * which field. Only mCrmTitle can change after construction. setCrmTitle is implemented in
 * FragmentRegistrationFirstScreenBindingImpl, which stores the model, raises a dirty bit and
 * requests a rebind that refreshes textCrmTitle.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hp.pregnancy.customviews.new_50.RobotoBoldTextView;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.model.CRMTitle;

public abstract class FragmentRegistrationFirstScreenBinding extends ViewDataBinding {

    /**
     * May be null; the subclass then hands null text and colour to the title setters instead of
     * skipping them.
     */
    @Bindable
    public CRMTitle mCrmTitle;

    /**
     * Like the other four spinners, the subclass gives it start and end padding of 19 through the
     * scaled padding helpers on a full rebind.
     */
    @NonNull
    public final Spinner spinnerTitle;

    @NonNull
    public final RobotoBoldTextView buttonNext;

    @NonNull
    public final ConstraintLayout layoutOptIn;

    @NonNull
    public final RobotoRegularTextView textOptIn;

    @NonNull
    public final TextInputEditText inputFirstName;

    @NonNull
    public final TextInputEditText inputLastName;

    @NonNull
    public final TextInputEditText inputEmail;

    @NonNull
    public final TextInputEditText inputPhone;

    @NonNull
    public final TextInputEditText inputPostcode;

    @NonNull
    public final TextInputEditText inputDueDate;

    @NonNull
    public final Spinner spinnerCountry;

    @NonNull
    public final Spinner spinnerLanguage;

    @NonNull
    public final ConstraintLayout layoutDueDate;

    @NonNull
    public final ConstraintLayout layoutConsent;

    @NonNull
    public final Spinner spinnerSecond;

    @NonNull
    public final Spinner spinnerThird;

    /**
     * The subclass locates this switch by id rather than by tag, and it is the only view here that
     * it neither clears a tag on nor touches during bindings.
     */
    @NonNull
    public final SwitchCompat switchCrmOptIn;

    @NonNull
    public final RobotoRegularTextView textTermsLink;

    @NonNull
    public final RobotoRegularTextView textPrivacyLink;

    @NonNull
    public final TextInputLayout layoutFirstName;

    @NonNull
    public final TextInputLayout layoutLastName;

    @NonNull
    public final TextInputLayout layoutEmail;

    @NonNull
    public final TextInputLayout layoutPhone;

    @NonNull
    public final TextInputLayout layoutPostcode;

    @NonNull
    public final TextInputLayout layoutDueDateField;

    /**
     * The only view whose content follows mCrmTitle: its text and colour are set whenever the
     * title changes or a full rebind runs.
     */
    @NonNull
    public final TextView textCrmTitle;

    @NonNull
    public final RobotoRegularTextView textFooter;

    /**
     * Parameters must stay in the order in which the subclass passes its cast slots; swapping two
     * parameters of the same type still compiles but binds the wrong view to each field.
     */
    public FragmentRegistrationFirstScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                     Spinner spinnerTitle, RobotoBoldTextView buttonNext, ConstraintLayout layoutOptIn, RobotoRegularTextView textOptIn, TextInputEditText inputFirstName, TextInputEditText inputLastName, TextInputEditText inputEmail, TextInputEditText inputPhone, TextInputEditText inputPostcode, TextInputEditText inputDueDate, Spinner spinnerCountry, Spinner spinnerLanguage, ConstraintLayout layoutDueDate, ConstraintLayout layoutConsent, Spinner spinnerSecond, Spinner spinnerThird, SwitchCompat switchCrmOptIn, RobotoRegularTextView textTermsLink, RobotoRegularTextView textPrivacyLink, TextInputLayout layoutFirstName, TextInputLayout layoutLastName, TextInputLayout layoutEmail, TextInputLayout layoutPhone, TextInputLayout layoutPostcode, TextInputLayout layoutDueDateField, TextView textCrmTitle, RobotoRegularTextView textFooter) {
        // The subclass passes 0 here, since no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.spinnerTitle = spinnerTitle;
        this.buttonNext = buttonNext;
        this.layoutOptIn = layoutOptIn;
        this.textOptIn = textOptIn;
        this.inputFirstName = inputFirstName;
        this.inputLastName = inputLastName;
        this.inputEmail = inputEmail;
        this.inputPhone = inputPhone;
        this.inputPostcode = inputPostcode;
        this.inputDueDate = inputDueDate;
        this.spinnerCountry = spinnerCountry;
        this.spinnerLanguage = spinnerLanguage;
        this.layoutDueDate = layoutDueDate;
        this.layoutConsent = layoutConsent;
        this.spinnerSecond = spinnerSecond;
        this.spinnerThird = spinnerThird;
        this.switchCrmOptIn = switchCrmOptIn;
        this.textTermsLink = textTermsLink;
        this.textPrivacyLink = textPrivacyLink;
        this.layoutFirstName = layoutFirstName;
        this.layoutLastName = layoutLastName;
        this.layoutEmail = layoutEmail;
        this.layoutPhone = layoutPhone;
        this.layoutPostcode = layoutPostcode;
        this.layoutDueDateField = layoutDueDateField;
        this.textCrmTitle = textCrmTitle;
        this.textFooter = textFooter;
    }

    /**
     * The subclass stores the value, raises dirty bit 0x1 and schedules a rebind; null is
     * accepted.
     */
    public abstract void setCrmTitle(@Nullable CRMTitle crmTitle);

}
