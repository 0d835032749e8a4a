/*
 * Binds a layout made of a root ConstraintLayout and an articles RecyclerView. It has no variables
 * or observed fields, so the one dirty bit only tracks invalidation, and executeBindings just
 * clears it.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.hp.pregnancy.lite.R;

public class GuidesTopicTileChildFragmentBindingImpl extends GuidesTopicTileChildFragmentBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // No includes; the RecyclerView found by id takes slot 1 and the root takes slot 0, giving
        // two slots.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.articles_recycler, 1);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    // holds all changed variables
    public long mDirtyFlags = -1;

    public GuidesTopicTileChildFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                   @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private GuidesTopicTileChildFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
                                                    Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used; it marks the binding as pending until the next pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        return result;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // No view depends on data, so the pass only clears the flags under the lock.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
