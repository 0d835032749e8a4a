/*
 * Declares the select-all row: a text label, a root constraint layout, and nested bindings for the
 * selection control and the divider, plus the bound CoRegSelectAllItem and ICoRegListInteractor.
 * The getters return the fields that the abstract setters fill. inflate builds
 * R.layout.co_reg_viewholder_select_all and casts the result to this type.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.coregistration.ICoRegListInteractor;
import com.hp.pregnancy.lite.coregistration.list.CoRegSelectAllItem;

public abstract class CoRegViewholderSelectAllBinding extends ViewDataBinding {

    /**
     * getItem reads this field. Assigning it directly does not refresh the row.
     */
    public CoRegSelectAllItem mItem;
    public ICoRegListInteractor mInteractor;
    @NonNull
    public final TextView selectAllText;
    /**
     * In the implementation, this nested binding shows the item's design option and select-all
     * state.
     */
    @Nullable
    public final CoRegSelectToggleDesignOptionsBinding toggleBinding;
    @Nullable
    public final CoRegListDividerBinding dividerBinding;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The parameters follow the order in which the implementation reads its binding array: label
     * at index 4, toggle at 3, divider at 2 and inner layout at 1.
     */
    public CoRegViewholderSelectAllBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull TextView selectAllText
        , @Nullable CoRegSelectToggleDesignOptionsBinding toggleBinding
        , @Nullable CoRegListDividerBinding dividerBinding
        , @NonNull ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectAllText = selectAllText;
        this.toggleBinding = toggleBinding;
        this.dividerBinding = dividerBinding;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static CoRegViewholderSelectAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CoRegViewholderSelectAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CoRegViewholderSelectAllBinding) ViewDataBinding.inflateInternal(inflater, R.layout.co_reg_viewholder_select_all, root, attachToRoot, bindingComponent);
    }

    public abstract void setItem(@Nullable CoRegSelectAllItem item);
    @Nullable
    public CoRegSelectAllItem getItem() {
        return mItem;
    }

    public abstract void setInteractor(@Nullable ICoRegListInteractor interactor);
    @Nullable
    public ICoRegListInteractor getInteractor() {
        return mInteractor;
    }
}
