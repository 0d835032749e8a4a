/*
 * Declares the typed view fields of a coupon quick-tip layout, together with an interactor slot.
 * The constructor stores the four views it receives, and a subclass is expected to provide
 * setInteractor to supply the interactor.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutCouponQuickTipBinding extends ViewDataBinding {
    public LayoutCouponQuickTipBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView titleIcon
            , android.widget.ImageView iconImage
            , com.hp.pregnancy.customviews.new_50.RobotoRegularTextView tipText
            , com.hp.pregnancy.customviews.new_50.RobotoRegularTextView actionText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleIcon = titleIcon;
        this.iconImage = iconImage;
        this.tipText = tipText;
        this.actionText = actionText;
    }
    public final android.widget.TextView titleIcon;
    public final android.widget.ImageView iconImage;
    public final com.hp.pregnancy.customviews.new_50.RobotoRegularTextView tipText;
    public final com.hp.pregnancy.customviews.new_50.RobotoRegularTextView actionText;
    /**
     * Not final and not set in the constructor, so it stays null until setInteractor stores a
     * value.
     */
    public com.hp.pregnancy.lite.coupon.interactor.CouponQuickTipInteractor mInteractor;

    /**
     * Abstract: each concrete subclass decides how the interactor is kept and whether setting it
     * triggers a rebind.
     */
    public abstract void setInteractor(com.hp.pregnancy.lite.coupon.interactor.CouponQuickTipInteractor Interactor);
}
