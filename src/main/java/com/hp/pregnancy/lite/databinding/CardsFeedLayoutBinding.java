/*
 * Declares the binding for the cards feed layout, exposing its recycler view and the nested
 * binding of an included coupon quick-tip layout. The static inflate helpers inflate
 * R.layout.cards_feed_layout through ViewDataBinding.inflateInternal, and the shorter one passes
 * the default binding component.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hp.pregnancy.lite.R;

public abstract class CardsFeedLayoutBinding extends ViewDataBinding {
    public final RecyclerView cardsFeedList;

    /**
     * A child binding, not a view; the concrete class registers it so that invalidation and
     * binding passes reach it as well.
     */
    public final LayoutCouponQuickTipBinding couponQuickTip;

    public CardsFeedLayoutBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView recyclerView, LayoutCouponQuickTipBinding layoutCouponQuickTipBinding) {
        super(bindingComponent, view, localFieldCount);
        this.cardsFeedList = recyclerView;
        this.couponQuickTip = layoutCouponQuickTipBinding;
    }

    /**
     * attachToParent follows LayoutInflater: when true the inflated root is added to viewGroup,
     * and when false viewGroup only supplies layout parameters.
     */
    public static CardsFeedLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static CardsFeedLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (CardsFeedLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.cards_feed_layout, viewGroup, attachToParent, bindingComponent);
    }
}
