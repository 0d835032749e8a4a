/*
 * Binds a card layout with a title icon, an image and two text views to a
 * CouponQuickTipInteractor. The constructor places the inflated views into slots, creates one
 * click callback and forces a full rebind. On that rebind, executeBindings attaches the callback
 * to the title icon and sizes the image. Setting the interactor only stores it and marks it dirty,
 * because the callback reads mInteractor at tap time. mDirtyFlags is the state shared under the
 * lock: bit 1 means the interactor changed, and bit 2 means a full rebind.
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

public class LayoutCouponQuickTipBindingImpl extends LayoutCouponQuickTipBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by id rather than by binding tag. The title and subtitle text views
     * land in slots 3 and 4 of the array that mapBindings returns.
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
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 2.
     */
    public long mDirtyFlags = -1L;

    public LayoutCouponQuickTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots from root. Slot 0 is the card, 1 the image, 2 the title icon
        // text view, and 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutCouponQuickTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[4]
                , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[3]
        );
        // Clears the tags that mapBindings used to place these views, so they no longer carry
        // binding markers.
        this.titleIcon.setTag(null);
        this.iconImage.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Must come after mCallback1 is created, because the bind it schedules attaches that
        // callback to the title icon.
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
            // Overwrites the flags instead of ORing them, so a pending bit 1 is dropped. This
            // loses nothing, since executeBindings only checks bit 2.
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
        // Only variable id 56 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (56 == variableId) {
            setInteractor((com.hp.pregnancy.lite.coupon.interactor.CouponQuickTipInteractor) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // The field is read into a local once, so the null check and the call see the same object.
        // A tap before any interactor is set does nothing.
        com.hp.pregnancy.lite.coupon.interactor.CouponQuickTipInteractor interactor = mInteractor;
        if (interactor != null) {
            interactor.dismissQuickTip();
        }
    }

    @Override
    public void setInteractor(@Nullable com.hp.pregnancy.lite.coupon.interactor.CouponQuickTipInteractor Interactor) {
        this.mInteractor = Interactor;
        synchronized (this) {
            // Bit 1 drives no view update, since the click callback reads mInteractor itself when
            // tapped.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under one lock, so a change that arrives during the bind
        // stays pending for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Views change only on a full rebind (bit 2). The listener and the fixed 45 passed to
        // BindingsKt for height and width are applied once, not on each interactor change.
        if ((dirtyFlags & 2L) != 0) {
            this.titleIcon.setOnClickListener(mCallback1);
            BindingsKt.setScaledHeight(this.iconImage, 45);
            BindingsKt.setScaledWidth(this.iconImage, 45);
        }
    }

}
