package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.hp.pregnancy.customviews.new_50.RobotoMediumTextView;
import com.hp.pregnancy.lite.me.myweight.WeightCalculateNewActivity;

/**
 * Base binding for the custom ruler weight layout. View references are assigned once in the
 * constructor, and the activity is a bindable variable.
 */
public abstract class NewCustomRulerBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final Button btnBottomPrimary;
    @NonNull
    public final Button btnBottomSecondary;
    @NonNull
    public final ConstraintLayout clBottomSheetView;
    @NonNull
    public final EditText etWeightFirst;
    @NonNull
    public final TextView ivDownArrow;
    @NonNull
    public final EditText etWeightSecond;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView ivSelectedItem;
    @NonNull
    public final RecyclerView rvWeightFirst;
    @NonNull
    public final RecyclerView rvWeightSecond;
    /**
     * This is the binding of an included toolbar layout rather than a view, and its own views are
     * reached through it.
     */
    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;
    @NonNull
    public final MaterialToolbar toolbarTitle;
    @NonNull
    public final RobotoMediumTextView tvLabelFirst;
    @NonNull
    public final RobotoMediumTextView tvLabelSecond;
    @NonNull
    public final View viewBottomDivider;

    /**
     * Changed only through setActivity in implementations. Null is allowed.
     */
    @Bindable
    public WeightCalculateNewActivity mActivity;

    /**
     * Arguments are stored as passed and in this order, so implementations must cast their slots
     * to match each parameter type.
     */
    public NewCustomRulerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBar
            , Button btnBottomPrimary
            , Button btnBottomSecondary
            , ConstraintLayout clBottomSheetView
            , EditText etWeightFirst
            , TextView ivDownArrow
            , EditText etWeightSecond
            , Guideline guideline
            , ImageView ivSelectedItem
            , RecyclerView rvWeightFirst
            , RecyclerView rvWeightSecond
            , ToolbarLayoutBinding toolbarLayout
            , MaterialToolbar toolbarTitle
            , RobotoMediumTextView tvLabelFirst
            , RobotoMediumTextView tvLabelSecond
            , View viewBottomDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnBottomPrimary = btnBottomPrimary;
        this.btnBottomSecondary = btnBottomSecondary;
        this.clBottomSheetView = clBottomSheetView;
        this.etWeightFirst = etWeightFirst;
        this.ivDownArrow = ivDownArrow;
        this.etWeightSecond = etWeightSecond;
        this.guideline = guideline;
        this.ivSelectedItem = ivSelectedItem;
        this.rvWeightFirst = rvWeightFirst;
        this.rvWeightSecond = rvWeightSecond;
        this.toolbarLayout = toolbarLayout;
        this.toolbarTitle = toolbarTitle;
        this.tvLabelFirst = tvLabelFirst;
        this.tvLabelSecond = tvLabelSecond;
        this.viewBottomDivider = viewBottomDivider;
    }

    /**
     * Implementations store the activity and schedule a rebind. A null activity is accepted.
     */
    public abstract void setActivity(@Nullable WeightCalculateNewActivity Activity);

}
