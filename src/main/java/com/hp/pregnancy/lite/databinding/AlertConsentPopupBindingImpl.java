/*
 * Binds the default consent popup layout, which has no variables and no observed fields.
 * executeBindings therefore only applies fixed margins and scaled text sizes, once after each
 * invalidateAll. The values differ from AlertConsentPopupBindingSw600dpImpl: here primaryText gets
 * top margin 30, confirmButton gets top margin 35, and secondaryText gets a left margin of 24 and
 * no top margin.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AlertConsentPopupBindingImpl extends AlertConsentPopupBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


    /**
     * Maps four slots: 0 is the root layout, 1 is secondaryText, 2 is primaryText and 3 is
     * confirmButton; the order must match the casts below.
     */
    public AlertConsentPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AlertConsentPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[2]
            , (com.hp.pregnancy.customviews.new_50.RobotoRugularButtonView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.primaryText.setTag(null);
        this.confirmButton.setTag(null);
        this.secondaryText.setTag(null);
        // The root layout is held only here, since the parent declares no field for slot 0.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
        // The constructor calls invalidateAll, which sets bit 0x1, so these values are applied on
        // the first pass and again only after another full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

            com.hp.pregnancy.util.CommonBindingUtils.setLeftMargin(this.primaryText, 24);
            com.hp.pregnancy.util.CommonBindingUtils.setRightMargin(this.primaryText, 24);
            // A top margin of 30 here, against 40 in the Sw600dp variant.
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.primaryText, 30);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.primaryText, 16);
            com.hp.pregnancy.util.CommonBindingUtils.setLeftMargin(this.confirmButton, 5);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.confirmButton, 35);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.confirmButton, 14);
            // secondaryText gets left and right margins of 24, with no top margin set.
            com.hp.pregnancy.util.CommonBindingUtils.setLeftMargin(this.secondaryText, 24);
            com.hp.pregnancy.util.CommonBindingUtils.setRightMargin(this.secondaryText, 24);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.secondaryText, 20);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
