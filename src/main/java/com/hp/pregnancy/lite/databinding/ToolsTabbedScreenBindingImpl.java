/*
 * Maps the tools screen layout into three slots and fills the base fields. No data is bound, so
 * its binding methods only track a dirty flag. Slot 0 is the root scroll view, and the id map puts
 * the compose toolbar in slot 1 and the recycler in slot 2.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.R;

public class ToolsTabbedScreenBindingImpl extends ToolsTabbedScreenBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.compose_toolbar_view, 1);
        sViewsWithIds.put(R.id.postsRecyclerView, 2);
    }

    public ToolsTabbedScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ToolsTabbedScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes composeToolbar first, so slot 1 is passed before slot 0 here.
        super(bindingComponent, root, 0,
                (androidx.compose.ui.platform.ComposeView) bindings[1],
                (androidx.core.widget.NestedScrollView) bindings[0],
                (androidx.recyclerview.widget.RecyclerView) bindings[2]);
        // Only the root scroll view was found by tag, so its plain tag alone is cleared.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, a pass only clears the flags, and hasPendingBindings turns false.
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
        // No variables exist, yet true is returned for every id and the value is dropped.
        return true;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
