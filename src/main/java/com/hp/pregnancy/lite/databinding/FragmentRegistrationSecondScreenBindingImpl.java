/*
 * Binds the second registration screen's default layout: the constructors map ten slots, pass nine
 * views and a null divider to the base class, clear lookup tags and schedule a first pass.
 * executeBindings uses two dirty bits. Bit 0x2, from invalidateAll, reapplies fixed margins,
 * heights and text sizes to the buttons and text views. Either 0x2 or 0x1, the latter raised by
 * setConsentAdapter or by setVariable with id 4, puts the current adapter on recyclerConsent.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.lite.personalisedConsent.PersonalisedConsentAdapter;
import com.hp.pregnancy.util.CommonBindingUtils;

public class FragmentRegistrationSecondScreenBindingImpl extends FragmentRegistrationSecondScreenBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
@Nullable
public static final SparseIntArray sViewsWithIds;
static {
        sViewsWithIds = new SparseIntArray();
        // Three views are found by id into slots 7 to 9; slots 1 to 6 come from binding tags, and
        // slot 0 is the root.
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.til_due_date, 7);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.tv_choose_experience, 8);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.view1, 9);
        }
public long mDirtyFlags = -1L;
@NonNull
public final RelativeLayout rootLayout;

        public FragmentRegistrationSecondScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            // Ten slots cover indices 0 through 9, which the other constructor reads.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
        }

        public FragmentRegistrationSecondScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The last argument is null because this variant maps no view for viewDivider, so that
            // field is null here.
            super(bindingComponent, root, 0
        , (com.hp.pregnancy.customviews.new_50.RobotoBoldTextView) bindings [6]
        , (com.hp.pregnancy.customviews.new_50.RobotoBoldTextView) bindings [3]
        , (androidx.recyclerview.widget.RecyclerView) bindings [4]
        , (com.google.android.material.textfield.TextInputLayout) bindings [7]
        , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings [5]
        , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings [8]
        , (com.google.android.material.textfield.TextInputEditText) bindings [2]
        , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings [1]
        , (android.view.View) bindings [9]
        , null
        );
        // Only tag-mapped views are reset; layoutDueDate, textDescription and viewDividerSecond
        // came from the id map and keep their tags.
        this.buttonAgree.setTag(null);
        this.buttonSubmit.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerConsent.setTag(null);
        this.textSubtitle.setTag(null);
        this.inputDueDate.setTag(null);
        this.textFooter.setTag(null);

            setRootTag(root);
            invalidateAll();
    }

    @Override
public void invalidateAll() {
        synchronized(this) {
        // Sets only the full-rebind bit, which both masks in executeBindings() match.
        mDirtyFlags = 2L;
        }
        requestRebind();
        }

@Override
public boolean hasPendingBindings() {
        synchronized(this) {
        if (mDirtyFlags != 0) {
        return true;
        }
        }
        return false;
        }

@Override
public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // binding variable id of the consent adapter
        if (4 == variableId) {
            setConsentAdapter((PersonalisedConsentAdapter) variable);
        }
        else {
            // Other ids leave the adapter unchanged and report false.
            variableSet = false;
            }
        return variableSet;
        }

        @Override
        public void setConsentAdapter(@Nullable PersonalisedConsentAdapter consentAdapter) {
        // Stored before the bit is raised, so a pass that sees 0x1 reads the new adapter.
        this.mConsentAdapter = consentAdapter;
        synchronized(this) {
        // OR preserves a pending 0x2; for example, 0x2 | 0x1 = 0x3 runs both blocks next time.
        mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
        }
        @Override
public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
        // Copying and clearing under the lock lets a setter running mid-pass raise its bit for the
        // following pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
        }
        // Read once, so the adapter set below is the one captured at the start of the pass.
        com.hp.pregnancy.lite.personalisedConsent.PersonalisedConsentAdapter consentAdapter = mConsentAdapter;

        // Constants only, so this runs on a full rebind and is skipped when just the adapter
        // changes (flags 0x1).
        if ((dirtyFlags & 0x2L) != 0) {
                CommonBindingUtils.setTopMargin(this.buttonAgree, 25);
                BindingsKt.setScaledTextSize(this.buttonAgree, 14);
                BindingsKt.setScaledHeight(this.buttonSubmit, this.buttonSubmit.getResources().getInteger(com.hp.pregnancy.lite.R.integer.button_height));
                CommonBindingUtils.setScaledHorizontalMargin(this.buttonSubmit, 20);
                BindingsKt.setScaledTextSize(this.buttonSubmit, 14);
                CommonBindingUtils.setTopMargin(this.textSubtitle, 13);
                BindingsKt.setScaledTextSize(this.textSubtitle, 12);
                BindingsKt.setScaledTextSize(this.inputDueDate, 14);
                BindingsKt.setScaledTextSize(this.textFooter, 17);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // After construction the flags are 0x2, and a null adapter is set unless
                // setConsentAdapter ran first; setAdapter(null) leaves the list without an
                // adapter.
                this.recyclerConsent.setAdapter(consentAdapter);
        }
        }

@Override
public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }
}
