/*
 * Declares the header row of the co-registration expanded view: a root constraint layout holding
 * an image and three text views, plus the item and interactor the row is bound to. The static
 * inflate methods inflate R.layout.co_reg_viewholder_header through
 * ViewDataBinding.inflateInternal and cast the result to this type. Callers supply data through
 * the abstract setters, which the implementing class turns into a rebind.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.coregistration.CoRegExpandedViewInteractor;
import com.hp.pregnancy.lite.coregistration.list.CoRegHeaderItem;

public abstract class CoRegViewholderHeaderBinding extends ViewDataBinding {

    /**
     * These are plain fields. Writing them directly skips the dirty-flag bookkeeping the setters
     * perform, so the views would not refresh.
     */
    public CoRegHeaderItem mItem;
    public CoRegExpandedViewInteractor mInteractor;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView detailText;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass may register;
     * the header implementation passes 0.
     */
    public CoRegViewholderHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull ConstraintLayout rootLayout
        , @NonNull ImageView imageView
        , @NonNull TextView titleText
        , @NonNull TextView subtitleText
        , @NonNull TextView detailText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    @NonNull
    public static CoRegViewholderHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CoRegViewholderHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CoRegViewholderHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.co_reg_viewholder_header, root, attachToRoot, bindingComponent);
    }

    public abstract void setItem(@Nullable CoRegHeaderItem item);

    public abstract void setInteractor(@Nullable CoRegExpandedViewInteractor interactor);
}
