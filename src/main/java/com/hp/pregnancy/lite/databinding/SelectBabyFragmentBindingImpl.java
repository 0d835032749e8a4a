/*
 * Concrete binding for a CoordinatorLayout root that contains one RecyclerView, with no variables
 * and no values to bind. The static viewIdMap places the RecyclerView's id in slot 1 of the
 * two-slot array built by mapBindings, and slot 0 is the root. A rebind only clears mDirtyFlags.
 * So hasPendingBindings turns false after the first executeBindings and stays false until
 * invalidateAll sets the flag again.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.hp.pregnancy.lite.R;

public class SelectBabyFragmentBindingImpl extends SelectBabyFragmentBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap;
    
    @NonNull
    public final CoordinatorLayout rootLayout;
    /**
     * The initial -1 is replaced by 1 when the constructor calls invalidateAll, and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.babyEthnicityRecyclerView, 1);
    }

    public SelectBabyFragmentBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 2, includedLayouts, viewIdMap));
    }
    private SelectBabyFragmentBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (RecyclerView) bindings[1]);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled without storing anything; this class has no
        // variable fields to hold a value.
        return true;
    }
}
