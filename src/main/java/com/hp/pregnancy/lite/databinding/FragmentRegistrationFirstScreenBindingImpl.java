/*
 * Binds the first registration screen: the constructors map 28 views from the root, clear their
 * lookup tags and schedule a first pass. Two dirty bits drive executeBindings. Bit 0x1, set by
 * setCrmTitle or by setVariable with id 25, refreshes only the title text view. Bit 0x2, set by
 * invalidateAll, also reapplies the fixed scaled paddings, margins, heights and text sizes to the
 * form views. Flags change under the object lock and are taken and cleared at the start of each
 * pass, so changes made during a pass wait for the next one.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.model.CRMTitle;

public class FragmentRegistrationFirstScreenBindingImpl extends FragmentRegistrationFirstScreenBinding {
    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
@Nullable
public static final SparseIntArray sViewsWithIds;
static {
        sViewsWithIds = new SparseIntArray();
        // Only the opt-in switch is looked up by id, landing in slot 27, the last of 28; slots 0
        // to 26 come from the views' binding tags.
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.sw_crm_opt_in_user, 27);
        }
/**
 * All bits start set. The constructor then narrows this to the full-rebind bit through invalidateAll().
 */
public long mDirtyFlags = -1L;
/**
 * Root view from slot 0; it is kept in this class because the base class declares no field for it.
 */
@NonNull
public final ScrollView scrollView;

        public FragmentRegistrationFirstScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            // The count of 28 must exceed the highest slot read in the other constructor, 27, or
            // that read would go past the end of the array.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
        }

        public FragmentRegistrationFirstScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Passes 0 local fields, matching onFieldChange never reacting, followed by each slot
            // cast to the type of its base-class parameter in declaration order.
            super(bindingComponent, root, 0
        , (android.widget.Spinner) bindings [7]
        , (com.hp.pregnancy.customviews.new_50.RobotoBoldTextView) bindings [26]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings [23]
        , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings [22]
        , (com.google.android.material.textfield.TextInputEditText) bindings [6]
        , (com.google.android.material.textfield.TextInputEditText) bindings [15]
        , (com.google.android.material.textfield.TextInputEditText) bindings [4]
        , (com.google.android.material.textfield.TextInputEditText) bindings [12]
        , (com.google.android.material.textfield.TextInputEditText) bindings [9]
        , (com.google.android.material.textfield.TextInputEditText) bindings [18]
        , (android.widget.Spinner) bindings [13]
        , (android.widget.Spinner) bindings [16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings [20]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings [1]
        , (android.widget.Spinner) bindings [10]
        , (android.widget.Spinner) bindings [19]
        , (androidx.appcompat.widget.SwitchCompat) bindings [27]
        , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings [25]
        , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings [2]
        , (com.google.android.material.textfield.TextInputLayout) bindings [5]
        , (com.google.android.material.textfield.TextInputLayout) bindings [11]
        , (com.google.android.material.textfield.TextInputLayout) bindings [14]
        , (com.google.android.material.textfield.TextInputLayout) bindings [3]
        , (com.google.android.material.textfield.TextInputLayout) bindings [8]
        , (com.google.android.material.textfield.TextInputLayout) bindings [17]
        , (android.widget.TextView) bindings [21]
        , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings [24]
        );
        // Clears the tag each tagged view carried for lookup; switchCrmOptIn came from the id map
        // and is left alone.
        this.spinnerTitle.setTag(null);
        this.buttonNext.setTag(null);
        this.layoutOptIn.setTag(null);
        this.textOptIn.setTag(null);
        this.inputFirstName.setTag(null);
        this.inputLastName.setTag(null);
        this.inputEmail.setTag(null);
        this.inputPhone.setTag(null);
        this.inputPostcode.setTag(null);
        this.inputDueDate.setTag(null);
        this.spinnerCountry.setTag(null);
        this.spinnerLanguage.setTag(null);
        this.layoutDueDate.setTag(null);
        this.layoutConsent.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.spinnerSecond.setTag(null);
        this.spinnerThird.setTag(null);
        this.textTermsLink.setTag(null);
        this.textPrivacyLink.setTag(null);
        this.layoutFirstName.setTag(null);
        this.layoutLastName.setTag(null);
        this.layoutEmail.setTag(null);
        this.layoutPhone.setTag(null);
        this.layoutPostcode.setTag(null);
        this.layoutDueDateField.setTag(null);
        this.textCrmTitle.setTag(null);
        this.textFooter.setTag(null);

            // setRootTag links this binding to the root view, so library lookups such as
            // DataBindingUtil.getBinding can find it.
            setRootTag(root);
            // Must come after every field is assigned, because it schedules the first
            // executeBindings, which touches almost all of them.
            invalidateAll();
    }

    @Override
public void invalidateAll() {
        synchronized(this) {
        // Bit 0x2 means full rebind. The 0x3 masks in executeBindings() also match it, so the first pass applies
        // the title as well.
        mDirtyFlags = 2L;
        }
        requestRebind();
        }

@Override
public boolean hasPendingBindings() {
        synchronized(this) {
        // Any set bit, including the initial 0x2, counts as pending.
        if (mDirtyFlags != 0) {
        return true;
        }
        }
        return false;
        }

@Override
public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // binding variable id of the CRMTitle
        if (25 == variableId) {
            setCrmTitle((CRMTitle) variable);
        }
        else {
            // An unknown id changes nothing and reports false, so a caller can tell the value was
            // not consumed.
            variableSet = false;
            }
        return variableSet;
        }

        @Override
        public void setCrmTitle(@Nullable CRMTitle crmTitle) {
        // The field is written before the bit is raised, so a pass that sees 0x1 reads the new
        // title.
        this.mCrmTitle = crmTitle;
        synchronized(this) {
        // OR keeps a pending full rebind: 0x2 | 0x1 = 0x3, and the next pass runs both blocks.
        mDirtyFlags |= 0x1L;
        }
        // Fires a property change for the same id, 25, that setVariable accepts.
        notifyPropertyChanged(25);
        // requestRebind then schedules the pass that applies the change.
        super.requestRebind();
        }
        @Override
public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
        // Copying and clearing under the lock means a setter running during this pass raises its
        // bit for the next pass instead of having it wiped.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
        }
        java.lang.String crmTitleTextColor = null;
java.lang.String crmTitleText = null;
// Read once, so every use in this pass sees the same title even if setCrmTitle runs concurrently.
com.hp.pregnancy.model.CRMTitle crmTitle = mCrmTitle;

        // After only setCrmTitle the flags are 0x1: 0x1 & 0x3 is nonzero, so the getters run, but
        // 0x1 & 0x2 is zero, so the sizing block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null title leaves both locals null; they are still passed to the title setters
                // further down.
                if (crmTitle != null) {
                    // read crmTitle.crmTitleColor
                    crmTitleTextColor = crmTitle.getCrmTitleColor();
                    // read crmTitle.crmTitleText
                    crmTitleText = crmTitle.getCrmTitleText();
                }
        }
        // Only a full rebind reaches this block; its arguments are constants, so a title change
        // has no reason to repeat it.
        if ((dirtyFlags & 0x2L) != 0) {
                com.hp.pregnancy.util.CommonBindingUtils.setSpinnerScaledPaddingStart(this.spinnerTitle, 19);
                com.hp.pregnancy.util.CommonBindingUtils.setSpinnerScaledPaddingEnd(this.spinnerTitle, 19);
                // The height is an integer resource read through the button's own Resources rather
                // than a literal.
                com.hp.bindings.BindingsKt.setScaledHeight(this.buttonNext, this.buttonNext.getResources().getInteger(com.hp.pregnancy.lite.R.integer.button_height));
                com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.buttonNext, 18);
                com.hp.bindings.BindingsKt.setScaledTextSize(this.buttonNext, 14);
                com.hp.pregnancy.util.CommonBindingUtils.setScaledHorizontalMargin(this.layoutOptIn, 9);
                com.hp.bindings.BindingsKt.setScaledTextSize(this.textOptIn, 13);
                com.hp.bindings.BindingsKt.setScaledTextSize(this.inputFirstName, 14);
                com.hp.bindings.BindingsKt.setScaledTextSize(this.inputLastName, 16);
                com.hp.bindings.BindingsKt.setScaledTextSize(this.inputEmail, 14);
                com.hp.bindings.BindingsKt.setScaledTextSize(this.inputPhone, 16);
                com.hp.bindings.BindingsKt.setScaledTextSize(this.inputPostcode, 16);
                com.hp.bindings.BindingsKt.setScaledTextSize(this.inputDueDate, 16);
                com.hp.pregnancy.util.CommonBindingUtils.setSpinnerScaledPaddingStart(this.spinnerCountry, 19);
                com.hp.pregnancy.util.CommonBindingUtils.setSpinnerScaledPaddingEnd(this.spinnerCountry, 19);
                com.hp.pregnancy.util.CommonBindingUtils.setSpinnerScaledPaddingStart(this.spinnerLanguage, 19);
                com.hp.pregnancy.util.CommonBindingUtils.setSpinnerScaledPaddingEnd(this.spinnerLanguage, 19);
                com.hp.pregnancy.util.CommonBindingUtils.setScaledHorizontalMargin(this.layoutDueDate, 20);
                com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.layoutConsent, 18);
                com.hp.pregnancy.util.CommonBindingUtils.setBottomMargin(this.layoutConsent, 19);
                com.hp.pregnancy.util.CommonBindingUtils.setSpinnerScaledPaddingStart(this.spinnerSecond, 19);
                com.hp.pregnancy.util.CommonBindingUtils.setSpinnerScaledPaddingEnd(this.spinnerSecond, 19);
                com.hp.pregnancy.util.CommonBindingUtils.setSpinnerScaledPaddingStart(this.spinnerThird, 19);
                com.hp.pregnancy.util.CommonBindingUtils.setSpinnerScaledPaddingEnd(this.spinnerThird, 19);
                com.hp.bindings.BindingsKt.setScaledTextSize(this.textTermsLink, 13);
                com.hp.bindings.BindingsKt.setScaledTextSize(this.textPrivacyLink, 17);
                com.hp.pregnancy.util.CommonBindingUtils.setScaledHorizontalMargin(this.layoutFirstName, 21);
                com.hp.pregnancy.util.CommonBindingUtils.setScaledHorizontalMargin(this.layoutLastName, 20);
                com.hp.pregnancy.util.CommonBindingUtils.setScaledHorizontalMargin(this.layoutEmail, 20);
                com.hp.pregnancy.util.CommonBindingUtils.setScaledHorizontalMargin(this.layoutPhone, 24);
                com.hp.pregnancy.util.CommonBindingUtils.setScaledHorizontalMargin(this.layoutPostcode, 21);
                com.hp.pregnancy.util.CommonBindingUtils.setScaledHorizontalMargin(this.layoutDueDateField, 20);
                com.hp.bindings.BindingsKt.setScaledTextSize(this.textFooter, 16);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Runs under the same 0x3 test as the reads above, so the setters only see values
                // computed in this pass.
                com.hp.pregnancy.util.daryl.DFPCommonBinding.setTextOrGone(this.textCrmTitle, crmTitleText);
                com.hp.pregnancy.util.daryl.DFPCommonBinding.setTextColorOrDefault(this.textCrmTitle, crmTitleTextColor);
        }
        }

@Override
public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0), so there is nothing to
        // react to.
        return false;
        }
}
