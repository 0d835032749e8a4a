/*
 * Base type for a coupon card binding. It holds the card's expiry text, image, title, promotion
 * card and subtitle views, plus the last CouponModel given to setCoupon. A subclass supplies the
 * views in constructor order and implements setCoupon to store the model and schedule a rebind
 * that copies it into the views.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoMediumTextView;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.philips.hp.components.dpads.coupon.CouponModel;

public abstract class CouponCardBinding extends ViewDataBinding {

    /**
     * Holds the last value passed to setCoupon. It may be null, in which case the image and texts
     * are bound from empty values.
     */
    public CouponModel mCoupon;
    public final com.hp.pregnancy.customviews.new_50.RobotoRegularTextView expiryDay;
    public final android.widget.ImageView image;
    public final com.hp.pregnancy.customviews.new_50.RobotoRegularTextView title;

    public final androidx.constraintlayout.widget.ConstraintLayout promotionCard;
    public final com.hp.pregnancy.customviews.new_50.RobotoMediumTextView subtitle;

    public CouponCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RobotoRegularTextView expiryDay
        , ImageView image
        , RobotoRegularTextView title
        , androidx.constraintlayout.widget.ConstraintLayout promotionCard
        , RobotoMediumTextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expiryDay = expiryDay;
        this.image = image;
        this.title = title;
        this.promotionCard = promotionCard;
        this.subtitle = subtitle;
    }
    public abstract void setCoupon(CouponModel Coupon);

}
