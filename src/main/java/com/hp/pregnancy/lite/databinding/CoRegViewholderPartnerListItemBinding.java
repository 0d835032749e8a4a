/*
 * Declares a partner row of the co-registration list: root and content constraint layouts, a
 * photo, title, subtitle and detail texts, and two nested bindings, one for the selection control
 * and one for the divider. The bound CoRegPartnerItem and ICoRegListInteractor are held in mItem
 * and mInteractor. They are set through the abstract setters and read back through the getters.
 * inflate builds the row from R.layout.co_reg_viewholder_partner_list_item and casts the binding
 * for that layout to this type.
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
import com.hp.pregnancy.lite.coregistration.ICoRegListInteractor;
import com.hp.pregnancy.lite.coregistration.list.CoRegPartnerItem;

public abstract class CoRegViewholderPartnerListItemBinding extends ViewDataBinding {

    /**
     * getItem and getInteractor read these fields; only the setters in the implementing class
     * cause view updates.
     */
    public CoRegPartnerItem mItem;
    public ICoRegListInteractor mInteractor;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView detailText;
    /**
     * The implementation fills this nested binding with the partner's design option and selection
     * state.
     */
    @Nullable
    public final CoRegSelectToggleDesignOptionsBinding toggleBinding;
    /**
     * The nested divider row takes no values from this binding; it is only invalidated and flushed
     * along with it.
     */
    @Nullable
    public final CoRegListDividerBinding dividerBinding;

    /**
     * The views and nested bindings arrive already located, because the implementation reads them
     * from its mapBindings array.
     */
    public CoRegViewholderPartnerListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull ConstraintLayout rootLayout
        , @NonNull ConstraintLayout contentLayout
        , @NonNull ImageView imageView
        , @NonNull TextView titleText
        , @NonNull TextView subtitleText
        , @NonNull TextView detailText
        , @Nullable CoRegSelectToggleDesignOptionsBinding toggleBinding
        , @Nullable CoRegListDividerBinding dividerBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.toggleBinding = toggleBinding;
        this.dividerBinding = dividerBinding;
    }

    @NonNull
    public static CoRegViewholderPartnerListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CoRegViewholderPartnerListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CoRegViewholderPartnerListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.co_reg_viewholder_partner_list_item, root, attachToRoot, bindingComponent);
    }

    public abstract void setItem(@Nullable CoRegPartnerItem item);
    @Nullable
    public CoRegPartnerItem getItem() {
        return mItem;
    }

    public abstract void setInteractor(@Nullable ICoRegListInteractor interactor);
    @Nullable
    public ICoRegListInteractor getInteractor() {
        return mInteractor;
    }
}
