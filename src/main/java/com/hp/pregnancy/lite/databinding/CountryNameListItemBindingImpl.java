/*
 * Finds five views of an inflated country list item, passes four of them to
 * CountryNameListItemBinding and keeps the root ConstraintLayout in its own field. A single dirty
 * bit, set by invalidateAll from the constructor, makes executeBindings apply fixed size, margin
 * and text-size values to the image, title and divider. No variable or observed field feeds the
 * binding, so nothing else triggers that work.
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

public class CountryNameListItemBindingImpl extends CountryNameListItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The container has an id but no binding tag, so it is placed in slot 4. Slots 0 to 3 come
        // from binding tags.
        sViewsWithIds.put(R.id.country_name_item, 4);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public CountryNameListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the image, title and divider at 1 to 3, and the container at
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CountryNameListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[3]
        );
        this.image.setTag(null);
        this.title.setTag(null);
        this.divider.setTag(null);
        // The root is kept here because the base type has no field for it.
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int index, Object voided) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets exactly bit 1, replacing the all-ones initial value, so executeBindings sees
            // only the bit it checks.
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
            // Reading and clearing together under the lock keeps a rebind requested mid-pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // The same constants are applied on every pass. The image gets a square size of
                // 32, the title gets margins on all four sides plus a text size, and the divider
                // gets a height.
                BindingsKt.setScaledWidth(this.image, 32);
                BindingsKt.setScaledHeight(this.image, 32);
                CommonBindingUtils.setTopMargin(this.title, 16);
                CommonBindingUtils.setLeftMargin(this.title, 30);
                CommonBindingUtils.setRightMargin(this.title, 16);
                BindingsKt.setScaledTextSize(this.title, 16);
                CommonBindingUtils.setBottomMargin(this.title, 16);
                BindingsKt.setScaledHeight(this.divider, 1);

        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
