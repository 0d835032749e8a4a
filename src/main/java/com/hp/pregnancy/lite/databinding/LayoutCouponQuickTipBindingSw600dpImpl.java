/*
 * Connects a material card layout to a CouponQuickTipInteractor. Tapping the title icon calls
 * dismissQuickTip on whichever interactor is set at that moment. Construction maps five views into
 * slots, builds the click callback and requests a full rebind. executeBindings does the view work
 * only when bit 2 (full rebind) is set. setInteractor just ORs bit 1 into mDirtyFlags, because
 * nothing on screen depends on the interactor's value.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.generated.callback.OnClickListener;

public class LayoutCouponQuickTipBindingSw600dpImpl extends LayoutCouponQuickTipBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the title and subtitle text view ids to slots 3 and 4, so mapBindings finds them by id
     * instead of by tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coupon_quick_tip_tv_title, 3);
        sViewsWithIds.put(R.id.coupon_quick_tip_tv_subtitle, 4);
    }

    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * Starts as -1, with all bits set. The constructor's invalidateAll then replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    public LayoutCouponQuickTipBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 5-slot array. Slots 0, 1 and 2 hold the card, image and title
        // icon, taken from their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutCouponQuickTipBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[4]
                , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[3]
        );
        // Drops the tags mapBindings relied on, now that each view sits in its field.
        this.titleIcon.setTag(null);
        this.iconImage.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs after the callback exists, because the first bind hands mCallback1 to the title
        // icon.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 outright, discarding any pending bit 1. executeBindings reacts only to bit
            // 2 anyway.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 56 is routed to setInteractor. Other ids return false with no effect.
        if (56 == variableId) {
            setInteractor((com.hp.pregnancy.lite.coupon.interactor.CouponQuickTipInteractor) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // Reads mInteractor once, so the null check and the dismissQuickTip call use the same
        // reference. With no interactor, the tap is ignored.
        com.hp.pregnancy.lite.coupon.interactor.CouponQuickTipInteractor interactor = mInteractor;
        if (interactor != null) {
            interactor.dismissQuickTip();
        }
    }

    @Override
    public void setInteractor(@Nullable com.hp.pregnancy.lite.coupon.interactor.CouponQuickTipInteractor Interactor) {
        this.mInteractor = Interactor;
        synchronized (this) {
            // The interactor bit is recorded for hasPendingBindings, but executeBindings applies
            // nothing for it.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and resets them together, so flags set by a concurrent setter
        // are not wiped after this pass reads them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Listener and the 45 scaled height and width are applied only on a full rebind, never
        // when only the interactor changes.
        if ((dirtyFlags & 2L) != 0) {
            this.titleIcon.setOnClickListener(mCallback1);
            BindingsKt.setScaledHeight(this.iconImage, 45);
            BindingsKt.setScaledWidth(this.iconImage, 45);
        }
    }

}
