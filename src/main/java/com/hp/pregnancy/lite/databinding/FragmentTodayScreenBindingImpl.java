/*
 * Binds the today-screen fragment layout: a root ConstraintLayout holding a RecyclerView and two
 * included layouts, a privacy-policy popup and a coupon quick tip, each with its own child
 * binding. The static tables tell mapBindings which slot of the bindings array holds which view,
 * and the constructor hands those slots to the parent and marks everything dirty. Dirty state is a
 * bit mask: bits 0x1 and 0x2 follow whole-object changes in the two included bindings, and 0x4 is
 * set by invalidateAll. executeBindings clears the mask and forwards binding to the children,
 * since this layout binds no values of its own.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTodayScreenBindingImpl extends FragmentTodayScreenBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 and 2 are the included layouts, 3 is the RecyclerView.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Both includes sit under slot 0; the names, slot indexes and layout ids are parallel
        // arrays, so their orders must match.
        sIncludes.setIncludes(0, 
            new String[] {"privacy_policy_popup", "layout_coupon_quick_tip"},
            new int[] {1, 2},
            new int[] {com.hp.pregnancy.lite.R.layout.privacy_policy_popup,
                com.hp.pregnancy.lite.R.layout.layout_coupon_quick_tip});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has only an id, so it is found by that id and placed in slot 3.
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.recycler_view_today, 3);
    }

    public FragmentTodayScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentTodayScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observed fields, matching localFieldId 0 and 1 in
        // onFieldChange; the arguments follow the parent constructor's order, not slot order.
        super(bindingComponent, root, 2
            , (com.hp.pregnancy.lite.databinding.LayoutCouponQuickTipBinding) bindings[2]
            , (com.hp.pregnancy.lite.databinding.PrivacyPolicyPopupBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The root's binding tag is cleared once it has been mapped, and setRootTag then ties the
        // root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier child-change bits are replaced;
                // the children are invalidated next so the whole tree rebinds.
                mDirtyFlags = 0x4L;
        }
        privacyPolicyPopup.invalidateAll();
        couponQuickTip.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked under the lock and the children's flags outside it;
        // a pending child counts as pending here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (privacyPolicyPopup.hasPendingBindings()) {
            return true;
        }
        if (couponQuickTip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included layouts use the same lifecycle owner as this binding.
        privacyPolicyPopup.setLifecycleOwner(lifecycleOwner);
        couponQuickTip.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePrivacyPolicyPopup((com.hp.pregnancy.lite.databinding.PrivacyPolicyPopupBinding) object, fieldId);
            case 1 :
                return onChangeCouponQuickTip((com.hp.pregnancy.lite.databinding.LayoutCouponQuickTipBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePrivacyPolicyPopup(com.hp.pregnancy.lite.databinding.PrivacyPolicyPopupBinding PrivacyPolicyPopup, int fieldId) {
        // Only a whole-object change (BR._all) from the popup sets bit 0x1 and reports a change;
        // any other field id returns false and leaves the flags unchanged.
        if (fieldId == com.hp.pregnancy.lite.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCouponQuickTip(com.hp.pregnancy.lite.databinding.LayoutCouponQuickTipBinding CouponQuickTip, int fieldId) {
        // Same rule as for the popup, but it sets bit 0x2.
        if (fieldId == com.hp.pregnancy.lite.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No flag is read before clearing, so both children are rebound on every pass,
            // whichever bits were set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(privacyPolicyPopup);
        executeBindingsOn(couponQuickTip);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): privacyPolicyPopup
        flag 1 (0x2L): couponQuickTip
        flag 2 (0x4L): null
    flag mapping end*/
}
