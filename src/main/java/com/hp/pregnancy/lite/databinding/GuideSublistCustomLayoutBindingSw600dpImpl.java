/*
 * Sizes and spaces an image, a text view and a separator in one list row, using fixed numbers and
 * two integer resources, with no data variables. The public constructor collects the row's views
 * into four slots. The private constructor hands them to the base class and queues a first pass.
 * executeBindings then applies every measurement when dirty bit 0x1 is set.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.R;

public class GuideSublistCustomLayoutBindingSw600dpImpl extends GuideSublistCustomLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The separator is found by its id and placed in slot 3; the other three views come from
        // their binding tags in slots 0 to 2.
        sViewsWithIds.put(R.id.separator, 3);
    }

    public GuideSublistCustomLayoutBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GuideSublistCustomLayoutBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hp.pregnancy.customviews.new_50.SelectableRoundedImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Clearing the tags read during mapping frees these views' tags for other uses; the
        // separator was found by id, so it has nothing to clear.
        this.imageView.setTag(null);
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Setting the dirty bit here makes the first executeBindings apply the layout values.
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
        // The flags are taken and cleared under the lock, and the work runs outside it. An
        // invalidateAll that arrives meanwhile sets the bit again and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.hp.bindings.BindingsKt.setScaledWidth(this.imageView, 48);
            com.hp.bindings.BindingsKt.setScaledHeight(this.imageView, 48);
            com.hp.pregnancy.util.CommonBindingUtils.setLeftMargin(this.imageView, 16);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.imageView, 14);
            com.hp.pregnancy.util.CommonBindingUtils.setBottomMargin(this.imageView, 14);
            // These resource-based size calls run after the fixed 48 ones, so where both set the
            // same dimension the resource value is applied last.
            com.hp.pregnancy.util.CommonBindingUtils.setHeight(this.imageView, this.imageView.getResources().getInteger(R.integer.guide_image_view));
            com.hp.pregnancy.util.CommonBindingUtils.setWidth(this.imageView, this.imageView.getResources().getInteger(R.integer.guide_image_view));
            com.hp.bindings.BindingsKt.setScaledHeight(this.rootLayout, this.rootLayout.getResources().getInteger(R.integer.guide_sublist_custom_layout_height));
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.textView, 14);
            com.hp.pregnancy.util.CommonBindingUtils.setBottomMargin(this.textView, 14);
            com.hp.pregnancy.util.CommonBindingUtils.setLeftMargin(this.textView, 24);
            com.hp.pregnancy.util.CommonBindingUtils.setRightMargin(this.textView, 16);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.textView, 16);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
