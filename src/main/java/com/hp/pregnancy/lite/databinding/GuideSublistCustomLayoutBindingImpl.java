/*
 * Binds a guide sub-list row whose only binding work is sizing. On the first executeBindings it
 * sets the image size, the row height and the text size. mDirtyFlags uses a single bit, 0x1, set
 * only by invalidateAll, because the row has no variables and no observed fields that could mark
 * it again.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.R;

public class GuideSublistCustomLayoutBindingImpl extends GuideSublistCustomLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The separator has no binding expressions, so mapBindings finds it by id and stores it at
        // index 3.
        sViewsWithIds.put(R.id.separator, 3);
    }

    // dirty flag
    public long mDirtyFlags = -1L;


    public GuideSublistCustomLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private GuideSublistCustomLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.hp.pregnancy.customviews.new_50.SelectableRoundedImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[2]
                , (android.view.View) bindings[3]
        );
        // Only the three views with bindings have their tags cleared; the separator was found by
        // id instead.
        this.imageView.setTag(null);
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x1, so this block runs on the first pass and after any later
        // full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            // The image is given a scaled size of 48 by 48 and then a size read from a resource
            // integer, in that order.
            com.hp.bindings.BindingsKt.setScaledHeight(this.imageView, 48);
            com.hp.bindings.BindingsKt.setScaledWidth(this.imageView, 48);
            // The resource integers are read at bind time, so they follow the resources of the
            // current configuration.
            com.hp.pregnancy.util.CommonBindingUtils.setHeight(this.imageView, imageView.getResources().getInteger(R.integer.birth_plan_listitem_image_size));
            com.hp.pregnancy.util.CommonBindingUtils.setWidth(this.imageView, imageView.getResources().getInteger(R.integer.birth_plan_listitem_image_size));
            com.hp.bindings.BindingsKt.setScaledHeight(this.rootLayout, rootLayout.getResources().getInteger(R.integer.guide_sublist_custom_layout_height));
            // The text size 16 is passed unchanged to the scaling helper.
            com.hp.bindings.BindingsKt.setScaledTextSize(this.textView, 16);
        }
    }
}
