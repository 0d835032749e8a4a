/*
 * Declares the views of the expanded coupon screen that callers reach directly. These include two
 * nested bindings for included layouts (the coupon card and the toolbar), plus the interactor and
 * coupon-model slots that a subclass fills through the abstract setters. The inflate helpers
 * inflate fragment_expanded_coupon with no parent and cast the result to this type. Code outside
 * can then set variables and read views without knowing the implementing class.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.coupon.FocusAwareScrollView;
import com.hp.pregnancy.lite.coupon.interactor.IExpandedCouponInteractor;
import com.philips.hp.components.dpads.coupon.CouponModel;

public abstract class FragmentExpandedCouponBinding extends ViewDataBinding {
    /**
     * A nested binding for the included card layout rather than a plain view; the implementation
     * runs its pending bindings after its own.
     */
    public final CouponCardBinding couponCard;
    public final TextView couponTitle;
    public final ConstraintLayout couponCodeBackground;
    public final RobotoRegularTextView couponDescription;
    public final RobotoRegularTextView couponCode;
    public final RobotoRegularTextView couponSubtitle;
    public final SimpleDraweeView couponImage;
    /**
     * A nested binding for the included toolbar layout, refreshed and given the lifecycle owner
     * together with this binding.
     */
    public final CouponToolbarLayoutBinding toolbar;
    public final ConstraintLayout couponContainer;
    public final FocusAwareScrollView scrollView;
    public final Button couponButton;
    /**
     * The implementation reads this at click time; while it is null, the taps on the code and on
     * the button do nothing.
     */
    public IExpandedCouponInteractor mInteractor;
    /**
     * The source of the title, code, subtitle, image and button text written by the
     * implementation.
     */
    public CouponModel mModel;
    /**
     * The parameter order must match the slot casts in the implementation's constructor, where
     * each view's index comes from the layout's include and id tables.
     */
    public FragmentExpandedCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CouponCardBinding couponCard
        , TextView couponTitle
        , ConstraintLayout couponCodeBackground
        , RobotoRegularTextView couponDescription
        , RobotoRegularTextView couponCode
        , RobotoRegularTextView couponSubtitle
        , SimpleDraweeView couponImage
        , CouponToolbarLayoutBinding toolbar
        , ConstraintLayout couponContainer
        , FocusAwareScrollView scrollView
        , Button couponButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponCard = couponCard;
        this.couponTitle = couponTitle;
        this.couponCodeBackground = couponCodeBackground;
        this.couponDescription = couponDescription;
        this.couponCode = couponCode;
        this.couponSubtitle = couponSubtitle;
        this.couponImage = couponImage;
        this.toolbar = toolbar;
        this.couponContainer = couponContainer;
        this.scrollView = scrollView;
        this.couponButton = couponButton;
    }
    public abstract void setInteractor(IExpandedCouponInteractor interactor);

    public abstract void setModel(CouponModel model);

    public static FragmentExpandedCouponBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentExpandedCouponBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Attach false and a null parent leave adding the root to a container to the caller.
        return (FragmentExpandedCouponBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_expanded_coupon, null, false, bindingComponent);
    }
}
