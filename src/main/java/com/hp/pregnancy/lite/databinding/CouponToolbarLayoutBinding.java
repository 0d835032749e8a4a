/*
 * Base type for a coupon toolbar binding. It holds the toolbar, its close, back, primary and
 * secondary button containers, and the interactor that receives their clicks. A subclass passes
 * the views in constructor order and implements setInteractor to store the interactor, which the
 * click handling reads at the moment of each click.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.hp.pregnancy.lite.coupon.interactor.ICouponToolbarInteractor;

public abstract class CouponToolbarLayoutBinding extends ViewDataBinding {

    /**
     * Read on every click; while it is null, the button clicks do nothing.
     */
    public ICouponToolbarInteractor mInteractor;
    public final android.widget.LinearLayout backButton;
    public final MaterialToolbar toolbar;

    public final android.widget.LinearLayout closeButton;

    public final android.widget.LinearLayout primaryButton;

    public final android.widget.LinearLayout secondaryButton;

    public CouponToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialToolbar toolbar
        , LinearLayout closeButton
        , LinearLayout secondaryButton
        , LinearLayout backButton
        , LinearLayout primaryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.closeButton = closeButton;
        this.secondaryButton = secondaryButton;
        this.backButton = backButton;
        this.primaryButton = primaryButton;
    }
    public abstract void setInteractor(com.hp.pregnancy.lite.coupon.interactor.ICouponToolbarInteractor Interactor);

}
