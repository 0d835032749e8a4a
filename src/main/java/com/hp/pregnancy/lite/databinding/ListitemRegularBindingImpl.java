/*
 * Binds the plain list row, which only wraps one included left-element binding. The child is
 * watched as local field 0: its changes set bit 0, while invalidateAll sets bit 1. Lifecycle,
 * invalidation and execution are all forwarded to that child, and this class sets no view
 * properties of its own.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hp.pregnancy.lite.R;

public class ListitemRegularBindingImpl extends ListitemRegularBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: 0 for the root layout and 1 for the included left element.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"listitem_left_element"},
            new int[] {1},
            new int[] {R.layout.listitem_left_element});
        sViewsWithIds = null;
    }
    // Bit 0: left element changed, bit 1: full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListitemRegularBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ListitemRegularBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included child, which makes localFieldId 0 the only id
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.hp.pregnancy.lite.databinding.ListitemLeftElementBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks a full rebind. The child is invalidated next so that it
                // redraws too.
                mDirtyFlags = 0x2L;
        }
        leftElement.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row has pending work if either its own bits are set or the child has pending work.
        if (leftElement.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLeftElement((com.hp.pregnancy.lite.databinding.ListitemLeftElementBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLeftElement(com.hp.pregnancy.lite.databinding.ListitemLeftElementBinding LeftElement, int fieldId) {
        // Only property id 0 sets bit 0. Other ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        leftElement.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variable id.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The bits are cleared without being read, because whatever bit was set, the only work
            // left is to run the child.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(leftElement);
    }
}
