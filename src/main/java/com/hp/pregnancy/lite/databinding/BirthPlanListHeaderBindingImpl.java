/*
 * Binds a birth plan list header made of a ConstraintLayout root, an icon and a title, giving them
 * fixed scaled sizes, margins and text size. The constructor maps three slots, clears the views'
 * tags and calls invalidateAll, which sets bit 0x1 and schedules executeBindings. That bit is the
 * only trigger for the sizing block, because the layout has no variables or observed fields.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.util.CommonBindingUtils;

public class BirthPlanListHeaderBindingImpl extends BirthPlanListHeaderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: nothing is included, and every view is found through its binding
        // tag. The slots are 0 for the root, 1 for the icon and 2 for the title.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public BirthPlanListHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BirthPlanListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                );
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Schedules the single pass that applies the sizes below.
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means an invalidateAll arriving during the
        // pass sets 0x1 again and triggers a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The literal values go straight to the scaling and margin helpers. The icon is given
            // height 27 and width 28, and the title gets text size 16.
            BindingsKt.setScaledHeight(this.iconView, 27);
            CommonBindingUtils.setLeftMargin(this.iconView, 15);
            CommonBindingUtils.setTopMargin(this.iconView, 14);
            CommonBindingUtils.setRightMargin(this.iconView, 14);
            BindingsKt.setScaledWidth(this.iconView, 28);
            CommonBindingUtils.setLeftMargin(this.titleView, 18);
            CommonBindingUtils.setTopMargin(this.titleView, 6);
            CommonBindingUtils.setRightMargin(this.titleView, 19);
            BindingsKt.setScaledTextSize(this.titleView, 16);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
