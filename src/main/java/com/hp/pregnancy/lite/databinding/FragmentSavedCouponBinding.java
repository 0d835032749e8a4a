/*
 * Declares the saved-coupon screen's binding: seven views, three variables (coupon list, click
 * listener, title) and static inflate helpers. Fragment code inflates through inflate, which
 * returns the binding created for R.layout.fragment_saved_coupon. It then sets the variables
 * through the abstract setters, and the subclass stores each value in the public fields here and
 * rebinds the views from them.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hp.pregnancy.customviews.new_50.RobotoMediumTextView;
import com.hp.pregnancy.lite.R;

import java.util.ArrayList;

public abstract class FragmentSavedCouponBinding extends ViewDataBinding {
    public final ImageView headerImage;
    public final View divider;
    public final ImageView iconImage;
    public final ConstraintLayout rootLayout;
    public final RecyclerView couponList;
    public final TextView messageText;
    public final RobotoMediumTextView titleText;
    /**
     * Raw list written by setCoupons and read during executeBindings; no element type is declared.
     */
    public ArrayList coupons;
    public View.OnClickListener clickListener;
    public String title;

    public FragmentSavedCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView headerImage
            , View divider, ImageView iconImage, ConstraintLayout rootLayout
            , RecyclerView couponList, TextView messageText, RobotoMediumTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerImage = headerImage;
        this.divider = divider;
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.couponList = couponList;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    public static FragmentSavedCouponBinding inflate(LayoutInflater inflater) {
        // Uses the default DataBindingComponent set for the app, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSavedCouponBinding inflate(LayoutInflater inflater,
                                                     Object bindingComponent) {
        // Inflates with no parent and attachToParent false, so the caller must add the root view
        // to a container itself; the cast throws if the layout yields a different binding type.
        return (FragmentSavedCouponBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_saved_coupon, null, false, bindingComponent);
    }

    /**
     * The subclass implementation stores the value, marks its dirty bit and requests a rebind.
     */
    public abstract void setCoupons(ArrayList Coupons);

    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);

    public abstract void setTitle(String Title);
}
