/*
 * Binds the ad exchange container layout, whose only view is its root LinearLayout and which has
 * no variables.
 */
package com.hp.components.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemGamAdExchangeContainerBindingImpl extends ItemGamAdExchangeContainerBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no ids or includes to map, mapBindings fills a single slot, the root, which becomes
        // adContainer.
        sViewsWithIds = null;
    }

    /**
     * Every bit set at the start keeps hasPendingBindings true until executeBindings resets the
     * flags to 0.
     */
    public long mDirtyFlags = -1L;

    public ItemGamAdExchangeContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemGamAdExchangeContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        // The root's layout tag is cleared once matched; setRootTag then ties the root view to
        // this binding.
        this.adContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist here (the local field count is 0), so no change ever requests
        // a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int index, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
