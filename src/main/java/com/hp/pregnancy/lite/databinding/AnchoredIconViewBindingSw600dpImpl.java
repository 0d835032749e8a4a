/*
 * Binds the anchored icon view with the same dirty-flag flow as the other implementation. The
 * fixed dimensions are smaller and are set through the CommonBindingUtils width and height setters
 * instead of the BindingsKt scaled setters. The start icon is 30 by 45, the end icon 25 by 25 with
 * top and right margins of 1, and the root bottom margin is 16. iconValue is applied to the end
 * icon in the same way.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.util.CommonBindingUtils;

public class AnchoredIconViewBindingSw600dpImpl extends AnchoredIconViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 1 means iconValue changed and bit 2 means a full invalidation. The initial -1 is
     * narrowed to 2 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public AnchoredIconViewBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Maps three views: the root ConstraintLayout at 0, the start icon at 1 and the end icon
        // at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AnchoredIconViewBindingSw600dpImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2]);
        startIcon.setTag(null);
        endIcon.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of OR-ing, but mask 3 below also covers bit 2, so a dropped
            // iconValue bit still leads to the image being applied.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result = true;
        // Only variable id 8 is accepted, and it is routed to setIconValue. Every other id returns
        // false.
        if (8 == variableId) {
            setIconValue((Integer) variable);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public void setIconValue(@Nullable Integer iconValue) {
        this.iconValue = iconValue;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are read and reset together under the lock, so changes made during this pass
        // stay pending for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer iconValue = this.iconValue;
        int unboxedIconValue = 0;
        if ((dirtyFlags & 3) != 0) {
            // A null iconValue becomes 0 through safeUnbox before it reaches setImageResource.
            unboxedIconValue = ViewDataBinding.safeUnbox(iconValue);
        }
        // Only a full invalidation applies these values. After setIconValue alone the flags are 1,
        // which fails the & 2 test.
        if ((dirtyFlags & 2) != 0) {
            CommonBindingUtils.setHeight(this.startIcon, 30);
            CommonBindingUtils.setWidth(this.startIcon, 45);
            CommonBindingUtils.setLeftMargin(this.endIcon, 5);
            CommonBindingUtils.setTopMargin(this.endIcon, 1);
            CommonBindingUtils.setRightMargin(this.endIcon, 1);
            CommonBindingUtils.setBottomMargin(this.endIcon, 5);
            CommonBindingUtils.setWidth(this.endIcon, 25);
            CommonBindingUtils.setHeight(this.endIcon, 25);
            CommonBindingUtils.setBottomMargin(this.rootLayout, 16);
        }
        if ((dirtyFlags & 3) != 0) {
            // Runs for bit 1 or bit 2: for example, flags 2 on the first bind or flags 1 after
            // setIconValue.
            BindingsKt.setImageResource(this.endIcon, unboxedIconValue);
        }
    }
}
