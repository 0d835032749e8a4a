/*
 * Binds the same profile screen as ActivityProfileBindingImpl, with an identical slot table and
 * include, so both variants hand the same views to the shared ActivityProfileBinding base. The
 * constructor maps twenty slots from the root, tags this binding onto it and requests a first
 * rebind. Dirty state lives in one long guarded by the instance lock. invalidateAll and
 * onChangeToolbarLayout set bits, executeBindings clears them and runs the included toolbar_layout
 * binding, and hasPendingBindings consults both.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.baby.CustomTabLayout;

public class ActivityProfileBindingSw600dpImpl extends ActivityProfileBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The include lives inside slot 1, the toolbar view, and its binding is stored in slot 2.
        sIncludes.setIncludes(1
            , new String[] {"toolbar_layout"}
            , new int[] {2}
            , new int[] {com.hp.pregnancy.lite.R.layout.toolbar_layout});
        // Layout ids map to slots 3 to 19 here; slot 0 is the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.app_bar_layout, 3);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.tl_weeks, 4);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.tl_days, 5);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.tl_size_guide, 6);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.tl_baby_images, 7);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.tl_belly_images, 8);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.tl_timeline, 9);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.guide_tabs, 10);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.todo_list_tabs, 11);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.tabanim_tabs, 12);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.shopping_list_tabs, 13);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.hospital_bag_list_tabs, 14);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.tl_questions, 15);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.tab_hospital_bag, 16);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.tab_suggested_item, 17);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.tab_my_item, 18);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.frame_layout, 19);
    }
    /**
     * 0x2 is the full-invalidate bit and 0x1 a change from the included binding; -1 sets every bit
     * until invalidateAll first runs.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityProfileBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivityProfileBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: for example slot 19, frame_layout, is passed
        // second, right after the app bar in slot 3.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[19]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[16]
            , (com.google.android.material.tabs.TabItem) bindings[18]
            , (com.google.android.material.tabs.TabItem) bindings[17]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (CustomTabLayout) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (CustomTabLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (ToolbarLayoutBinding) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing these tags and calling setRootTag before invalidateAll leaves the views ready
        // for the first scheduled rebind.
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate overwrites the flags with 0x2 and also invalidates the child
                // before scheduling the rebind.
                mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty child counts as pending even when this binding's own flags are zero.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables, every id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the included toolbar binding, is observed.
                return onChangeToolbarLayout((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbarLayout(ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        // Field id 0 sets bit 0x1 and asks for a rebind by returning true; other field ids change
        // nothing.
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
            // Clearing first under the lock means updates arriving during the pass set new bits
            // and are not dropped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbarLayout);
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps the included binding's lifecycle in line with this one.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }
}
