/*
 * Applies fixed scaled margins, heights and text sizes to the views of a layout and binds no
 * variables. The only dirty bit is 0x1, which invalidateAll sets, so executeBindings does its work
 * once per full invalidation and nothing otherwise. Sizing goes through the CommonBindingUtils and
 * BindingsKt helpers, which receive the numbers exactly as written.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hp.pregnancy.lite.R;

public class ConsentPopUpBindingImpl extends ConsentPopUpBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 and 8 are found by view id rather than by tag, so the constructor does not clear
        // their tags.
        sViewsWithIds.put(R.id.tv_consent2_privacy, 7);
        sViewsWithIds.put(R.id.consnet_switch_toggle, 8);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ConsentPopUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, one for each view including the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ConsentPopUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: for example, the button is
        // slot 5, the header text slot 6 and the container slot 4.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[7]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[3]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[2]
            );
        this.button.setTag(null);
        this.headerText.setTag(null);
        this.container.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.detailText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1, so the first pass applies every size.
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
        // There are no variables, so no id is matched or stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, which matches the local field count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value goes to one view and one property, so changing a number here resizes only
        // that view; for example, 17 sets both the header text size and the detail text size.
        if ((dirtyFlags & 0x1L) != 0) {

            com.hp.pregnancy.util.CommonBindingUtils.setScaledMarginTop(this.button, 12);
            com.hp.pregnancy.util.CommonBindingUtils.setScaledMarginStart(this.button, 16);
            com.hp.pregnancy.util.CommonBindingUtils.setScaledMarginEnd(this.button, 16);
            com.hp.bindings.BindingsKt.setScaledHeight(this.headerText, 25);
            com.hp.pregnancy.util.CommonBindingUtils.setScaledMarginTop(this.headerText, 20);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.headerText, 17);
            com.hp.pregnancy.util.CommonBindingUtils.setScaledMarginTop(this.container, 39);
            com.hp.pregnancy.util.CommonBindingUtils.setScaledMarginTop(this.icon, 43);
            com.hp.pregnancy.util.CommonBindingUtils.setScaledMarginTop(this.detailText, 39);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.detailText, 17);
            com.hp.pregnancy.util.CommonBindingUtils.setScaledMarginTop(this.footerText, 28);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.footerText, 20);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
