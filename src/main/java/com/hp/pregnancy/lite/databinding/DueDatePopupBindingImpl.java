/*
 * Builds the due-date popup binding from an inflated layout and applies fixed margins and scaled
 * text sizes to its four views. All five slots are found by layout tag, since sViewsWithIds is
 * null, and slot 0, the ConstraintLayout root, is kept only in this class. There are no variables,
 * so the only dirty bit is the one invalidateAll sets. The styling therefore runs once after
 * construction and again after each invalidateAll.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DueDatePopupBindingImpl extends DueDatePopupBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because every view in this layout is reached through its tag, none by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DueDatePopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, as the casts below read them: root 0, bold text 1, title 2, secondary button
        // 3, primary button 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DueDatePopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[2]
            , (com.hp.pregnancy.customviews.new_50.RobotoRugularButtonView) bindings[4]
            , (com.hp.pregnancy.customviews.new_50.RobotoBoldTextView) bindings[1]
            , (com.hp.pregnancy.customviews.new_50.RobotoRugularButtonView) bindings[3]
            );
        // The tags were needed only so mapBindings could place each view; they are cleared once
        // the views are captured.
        this.titleText.setTag(null);
        this.primaryButton.setTag(null);
        this.boldText.setTag(null);
        this.secondaryButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass; without it the margins and text sizes below would never be
        // applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from invalidateAll until executeBindings clears the flags; false once the
                // pass has run.
                return true;
            }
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
                // No observed fields exist, so any field-change report is answered with false and
                // causes no rebind.
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and reset the flags atomically so that an invalidateAll arriving mid-pass
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x1 exists, so a pass with flags 0 does nothing. The values are plain numbers,
        // for example margins 24, 24 and top 40 with text size 16 for the title; their units are
        // decided by CommonBindingUtils and BindingsKt.
        if ((dirtyFlags & 0x1L) != 0) {
            com.hp.pregnancy.util.CommonBindingUtils.setLeftMargin(this.titleText, 24);
            com.hp.pregnancy.util.CommonBindingUtils.setRightMargin(this.titleText, 24);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.titleText, 40);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.titleText, 16);
            // The buttons get only a left and a top margin. The primary button's top margin is 48
            // here, against 2 in DueDatePopupBindingSw600dpImpl, and every other value matches.
            com.hp.pregnancy.util.CommonBindingUtils.setLeftMargin(this.primaryButton, 5);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.primaryButton, 48);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.primaryButton, 14);
            com.hp.pregnancy.util.CommonBindingUtils.setLeftMargin(this.boldText, 24);
            com.hp.pregnancy.util.CommonBindingUtils.setRightMargin(this.boldText, 24);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.boldText, 16);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.boldText, 20);
            com.hp.pregnancy.util.CommonBindingUtils.setLeftMargin(this.secondaryButton, 5);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.secondaryButton, 2);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.secondaryButton, 14);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): set by invalidateAll
    flag mapping end*/
}
