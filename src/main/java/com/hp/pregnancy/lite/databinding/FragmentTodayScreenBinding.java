/*
 * Holds the today screen's views: a RecyclerView, a ConstraintLayout and two included layouts
 * exposed as their own binding objects, each registered as contained right after it is stored.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentTodayScreenBinding extends ViewDataBinding {

    @NonNull
    public final LayoutCouponQuickTipBinding couponQuickTipBinding;

    @NonNull
    public final PrivacyPolicyPopupBinding privacyPolicyPopupBinding;

    @NonNull
    public final RecyclerView recyclerViewToday;

    @NonNull
    public final ConstraintLayout layoutToday;

    public FragmentTodayScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         LayoutCouponQuickTipBinding couponQuickTipBinding, PrivacyPolicyPopupBinding privacyPolicyPopupBinding, RecyclerView recyclerViewToday, ConstraintLayout layoutToday) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponQuickTipBinding = couponQuickTipBinding;
        // setContainedBinding attaches the included binding to this one, so its rebinds run as
        // part of this binding's pass instead of being scheduled separately.
        setContainedBinding(couponQuickTipBinding);
        this.privacyPolicyPopupBinding = privacyPolicyPopupBinding;
        setContainedBinding(privacyPolicyPopupBinding);
        this.recyclerViewToday = recyclerViewToday;
        this.layoutToday = layoutToday;
    }

}
