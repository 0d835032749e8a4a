/*
 * Binds the baby-name layout, which has no variables or observed fields. Its only work is one pass
 * that applies a scaled text size to nameField and top and bottom margins of 15 to nameLayout.
 * Dirty bit 0x1 stands for that pass: invalidateAll sets it, and executeBindings clears it under
 * the lock. Later calls find the bit clear and do nothing until invalidateAll runs again.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AddBabyNameBindingImpl extends AddBabyNameBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


    /**
     * Maps three slots: 0 is the root layout, 1 is nameLayout and 2 is nameField. Both tables are
     * null because no view is looked up by id and nothing is included.
     */
    public AddBabyNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AddBabyNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        this.nameField.setTag(null);
        // rootLayout is kept only in this class, since the parent declares no field for slot 0.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, which the constructor calls, so these values are
        // applied on the first pass.
        if ((dirtyFlags & 0x1L) != 0) {

            com.hp.bindings.BindingsKt.setScaledTextSize(this.nameField, 16);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.nameLayout, 15);
            com.hp.pregnancy.util.CommonBindingUtils.setBottomMargin(this.nameLayout, 15);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
