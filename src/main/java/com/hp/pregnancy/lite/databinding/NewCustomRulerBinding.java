/*
 * Abstract binding for a weight-entry ruler screen. It holds final references to an app bar, two
 * buttons, two edit texts, two recycler views, a label, a selected-item image, a guideline, weight
 * and weight-type texts, a bottom divider and an included toolbar binding, plus the bindable
 * activity. The references are fixed once by the constructor; the activity changes only through
 * setActivity, which a subclass implements.
 */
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

public abstract class NewCustomRulerBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final ConstraintLayout clBottomSheetView;
    @NonNull
    public final EditText firstEditText;
    @NonNull
    public final TextView label;
    @NonNull
    public final EditText secondEditText;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView ivSelectedItem;
    @NonNull
    public final RecyclerView firstRecyclerView;
    @NonNull
    public final RecyclerView secondRecyclerView;
    /**
     * This is the binding of an included layout, not a view; materialToolbar is a separate
     * MaterialToolbar reference.
     */
    @NonNull
    public final ToolbarLayoutBinding toolbar;
    @NonNull
    public final MaterialToolbar materialToolbar;
    @NonNull
    public final RobotoMediumTextView weight;
    @NonNull
    public final RobotoMediumTextView weightType;
    @NonNull
    public final View viewBottomDivider;

    /**
     * Written only through the subclass's setActivity; may be null.
     */
    @Bindable
    public WeightCalculateNewActivity mActivity;

    /**
     * Fields are assigned by parameter position, so a subclass must pass the sixteen references in
     * exactly this order.
     */
    public NewCustomRulerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBar
            , Button firstButton
            , Button secondButton
            , ConstraintLayout clBottomSheetView
            , EditText firstEditText
            , TextView label
            , EditText secondEditText
            , Guideline guideline
            , ImageView ivSelectedItem
            , RecyclerView firstRecyclerView
            , RecyclerView secondRecyclerView
            , ToolbarLayoutBinding toolbar
            , MaterialToolbar materialToolbar
            , RobotoMediumTextView weight
            , RobotoMediumTextView weightType
            , View viewBottomDivider
    ) {
        // _localFieldCount goes to ViewDataBinding and fixes how many observed fields a subclass
        // can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.clBottomSheetView = clBottomSheetView;
        this.firstEditText = firstEditText;
        this.label = label;
        this.secondEditText = secondEditText;
        this.guideline = guideline;
        this.ivSelectedItem = ivSelectedItem;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.toolbar = toolbar;
        this.materialToolbar = materialToolbar;
        this.weight = weight;
        this.weightType = weightType;
        this.viewBottomDivider = viewBottomDivider;
    }

    public abstract void setActivity(@Nullable WeightCalculateNewActivity Activity);

}
