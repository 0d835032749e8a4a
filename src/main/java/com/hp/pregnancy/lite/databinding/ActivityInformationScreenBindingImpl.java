/*
 * Connects the information screen layout to its included toolbar binding; the layout itself has no
 * bound variables or expressions. Construction maps five slots, stores the views and forces a full
 * invalidation. After that, executeBindings only clears the local flags and runs the toolbar's
 * pending bindings. Invalidation, pending-work checks and the lifecycle owner are all passed on to
 * the toolbar.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.hp.pregnancy.lite.R;

public class ActivityInformationScreenBindingImpl extends ActivityInformationScreenBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // The toolbar_layout include sits inside the toolbar view (slot 1), and its binding
        // occupies slot 2. The app bar and fragment frame are located by id into slots 3 and 4.
        includedLayouts = new IncludedLayouts(5);
        includedLayouts.setIncludes(1, new String[]{"toolbar_layout"}, new int[]{2}, new int[]{R.layout.toolbar_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.app_bar_layout, 3);
        viewIdMap.put(R.id.fragmentWebView, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // number of changes and invalidation
    public long dirtyFlags = -1L;
    public ActivityInformationScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 5 covers the indices 0 to 4 used by the include and the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    public ActivityInformationScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.hp.pregnancy.lite.databinding.ToolbarLayoutBinding) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root and the toolbar carry binding tags to clear; the id-mapped views are found
        // by id.
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full invalidation; the toolbar is invalidated separately just below.
            dirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so nothing is stored and every id is reported as accepted.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the whole local pass, because no view here depends on a
            // variable.
            dirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((com.hp.pregnancy.lite.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onToolbarChanged(com.hp.pregnancy.lite.databinding.ToolbarLayoutBinding ToolbarBinding, int fieldId) {
        switch (fieldId) {
            // Property id 0 of the toolbar raises bit 0x1. The bit keeps hasPendingBindings true
            // until the next executeBindings clears it.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
