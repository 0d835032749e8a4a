/*
 * Binds a second version of the upgrade buy-now layout, and its logic matches
 * UpgradeBuyNowBindingImpl line for line. mapBindings fills four slots from the root-view array:
 * ids for slots 1 to 3 and the root tag for slot 0. The constructor casts those slots into the
 * superclass fields. There are no variables, so the dirty flag is the only state; invalidateAll
 * sets it and executeBindings clears it.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.GifView;
import com.hp.pregnancy.lite.R;

public class UpgradeBuyNowBindingSw600dpImpl extends UpgradeBuyNowBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // These slot numbers must stay the same as the indexes cast in the private constructor,
        // and as the ones in UpgradeBuyNowBindingImpl, so both versions fill the same fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.getItEarly, 1);
        sViewsWithIds.put(R.id.relLoading, 2);
        sViewsWithIds.put(R.id.imgLoading, 3);
    }

    public UpgradeBuyNowBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Four slots: three views found by id and the root found through its binding tag.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }

    private UpgradeBuyNowBindingSw600dpImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The slot-to-type order here is the same as in UpgradeBuyNowBindingImpl. Slot 0 is the
        // root RelativeLayout, and slot 2 is the other RelativeLayout.
        super(bindingComponent, roots[0], 0
                , (Button) bindings[1]
                , (GifView) bindings[3]
                , (RelativeLayout) bindings[0]
                , (RelativeLayout) bindings[2]
        );
        // Removes the binding marker tag from the root layout once mapBindings has located it.
        this.primaryLayout.setTag(null);
        // Attaches this binding to the root views, so it can be found from them later.
        setRootTag(roots);
        // Replaces the all-ones initial flag value with 0x1 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value counts as pending. 0x1 is the only bit set here.
            mDirtyFlags = 0x1L;
        }
        // The pass is scheduled rather than run at once.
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
        // Returns false because nothing is observed; the local field count is 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing, since the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, because no view has a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
