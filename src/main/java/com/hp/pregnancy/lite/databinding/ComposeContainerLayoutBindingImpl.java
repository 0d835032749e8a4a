/*
 * Concrete binding for the Compose container layout, with no variables or observed fields.
 * mapBindings is asked for one slot and given no id table, so slot 0 supplies the ComposeView. The
 * constructor clears that view's tag, records the root and schedules a first rebind, which sets
 * nothing on the views.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ComposeContainerLayoutBindingImpl extends ComposeContainerLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        includedLayouts = null;
        viewIds = null;
    }
    public ComposeContainerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIds));
    }
    private ComposeContainerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,0, (ComposeView) bindings[0]);
        // Overwritten with 1 by the invalidateAll call below.
        dirtyFlags = -1;
        this.composeView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        // Clears the pending flag only; no view properties are set, so hasPendingBindings becomes
        // false after one pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }

    }
}
