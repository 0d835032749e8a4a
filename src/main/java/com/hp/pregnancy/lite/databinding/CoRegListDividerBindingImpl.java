/*
 * Binds a static divider layout with no variables and no observed fields. The constructor maps the
 * root and the divider view, and every later binding call only resets the dirty flag. Invalidation
 * sets bit 1 and requests a rebind, and executeBindings clears that bit without touching any view.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.R;

public class CoRegListDividerBindingImpl extends CoRegListDividerBinding {
    @Nullable

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The divider is found by its id and stored in slot 1; slot 0 is the root container.
        viewsWithIds.put(R.id.dividerView, 1);
    }

    public long dirtyFlags;

    public CoRegListDividerBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, includedLayouts, viewsWithIds));
    }

    private CoRegListDividerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // A localFieldCount of 0 means nothing is observed, so onFieldChange has nothing to handle
        // and returns false.
        super(dataBindingComponent, view, 0, (RelativeLayout) bindings[0], (View) bindings[1]);
        this.dirtyFlags = -1;
        this.dividerContainer.setTag(null);
        setRootTag(view);
        // Sets the flag to 1, so hasPendingBindings reports true until the first pass clears it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the only work, and it makes hasPendingBindings false until the next
        // invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
