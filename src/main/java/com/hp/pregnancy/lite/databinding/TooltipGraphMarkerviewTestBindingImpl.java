/*
 * Binds a layout whose only mapped view is its root HorizontalScrollView, held in scrollView. With
 * no id map and one slot, mapBindings fills just slot 0. No data is bound, so the flag methods
 * only schedule and clear an empty pass.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TooltipGraphMarkerviewTestBindingImpl extends TooltipGraphMarkerviewTestBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Null because no child view is mapped by id.
        sViewsWithIds = null;
    }

    @NonNull
    public final HorizontalScrollView scrollView;

    public TooltipGraphMarkerviewTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private TooltipGraphMarkerviewTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Set after super, because the base constructor takes no views.
        this.scrollView = (HorizontalScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist; any id is reported as set, and the value is ignored.
        return true;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
