/*
 * Binds the registration layout variant whose root is a ConstraintLayout holding a RelativeLayout
 * content area. mapBindings fills eight slots: the root, the content layout, the included
 * common_toolbar binding, the fragment container and four guidelines, which, unlike in the other
 * variant, are passed to the base. One long of dirty bits under the instance lock records a full
 * invalidate or a toolbar change, and executeBindings just runs the toolbar binding.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityRegistrationnBindingSw600dpImpl extends ActivityRegistrationnBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Index 1 places the include inside the content layout rather than the root; its binding
        // fills slot 2.
        sIncludes.setIncludes(1
            , new String[] {"common_toolbar"}
            , new int[] {2}
            , new int[] {com.hp.pregnancy.lite.R.layout.common_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The container and guidelines take slots 3 to 7; with slots 0 to 2 that makes the eight
        // passed to mapBindings.
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.registration_fragment_container, 3);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.guidelineLeft, 4);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.guidelineRight, 5);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.guidelineTop, 6);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.guidelineBottom, 7);
    }
    /**
     * Same two bits as the other variant: 0x1 is a toolbar change, 0x2 a full invalidate, and all
     * bits are set until invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout contentLayout;

    public ActivityRegistrationnBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityRegistrationnBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is bottom, left, right, top, so the slots go 7, 4, 5, 6; reordering them
        // would misassign the guideline fields.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (CommonToolbarBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        // The root and content layout are kept only here, not in the base, and their locating tags
        // are cleared.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x2 discards any pending 0x1, which a full rebind covers
                // anyway.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending child work in the toolbar binding also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(CommonToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 sets the toolbar bit; returning true requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
