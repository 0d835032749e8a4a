/*
 * Concrete binding for a size-guide item with no variables and no bound values. The two ImageViews
 * are found by id through viewIdMap and placed in slots 1 and 2 of a three-slot array; slot 0 is
 * the ConstraintLayout root. The dirty flag only reports pending work: invalidateAll sets it to 1,
 * and executeBindings resets it to 0 without touching any view.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.hp.pregnancy.lite.R;

public class SizeGuideItemListBindingImpl extends SizeGuideItemListBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap;
    
    public long mDirtyFlags = -1L;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.img_size_guide_item, 1);
        viewIdMap.put(R.id.no_size_image, 2);
    }

    public SizeGuideItemListBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 3, includedLayouts, viewIdMap));
    }
    private SizeGuideItemListBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (ConstraintLayout) bindings[0]);
        // Only the root's tag is cleared, because the ImageViews were found through viewIdMap, not
        // through binding tags.
        this.itemLayout.setTag(null);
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
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as handled, and nothing is kept.
        return true;
    }
}
