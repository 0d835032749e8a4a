/*
 * Implements the edit-text row, which has no variables of its own. Once after each invalidation it
 * sets a scaled text size on the edit text. hasPendingBindings, invalidateAll, setLifecycleOwner
 * and executeBindings each forward to leftElement, so the included row is checked, invalidated,
 * given the lifecycle owner and executed along with this one.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hp.bindings.BindingsKt;

public class ListitemEdittextBindingImpl extends ListitemEdittextBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include table puts the listitem_left_element include under the root at index 0 into
        // slot 2 of the bindings array. The constructor casts that slot to the left-element
        // binding.
        sIncludes.setIncludes(0, new String[] {"listitem_left_element"}, new int[] {2}, new int[] {com.hp.pregnancy.lite.R.layout.listitem_left_element});
        sViewsWithIds = new SparseIntArray();
        // guideline1 fills slot 3, making 4 slots in total for mapBindings.
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.guideline1, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // 0x1: leftElement, 0x2: constant bindings
    public long mDirtyFlags = -1L;

    public ListitemEdittextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ListitemEdittextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the slot that onFieldChange receives as localFieldId
        // 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.hp.pregnancy.lite.databinding.ListitemLeftElementBinding) bindings[2]
            );
        this.editText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Pending work in the included row counts as pending here, so one check on this binding
        // covers both.
        if (leftElement.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        // Invalidating the child too makes the first pass also reapply its scaled sizes and its
        // label and icon defaults.
        leftElement.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLeftElementChanged((com.hp.pregnancy.lite.databinding.ListitemLeftElementBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onLeftElementChanged(com.hp.pregnancy.lite.databinding.ListitemLeftElementBinding LeftElement, int fieldId) {
        // Only fieldId 0 marks this row dirty and returns true; other field ids from the child are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner down keeps the included binding's lifecycle in step with this
        // row's.
        leftElement.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            BindingsKt.setScaledTextSize(this.editText, 16);
        }
        // The included row is executed on every pass, whatever this row's own bits are, after the
        // text size step.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.leftElement);
    }
}
