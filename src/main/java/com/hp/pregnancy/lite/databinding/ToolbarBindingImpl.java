/*
 * Binds the toolbar layout to ToolbarBinding without any data. The public constructor scans the
 * root with mapBindings into nine slots, and the private one casts each slot to its field.
 * sViewsWithIds maps view ids to slots 1 to 8, while slot 0 is the root toolbar. executeBindings
 * pushes no values, so the views keep what the layout sets.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.hp.pregnancy.lite.R;

public class ToolbarBindingImpl extends ToolbarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers here must match the indexes the private constructor reads. For example,
        // badge_layout goes to slot 1, which becomes badgeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.badge_layout, 1);
        sViewsWithIds.put(R.id.iv_openDrawer, 2);
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.headingTitle, 4);
        sViewsWithIds.put(R.id.ll_right_parent, 5);
        sViewsWithIds.put(R.id.topInfoBtn, 6);
        sViewsWithIds.put(R.id.tv_right, 7);
        sViewsWithIds.put(R.id.iv_right, 8);
    }

    private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[3],
                (FrameLayout) bindings[1],
                (TextView) bindings[4],
                (ImageView) bindings[2],
                (ImageView) bindings[8],
                (LinearLayout) bindings[5],
                (ImageView) bindings[6],
                (MaterialToolbar) bindings[0],
                (TextView) bindings[7]);
        // Clears the root's plain tag now that the views are mapped. setRootTag then attaches this
        // binding to the root.
        this.toolbar.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer has just set all bits, because field initializers run after
        // super returns. invalidateAll narrows the flags to 0x1 and schedules the first pass.
        invalidateAll();
    }

    public ToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, a pass only clears the flags, which turns
        // hasPendingBindings false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared; every id is reported as set while nothing is stored.
        return true;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
