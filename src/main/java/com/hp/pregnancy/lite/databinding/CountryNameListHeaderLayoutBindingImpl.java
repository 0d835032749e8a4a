/*
 * Locates eight views of an inflated header layout and passes them to the base binding in a fixed
 * slot order. On its first rebind it applies fixed width, height, margin and text-size values to
 * the title, header container, divider, both icons and subtitle. No variable or observed field
 * feeds it, so the one dirty bit set by invalidateAll is the only thing that makes executeBindings
 * do work. The constructor maps the views, clears their tags, registers the root and then
 * schedules that first rebind.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.CommonBindingUtils;

public class CountryNameListHeaderLayoutBindingImpl extends CountryNameListHeaderLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding tag are put into the bindings array at these slots.
        // The other slots, 0 to 5, are the views whose binding tags mapBindings reads, which makes
        // 8 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.boy_girl_group, 6);
        sViewsWithIds.put(R.id.top_atoz_group, 7);
    }

    public CountryNameListHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 8 views indexed as above. The private
        // constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CountryNameListHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange never has
        // anything to handle. Slot 0, the root view, becomes headerLayout.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        );
        // The tags that mapBindings used to find these views are cleared once the views are held
        // in fields.
        this.titleView.setTag(null);
        this.headerLayout.setTag(null);
        this.divider.setTag(null);
        this.startIcon.setTag(null);
        this.endIcon.setTag(null);
        this.subtitleView.setTag(null);
        // Stores this binding as the root's tag so the binding can be looked up again from the
        // root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int index, Object voided) {
        // Returns true for any index and stores nothing, because no variable is read here.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: the field starts as all ones, and this leaves exactly 1,
            // the bit that executeBindings tests.
            mDirtyFlags = 1;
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under one lock means a rebind requested during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // Every value is a constant, so each pass produces the same layout. The block runs
                // only when invalidateAll has set bit 0x1.
                CommonBindingUtils.setLeftMargin(this.titleView, 52);
                CommonBindingUtils.setRightMargin(this.titleView, 52);
                BindingsKt.setScaledHeight(this.headerLayout, 63);
                BindingsKt.setScaledHeight(this.divider, 2);
                BindingsKt.setScaledWidth(this.startIcon, 52);
                CommonBindingUtils.setLeftMargin(this.startIcon, 13);
                BindingsKt.setScaledHeight(this.startIcon, 52);
                BindingsKt.setScaledWidth(this.endIcon, 52);
                BindingsKt.setScaledHeight(this.endIcon, 52);
                CommonBindingUtils.setRightMargin(this.subtitleView, 52);
                CommonBindingUtils.setLeftMargin(this.subtitleView, 52);
                BindingsKt.setScaledTextSize(this.subtitleView, 13);

        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
