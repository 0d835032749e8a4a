/*
 * Concrete binding that finds the four share views by id and hands them to the parent. It keeps a
 * dirty flag only so the library's rebind cycle completes. executeBindings applies nothing, and
 * setVariable and onFieldChange always return false.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.R;

/**
 * The share sheet layout has no binding expressions: its views are found by id (slots 1 to 4) and
 * SizeGuideScreen.showShareSheet fills them itself.
 */
public class SizeGuideShareDataBindingImpl extends SizeGuideShareDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the array from mapBindings. Slot 0 is the root LinearLayout, so ids
        // start at 1, and the constructor's casts follow this order.
        sViewsWithIds.put(R.id.btn_size_guide_share, 1);
        sViewsWithIds.put(R.id.img_size_guide_share, 2);
        sViewsWithIds.put(R.id.size_guide_measure_label, 3);
        sViewsWithIds.put(R.id.size_guide_share_message, 4);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public SizeGuideShareDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SizeGuideShareDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag. setRootTag then stores this binding on the root so
        // DataBindingUtil can return it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones. This call replaces that
        // with 0x1, so one pending pass is recorded and scheduled.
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
        // No variables exist, so every id is refused with false.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // nothing is bound: the layout has no expressions
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
