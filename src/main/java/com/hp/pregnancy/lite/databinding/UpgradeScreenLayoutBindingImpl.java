/*
 * Binds a layout that has no variables. The static table maps six view ids to slots 1 to 6 of a
 * seven-slot array, and mapBindings puts the root in slot 0. The constructor passes those slots to
 * the parent class as typed views. The dirty flag starts with every bit set, and the constructor
 * narrows it to one bit and requests a rebind. executeBindings only clears the flag, so
 * hasPendingBindings reports true from construction until the first binding pass.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.HelveticaLightTextView;
import com.hp.pregnancy.customviews.HelviticalRegularButtonView;
import com.hp.pregnancy.lite.R;

public class UpgradeScreenLayoutBindingImpl extends UpgradeScreenLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the bindings[] indexes cast in the constructor below; slot
        // 0 is absent because mapBindings reserves it for the root.
        sViewsWithIds.put(R.id.blurImage, 1);
        sViewsWithIds.put(R.id.iap_layout, 2);
        sViewsWithIds.put(R.id.tv_blur_desc, 3);
        sViewsWithIds.put(R.id.upgradeLockIcon, 4);
        sViewsWithIds.put(R.id.bt_upgrade_view_button, 5);
        sViewsWithIds.put(R.id.mayBeLater, 6);
    }

    public UpgradeScreenLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 covers the root slot plus the six id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public UpgradeScreenLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (HelviticalRegularButtonView) bindings[5]
            , (RelativeLayout) bindings[2]
            , (HelveticaLightTextView) bindings[6]
            , (HelveticaLightTextView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[4]
            );
        // Clears this view's tag before setRootTag tags the root with this binding.
        this.rightPanel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used here, and executeBindings clears it without reading it.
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

    /**
     * Accepts every variable id and stores nothing, returning true even for ids this layout does
     * not declare.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so a binding pass only resets the flag that hasPendingBindings checks.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
