/*
 * Wires the cards feed layout to its included coupon quick-tip binding. The static tables tell
 * mapBindings where the include and the recycler view sit, and the constructor registers the child
 * binding. Invalidation, pending checks, the lifecycle owner and executeBindings are all passed
 * down to the child. This binding has no variables of its own and keeps only a dirty-flag long.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.hp.pregnancy.lite.R;

public class CardsFeedLayoutBindingImpl extends CardsFeedLayoutBinding {
    @Nullable

    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);

    @Nullable

    public static final SparseIntArray viewsWithIds;

    static {
        // The include is found under slot 0, the root, and its binding is stored in slot 1; the
        // layout resource lets mapBindings create the child binding of the right type.
        includedLayouts.setIncludes(0, new String[]{"layout_coupon_quick_tip"}, new int[]{1}, new int[]{R.layout.layout_coupon_quick_tip});
        viewsWithIds = new SparseIntArray();
        // The recycler view is found by its id and stored in slot 2, giving three slots in total
        // with the root in slot 0.
        viewsWithIds.put(R.id.cardsFeedList, 2);
    }

    @NonNull

    public final ConstraintLayout rootLayout;

    public long dirtyFlags;

    public CardsFeedLayoutBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, includedLayouts, viewsWithIds));
    }

    private CardsFeedLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // A localFieldCount of 1 reserves local field 0, which onFieldChange treats as the
        // included binding.
        super(dataBindingComponent, view, 1, (RecyclerView) bindings[2], (LayoutCouponQuickTipBinding) bindings[1]);
        this.dirtyFlags = -1;
        // Registering the child makes it run its bindings as part of this binding's pass.
        setContainedBinding(this.couponQuickTip);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts too, so a caller that checks before executing does not
        // skip a rebind the child still needs.
        if (this.couponQuickTip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // Invalidating the child here means one call refreshes the whole included layout as well.
        this.couponQuickTip.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Any other local field id returns false, meaning the change is not handled here.
        return onCouponQuickTipChanged((LayoutCouponQuickTipBinding) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child needs the same owner to observe LiveData in its own layout, so the owner is
        // forwarded after the base class stores it.
        this.couponQuickTip.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    public final boolean onCouponQuickTipChanged(LayoutCouponQuickTipBinding layoutCouponQuickTipBinding, int fieldId) {
        // Only a change reported with field id 0 sets bit 1; changes with any other property id
        // are ignored and return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The flags are cleared without being read, since no view here depends on them; the only
        // work done is running the child's pending bindings.
        ViewDataBinding.executeBindingsOn(this.couponQuickTip);
    }
}
