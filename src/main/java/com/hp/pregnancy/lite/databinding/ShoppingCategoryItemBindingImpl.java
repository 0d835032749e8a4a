/*
 * Concrete binding for a category row that applies scaled text sizes, icon dimensions and subtitle
 * margins on a full rebind. mapBindings fills five slots. Four views are found by their binding
 * tags and untagged in the constructor, while the separator is found by its id through viewIdMap
 * and placed in slot 4. invalidateAll sets bit 0, and executeBindings clears the flags and, when
 * that bit was set, applies every value in one pass.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.CommonBindingUtils;

public class ShoppingCategoryItemBindingImpl extends ShoppingCategoryItemBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap;
    
    public long mDirtyFlags = -1L;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.seprator_view, 4);
    }

    public ShoppingCategoryItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 5, includedLayouts, viewIdMap));
    }
    private ShoppingCategoryItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ConstraintLayout) bindings[0], (View) bindings[4], (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        this.itemLayout.setTag(null);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.subtitleText.setTag(null);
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
        // In this class only invalidateAll sets bit 0, so these scaled values are recomputed only
        // when the whole binding is invalidated.
        if ((dirtyFlags & 1) != 0) {
            BindingsKt.setScaledTextSize(this.titleText, 15);
            // Both the icon's height and width come from the integer resource
            // shopping_category_image_size. The icon therefore stays square, and its size can
            // differ by resource qualifier.
            BindingsKt.setScaledHeight(this.iconImage, this.iconImage.getResources().getInteger(R.integer.shopping_category_image_size));
            BindingsKt.setScaledWidth(this.iconImage, this.iconImage.getResources().getInteger(R.integer.shopping_category_image_size));
            CommonBindingUtils.setBottomMargin(this.subtitleText, 16);
            CommonBindingUtils.setTopMargin(this.subtitleText, 16);
            BindingsKt.setScaledTextSize(this.subtitleText, 16);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This class has no variables; every id is accepted and its value dropped.
        return true;
    }
}
