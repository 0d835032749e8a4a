/*
 * Sizes a hospital bag row once from fixed numbers, with no data variables. Six slots are filled
 * from the root: five views by tag and the count text by its id. The constructor sets dirty bit
 * 0x1. When executeBindings sees that bit, it applies sizes, margins and text sizes to four views
 * and leaves the count text and the root untouched.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.R;

public class HospitalBagListLayoutBindingImpl extends HospitalBagListLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The count text has no binding tag; its id places it in slot 5, so the constructor leaves
        // its tag as it is.
        sViewsWithIds.put(R.id.textCount, 5);
    }

    public HospitalBagListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HospitalBagListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.frameLayout.setTag(null);
        this.itemView.setTag(null);
        this.productImage.setTag(null);
        this.textDescription.setTag(null);
        this.textTitle.setTag(null);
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
        // Any variable id is accepted and ignored, since the row has no variables.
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
        // The flags are taken and reset under the lock; a rebind request that arrives after this
        // sets the bit again for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The frame and the product image receive the same 64 for both height and width.
            com.hp.bindings.BindingsKt.setScaledHeight(this.frameLayout, 64);
            com.hp.bindings.BindingsKt.setScaledWidth(this.frameLayout, 64);
            com.hp.bindings.BindingsKt.setScaledHeight(this.productImage, 64);
            com.hp.bindings.BindingsKt.setScaledWidth(this.productImage, 64);
            com.hp.pregnancy.util.CommonBindingUtils.setBottomMargin(this.textDescription, 11);
            com.hp.pregnancy.util.CommonBindingUtils.setLeftMargin(this.textDescription, 16);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.textDescription, 13);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.textTitle, 20);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
