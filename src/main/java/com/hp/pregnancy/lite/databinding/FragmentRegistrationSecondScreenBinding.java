/*
 * Declares the second registration screen's view references and its bindable consent adapter. Two
 * layout variants share it, FragmentRegistrationSecondScreenBindingImpl and
 * FragmentRegistrationSecondScreenBindingSw600dpImpl, and each maps its own slots into the
 * constructor. Every view field is final and set once. Only mConsentAdapter changes later, through
 * setConsentAdapter, which each subclass implements by storing the adapter and requesting a rebind
 * that puts it on recyclerConsent.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hp.pregnancy.customviews.new_50.RobotoBoldTextView;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.personalisedConsent.PersonalisedConsentAdapter;

public abstract class FragmentRegistrationSecondScreenBinding extends ViewDataBinding {

    /**
     * May be null; both subclasses pass it straight to recyclerConsent.setAdapter on the next
     * pass.
     */
    @Bindable
    public PersonalisedConsentAdapter mConsentAdapter;

    @NonNull
    public final RobotoBoldTextView buttonAgree;

    @NonNull
    public final RobotoBoldTextView buttonSubmit;

    @NonNull
    public final RecyclerView recyclerConsent;

    @NonNull
    public final TextInputLayout layoutDueDate;

    @NonNull
    public final RobotoRegularTextView textSubtitle;

    @NonNull
    public final RobotoRegularTextView textDescription;

    @NonNull
    public final TextInputEditText inputDueDate;

    @NonNull
    public final RobotoRegularTextView textFooter;

    @NonNull
    public final View viewDividerSecond;

    /**
     * The only nullable view: the Impl variant passes null, while the sw600dp variant passes slot
     * 10.
     */
    @Nullable
    public final View viewDivider;

    /**
     * Parameter order must match the cast list in both subclasses; two arguments of the same type
     * swapped still compile but bind the wrong views.
     */
    public FragmentRegistrationSecondScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                      RobotoBoldTextView buttonAgree, RobotoBoldTextView buttonSubmit, RecyclerView recyclerConsent, TextInputLayout layoutDueDate, RobotoRegularTextView textSubtitle, RobotoRegularTextView textDescription, TextInputEditText inputDueDate, RobotoRegularTextView textFooter, View viewDividerSecond, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAgree = buttonAgree;
        this.buttonSubmit = buttonSubmit;
        this.recyclerConsent = recyclerConsent;
        this.layoutDueDate = layoutDueDate;
        this.textSubtitle = textSubtitle;
        this.textDescription = textDescription;
        this.inputDueDate = inputDueDate;
        this.textFooter = textFooter;
        this.viewDividerSecond = viewDividerSecond;
        this.viewDivider = viewDivider;
    }

    public abstract void setConsentAdapter(@Nullable PersonalisedConsentAdapter consentAdapter);

}
