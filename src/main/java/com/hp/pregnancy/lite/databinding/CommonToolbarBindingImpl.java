/*
 * Concrete binding for the toolbar layout, which has no variables and no observed fields. The
 * constructor locates the views through mapBindings, clears their tags and schedules a first
 * rebind. After that, the dirty-flag methods only track whether that rebind has run, since
 * executeBindings applies nothing to the views.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.hp.pregnancy.lite.R;

public class CommonToolbarBindingImpl extends CommonToolbarBinding{


    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public final AppBarLayout mboundView0;

    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        // mapBindings finds the toolbar by this id and puts it in slot 1 of a two-slot array; slot
        // 0 holds the root AppBarLayout.
        viewIds.put(R.id.toolbar,1);
    }

    public CommonToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
    }

    private CommonToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,0,(MaterialToolbar) bindings[1]);
        // -1 sets every bit, but the invalidateAll call at the end of the constructor replaces it
        // with 1.
        dirtyFlags = -1;
        this.mboundView0 = (AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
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
    public boolean onFieldChange(int localFieldId, Object object,  int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag that invalidateAll set, so hasPendingBindings turns false after
            // the first pass.
            this.dirtyFlags = 0;
        }

    }





}
