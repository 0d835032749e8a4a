/*
 * Binds one five-view row of the kick history list, and the layout declares no variables. The
 * public constructor lets mapBindings gather the views into slots 0 to 4, and the private one
 * passes them to the base class and clears their tags. The private constructor then calls
 * invalidateAll, which queues one run of executeBindings that applies fixed text sizes and
 * margins. Bit 1 of mDirtyFlags is the only flag that matters; invalidateAll, hasPendingBindings
 * and executeBindings all read or write it under the same lock.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.util.CommonBindingUtils;

public class KickHistoryListitemBindingImpl extends KickHistoryListitemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 1 before any
     * other code can read it.
     */
    public long mDirtyFlags = -1L;

    public KickHistoryListitemBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                          @NonNull View root) {
        // Five slots, no included layouts and no id-only views, so every view in the row must
        // carry a binding tag to be found.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long j;
        // The flags are copied and cleared under the lock, so a concurrent invalidateAll during
        // the view calls below sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // All values are constants, so they are applied once per invalidation; the units of 16 and
        // 10 are decided by BindingsKt and CommonBindingUtils.
        if ((j & 1L) != 0L) {
            BindingsKt.setScaledTextSize(dateText, 16);
            BindingsKt.setScaledTextSize(valueText, 16);
            CommonBindingUtils.setRightMargin(labelText, 16);
            BindingsKt.setScaledTextSize(labelText, 16);
            CommonBindingUtils.setTopMargin(dividerView, 10);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        // The layout has no variables, so nothing is stored and every id is reported as handled.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Nothing is observed (the observed-field count passed to super is 0), so no change can
        // mark the binding dirty.
        return false;
    }

    private KickHistoryListitemBindingImpl(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        // Slot 0 is the root, so itemLayout is the row itself; the casts fail if the layout's view
        // types change.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[4]
        );
        // Clears the tags that mapBindings used to find each view.
        this.dateText.setTag(null);
        this.valueText.setTag(null);
        this.itemLayout.setTag(null);
        this.labelText.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(root);
        // Must come last: it sets bit 1 and queues the first executeBindings only after every
        // field is assigned.
        invalidateAll();
    }
}
