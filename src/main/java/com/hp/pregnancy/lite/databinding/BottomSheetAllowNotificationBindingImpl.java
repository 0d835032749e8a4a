/*
 * Binds the bottom-sheet layout declared by BottomSheetAllowNotificationBinding. It has no
 * variables, so the only dirty bit is the full-pass flag 0x1 set by invalidateAll. On that pass
 * executeBindings applies a fixed scaled height to the button and fixed scaled text sizes to both
 * texts; any later pass just clears the flags.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class BottomSheetAllowNotificationBindingImpl extends BottomSheetAllowNotificationBinding {

    /**
     * With no include table and no id table, every slot is filled by mapBindings from the view
     * tags alone.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomSheetAllowNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, title text, body text and button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public BottomSheetAllowNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.hp.pregnancy.customviews.new_50.RobotoRugularButtonView) bindings[3]
                , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[2]
                , (com.hp.pregnancy.customviews.new_50.RobotoBoldTextView) bindings[1]
        );
        this.button.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bodyText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags, so a full pass never carries stale bits.
            mDirtyFlags = 0x1L;
        }
        super.requestRebind();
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
    public boolean onFieldChange(int localizedFieldId, Object _localFieldObject, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags are read and cleared under the lock above, so this block runs once per
        // invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            com.hp.bindings.BindingsKt.setScaledHeight(this.button, 46);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.bodyText, 15);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.titleText, 21);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
