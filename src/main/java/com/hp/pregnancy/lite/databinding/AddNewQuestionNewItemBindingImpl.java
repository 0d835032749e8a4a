/*
 * Binds the add-new-question item layout, which has no variables or observed data, so all of its
 * work is a single sizing pass. The constructor maps three slots (0 root, 1 imageView, 2
 * textView), clears their tags and marks bit 0x1 dirty. executeBindings then sizes the image from
 * one integer resource and sets the text's margins and text size. Later passes do nothing until
 * invalidateAll sets 0x1 again.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hp.pregnancy.lite.R;

public class AddNewQuestionNewItemBindingImpl extends AddNewQuestionNewItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }


    public AddNewQuestionNewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AddNewQuestionNewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.imageView.setTag(null);
        this.textView.setTag(null);
        this.rootLayout.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 comes only from invalidateAll, so this block runs on the first pass and after
        // each full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

            // Height and width both read R.integer.my_items_list_layout_image_size, so the image
            // gets equal sides for whatever value that resource holds.
            com.hp.bindings.BindingsKt.setScaledHeight(this.imageView, this.imageView.getResources().getInteger(R.integer.my_items_list_layout_image_size));
            com.hp.bindings.BindingsKt.setScaledWidth(this.imageView, this.imageView.getResources().getInteger(R.integer.my_items_list_layout_image_size));
            // Margins come out as 16 top, right and bottom, and 30 left.
            com.hp.pregnancy.util.CommonBindingUtils.setBottomMargin(this.textView, 16);
            com.hp.pregnancy.util.CommonBindingUtils.setLeftMargin(this.textView, 30);
            com.hp.pregnancy.util.CommonBindingUtils.setRightMargin(this.textView, 16);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.textView, 16);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.textView, 16);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
