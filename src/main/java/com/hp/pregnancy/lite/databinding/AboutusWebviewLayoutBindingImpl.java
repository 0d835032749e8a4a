/*
 * Concrete binding for the about-us web view layout. Static tables tell mapBindings how to split
 * the inflated tree into 9 slots, and the constructor casts those slots into the base class
 * fields. State is a single dirty-flag word guarded by synchronized(this). invalidateAll marks the
 * constant-attribute flag, and executeBindings later consumes it to apply fixed margins and text
 * sizes. The included toolbar binding is observed as local field 0, and every call is passed on to
 * it: invalidation, pending checks, lifecycle owner and execution.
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

public class AboutusWebviewLayoutBindingImpl extends AboutusWebviewLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The table has room for 9 slots. Slot 1, the toolbar, holds one include whose binding is
        // placed in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_layout"},
            new int[] {6},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no bound attributes still get slots, 7 and 8, so the base class
        // can expose them.
        sViewsWithIds.put(R.id.app_bar_layout, 7);
        sViewsWithIds.put(R.id.driver_log_layout, 8);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public AboutusWebviewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 9 entries, indexed as the tables above
        // describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AboutusWebviewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for observing the toolbar binding.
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
        // Registers the child binding so that its changes reach onFieldChange with local field id
        // 0.
        setContainedBinding(this.toolbarLayoutBinding);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.toolbar.setTag(null);
        this.headerText.setTag(null);
        this.bodyText.setTag(null);
        this.footerText.setTag(null);
        // Tags the root with this binding so a later lookup on the same view returns it instead of
        // binding it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x2 is set. That is the flag executeBindings tests before applying the
                // constant attributes.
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
        // The screen counts as pending while the included toolbar still has bindings to run, even
        // when this class's own flags are 0.
        if (toolbarLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Nothing is stored. Every variable id is reported as set.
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
                // Local field 0 is the toolbar binding; any other id is ignored and returns false.
                return onChangeToolbarLayout((com.hp.pregnancy.lite.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbarLayout(com.hp.pregnancy.lite.databinding.ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0x1, which executeBindings never tests. A toolbar change therefore
                    // reaches only the child's own bindings, through executeBindingsOn.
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
            // The flags are copied and cleared under the lock, so a change made while binding runs
            // marks a new pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll the flags are 0x2, so the margins and text sizes are applied. After
        // a toolbar-only change they are 0x1, and this block is skipped.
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
        // Runs on every pass, whatever the flags, so the toolbar applies its own pending changes.
        executeBindingsOn(toolbarLayoutBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
