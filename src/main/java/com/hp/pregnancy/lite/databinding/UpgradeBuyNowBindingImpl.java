/*
 * Binds the upgrade buy-now layout, whose views are found from an array of root views rather than
 * from one root. The public constructor hands the roots to mapBindings, which fills four slots:
 * slots 1 to 3 by view id from sViewsWithIds, and slot 0 from the layout's binding tag. The
 * private constructor then passes the cast views to the superclass. The layout has no variables,
 * so there is no view work to do; the only state is mDirtyFlags, which invalidateAll sets and
 * executeBindings clears under the object's lock.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hp.pregnancy.lite.R;

public class UpgradeBuyNowBindingImpl extends UpgradeBuyNowBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each id is mapped to a slot index that the private constructor reads back with a cast.
        // If the two disagree, the wrong view lands in a field or a cast fails.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.getItEarly, 1);
        sViewsWithIds.put(R.id.relLoading, 2);
        sViewsWithIds.put(R.id.imgLoading, 3);
    }

    public UpgradeBuyNowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The 4 is the length of the bindings array: one slot for each view in the mapping plus
        // the tagged root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }

    private UpgradeBuyNowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The casts must match the slot numbers above: getItEarly is 1, imgLoading is 3,
        // the root layout (primaryLayout) is 0 and relLoading is 2.
        super(bindingComponent, roots[0], 0
                , (android.widget.Button) bindings[1]
                , (com.hp.pregnancy.customviews.GifView) bindings[3]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[2]
        );
        // Clearing the tag removes the binding marker that mapBindings used to find slot 0,
        // leaving the view's tag free.
        this.primaryLayout.setTag(null);
        // Records this binding on the root views, so that lookups from any of them return this
        // instance.
        setRootTag(roots);
        // By this point the field initializer has already set mDirtyFlags to all ones;
        // invalidateAll replaces that with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit this class uses. Any non-zero value keeps
            // hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next pass cost one pass.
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
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No observable fields are tracked (the local field count given to super is 0), so there
        // is never a change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for every variable id without storing anything, because the layout
        // declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing bound, a pass only clears the flags, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
