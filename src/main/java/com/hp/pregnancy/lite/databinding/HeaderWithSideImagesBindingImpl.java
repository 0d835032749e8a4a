/*
 * Sizes a header card's views once from fixed numbers, with no data variables. Eight slots are
 * filled from the root: seven views by tag and the select label by its id. Two views that have no
 * public fields in the base class are kept here as mboundView0 and mboundView1. The constructor
 * sets dirty bit 0x1, and executeBindings applies all heights, widths, margins and text sizes when
 * it sees that bit.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.R;

public class HeaderWithSideImagesBindingImpl extends HeaderWithSideImagesBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The select label has no binding tag, so its id maps it into slot 7 and its tag is left
        // alone below.
        sViewsWithIds.put(R.id.select_items, 7);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    /**
     * This is the card in slot 1, which only gets a height. The root LinearLayout in slot 0 gets
     * no value and is kept only so its tag can be cleared.
     */
    public final com.google.android.material.card.MaterialCardView mboundView1;

    public HeaderWithSideImagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HeaderWithSideImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.hp.pregnancy.customviews.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.hp.pregnancy.customviews.new_50.RobotoMediumTextView) bindings[7]
            );
        this.cardView.setTag(null);
        this.headerItems.setTag(null);
        this.headerSideImages.setTag(null);
        this.headerTitle.setTag(null);
        this.itemView.setTag(null);
        // The root is cast to LinearLayout here, so if the layout's outer view is another type,
        // construction throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One bit covers every value, so after any invalidateAll the next pass reapplies all
        // thirteen calls.
        if ((dirtyFlags & 0x1L) != 0) {
            com.hp.bindings.BindingsKt.setScaledHeight(this.cardView, 35);
            com.hp.pregnancy.util.CommonBindingUtils.setBottomMargin(this.cardView, 39);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.cardView, 12);
            com.hp.bindings.BindingsKt.setScaledWidth(this.cardView, 137);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.headerItems, 14);
            com.hp.bindings.BindingsKt.setScaledHeight(this.headerSideImages, 64);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.headerSideImages, 24);
            com.hp.bindings.BindingsKt.setScaledWidth(this.headerSideImages, 64);
            com.hp.pregnancy.util.CommonBindingUtils.setBottomMargin(this.headerTitle, 7);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.headerTitle, 14);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.headerTitle, 24);
            // The inner layout and the card in slot 1 both get height 220.
            com.hp.bindings.BindingsKt.setScaledHeight(this.itemView, 220);
            com.hp.bindings.BindingsKt.setScaledHeight(this.mboundView1, 220);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
