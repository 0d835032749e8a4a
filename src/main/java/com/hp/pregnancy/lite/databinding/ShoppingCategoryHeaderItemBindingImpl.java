/*
 * Concrete binding for a RelativeLayout that holds a MaterialCardView with an icon; it sets fixed
 * sizes and margins and nothing else. Views come from a three-slot array: slot 0 is the container,
 * slot 1 the card and slot 2 the icon, and the constructor untags all three. invalidateAll sets
 * bit 0. When executeBindings sees that bit, it scales both the icon and the card to a height of
 * 180 and gives the card margins of 8 at left, right and bottom and 10 at top.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.util.CommonBindingUtils;

public class ShoppingCategoryHeaderItemBindingImpl extends ShoppingCategoryHeaderItemBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = null;

    @NonNull
    public final RelativeLayout headerContainer;
    @NonNull
    public final com.google.android.material.card.MaterialCardView headerCardView;
    /**
     * Becomes 1 once the constructor's invalidateAll runs, then 0 after each executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ShoppingCategoryHeaderItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 3, includedLayouts, viewIdMap));
    }
    private ShoppingCategoryHeaderItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ImageView) bindings[2]);
        this.headerIcon.setTag(null);
        this.headerContainer = (RelativeLayout) bindings[0];
        this.headerContainer.setTag(null);
        this.headerCardView = (MaterialCardView) bindings[1];
        this.headerCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 0 is the only flag, and in this class only invalidateAll sets it, so these values
        // are reapplied only on a full rebind.
        if ((dirtyFlags & 1) != 0) {
            BindingsKt.setScaledHeight(this.headerIcon, 180);
            BindingsKt.setScaledHeight(this.headerCardView, 180);
            CommonBindingUtils.setLeftMargin(this.headerCardView, 8);
            CommonBindingUtils.setTopMargin(this.headerCardView, 10);
            CommonBindingUtils.setRightMargin(this.headerCardView, 8);
            CommonBindingUtils.setBottomMargin(this.headerCardView, 8);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This class has no variables; every id is reported as handled and nothing is stored.
        return true;
    }
}
