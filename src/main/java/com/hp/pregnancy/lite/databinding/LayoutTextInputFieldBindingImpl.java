/*
 * Configures a Material text input as either a password field or an email field, chosen by one
 * nullable Boolean. setIsPassword sets bit 0x1 and invalidateAll sets 0x2. executeBindings derives
 * the hint, end icon, IME action, autofill mode and password visibility in one block. It sets a
 * fixed scaled text size only on a full rebind.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.lite.R;

public class LayoutTextInputFieldBindingImpl extends LayoutTextInputFieldBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    // long field representing all changed fields
    public long mDirtyFlags = -1L;

    public LayoutTextInputFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are found by tag: 0 is the root, 1 is inputLayout and 2 is inputField.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    private LayoutTextInputFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inputField.setTag(null);
        this.inputLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is in both masks, 0x3 and 0x2, so the first pass sets both the mode and the text
            // size.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (57 == variableId) {
            setIsPassword((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsPassword(@Nullable Boolean IsPassword) {
        this.isPassword = IsPassword;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String passwordLabel = null;
        Boolean isPassword = this.isPassword;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsPassword = false;
        int endIconMode = 0;
        int importantForAutofill = 0;
        int imeOptions = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null isPassword unboxes to false, so an unset variable gives the email field.
            // Example: true gives the password_new_onboarding hint, the password toggle icon, IME
            // done and autofill value 8. False gives emailAddress, a custom end icon, IME next and
            // autofill auto.
            androidxDatabindingViewDataBindingSafeUnboxIsPassword = ViewDataBinding.safeUnbox(isPassword);
            if (androidxDatabindingViewDataBindingSafeUnboxIsPassword) {
                dirtyFlags |= 0x2A8L;
            }
            else {
                dirtyFlags |= 0x154L;
            }
            // 8: IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS, 0: IMPORTANT_FOR_AUTOFILL_AUTO
            importantForAutofill = androidxDatabindingViewDataBindingSafeUnboxIsPassword ? 8 : 0;
            // The hint string is resolved from inputLayout's resources on each pass that runs this
            // block.
            passwordLabel = inputLayout.getResources().getString(androidxDatabindingViewDataBindingSafeUnboxIsPassword ? R.string.password_new_onboarding : R.string.emailAddress);
            // 1: END_ICON_PASSWORD_TOGGLE, -1: END_ICON_CUSTOM
            endIconMode = androidxDatabindingViewDataBindingSafeUnboxIsPassword ? 1 : -1;
            // 6: IME_ACTION_DONE, 5: IME_ACTION_NEXT
            imeOptions = androidxDatabindingViewDataBindingSafeUnboxIsPassword ? 6 : 5;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                this.inputField.setImeOptions(imeOptions);
            }
            // setImportantForAutofill exists only from API 26, so older devices skip it.
            if (ViewDataBinding.getBuildSdkInt() >= 26) {
                this.inputField.setImportantForAutofill(importantForAutofill);
            }
            // Receives the same unboxed flag, so null is treated as false here too.
            BindingsKt.setPasswordVisible(this.inputField, androidxDatabindingViewDataBindingSafeUnboxIsPassword);
            this.inputLayout.setHint(passwordLabel);
            this.inputLayout.setEndIconMode(endIconMode);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The text size depends on no variable, so it runs only when 0x2 is set and not after
            // setIsPassword alone.
            BindingsKt.setScaledTextSize(this.inputField, 15);
        }
    }
}
