/*
 * Binding for the sw600dp version of the about-us web view layout; its code matches the default
 * Impl step for step. It maps the inflated tree into 9 slots, fills the base fields, and keeps one
 * dirty-flag word under synchronized(this). invalidateAll marks flag 0x2 so that the next
 * executeBindings applies fixed margins and text sizes. The included toolbar binding is observed
 * as local field 0 and gets every invalidation, pending check, lifecycle owner and execution
 * passed on to it.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.CommonBindingUtils;

public class AboutusWebviewLayoutBindingSw600dpImpl extends AboutusWebviewLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Room for 9 slots. The include attached to slot 1 is the toolbar layout, and its binding
        // lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_layout"},
            new int[] {6},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 7);
        // Slots 7 and 8 hold id-only views that the base class exposes but never binds.
        sViewsWithIds.put(R.id.driver_log_layout, 8);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public AboutusWebviewLayoutBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array from mapBindings is indexed exactly as sIncludes and sViewsWithIds lay out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AboutusWebviewLayoutBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 gives the toolbar binding the observed local field id 0.
        super(bindingComponent, root, 1
            , (com.hp.pregnancy.util.CustomWebView) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.hp.pregnancy.lite.databinding.ToolbarLayoutBinding) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.webView.setTag(null);
        // Lets changes in the toolbar binding call back into onFieldChange.
        setContainedBinding(this.toolbarLayoutBinding);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.toolbar.setTag(null);
        this.headerText.setTag(null);
        this.bodyText.setTag(null);
        this.footerText.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Clears any other bits and marks only the constant-attribute flag.
                mDirtyFlags = 0x2L;
        }
        toolbarLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, even when this class's own flags are
        // 0.
        if (toolbarLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are stored. Every id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the toolbar, is handled. Other ids fall through to false.
                return onChangeToolbarLayout((com.hp.pregnancy.lite.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.hp.pregnancy.lite.databinding.ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // executeBindings never reads bit 0x1, so this only records that the toolbar
                    // changed. The child rebinds itself through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a later change schedules a
            // fresh pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the first pass after construction sees 0x2 and applies all margins and sizes. A
        // pass triggered only by the toolbar sees 0x1 and leaves them alone.
        if ((dirtyFlags & 0x2L) != 0) {
                    CommonBindingUtils.setRightMargin(this.webView,8);
                    CommonBindingUtils.setLeftMargin(this.headerText,8);
                    CommonBindingUtils.setTopMargin(this.headerText,10);
            BindingsKt.setScaledTextSize(this.headerText,16);
                    CommonBindingUtils.setLeftMargin(this.bodyText,8);
                    CommonBindingUtils.setTopMargin(this.bodyText,10);
            BindingsKt.setScaledTextSize(this.bodyText,16);
                    CommonBindingUtils.setLeftMargin(this.footerText,8);
                    CommonBindingUtils.setTopMargin(this.footerText,10);
            BindingsKt.setScaledTextSize(this.footerText,16);
        }
        // The child executes on every pass, whatever this class's flags hold.
        executeBindingsOn(toolbarLayoutBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
