/*
 * Declares the view references of the blood pressure calculation screen as final fields, which the
 * Impl subclass fills from its mapped binding array. The only logic is the constructor: it
 * forwards the component, root view and local field count to ViewDataBinding, then assigns each
 * argument to the field of the same name.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;

public abstract class ActivityCalculateBloodpressureBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final ConstraintLayout buttonHolder;
    /**
     * Found by id in the Impl (slot 16), and executeBindings never touches it.
     */
    @NonNull
    public final Guideline topGuideline;
    /**
     * Found by id in the Impl (slot 17), and executeBindings never touches it.
     */
    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final AppCompatImageView diaIndicator;
    @NonNull
    public final AppCompatImageView sysIndicator;
    @NonNull
    public final RecyclerView sysRecycler;
    @NonNull
    public final RecyclerView diaRecycler;
    /**
     * A nested binding for the included toolbar layout, not a view; the Impl executes it on every
     * pass.
     */
    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;
    /**
     * The view that the toolbar layout is included inside, slot 1 in the Impl.
     */
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final ConstraintLayout topConstraint;
    /**
     * This field and the next three get scaled text sizes in the Impl's executeBindings.
     */
    @NonNull
    public final TextView sysValue;
    @NonNull
    public final RobotoRegularTextView sysUnit;
    @NonNull
    public final TextView diaValue;
    @NonNull
    public final RobotoRegularTextView diaUnit;

    /**
     * Arguments are matched by position to the Impl's super call. Swapping two parameters of the
     * same type, such as sysRecycler and diaRecycler or the two guidelines, would still compile
     * but bind the wrong views.
     */
    public ActivityCalculateBloodpressureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, ConstraintLayout topLayout, Button saveButton,
                                                    ConstraintLayout buttonHolder, Guideline topGuideline
        , Guideline bottomGuideline, AppCompatImageView diaIndicator,
                                                    AppCompatImageView sysIndicator, RecyclerView sysRecycler
        , RecyclerView diaRecycler, ToolbarLayoutBinding toolbarLayout,
                                                    MaterialToolbar toolbar, ConstraintLayout topConstraint
        , TextView sysValue, RobotoRegularTextView sysUnit, TextView diaValue,
                                                    RobotoRegularTextView diaUnit) {
        // _localFieldCount sets how many observed field slots the base class keeps; the Impl
        // passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.topLayout = topLayout;
        this.saveButton = saveButton;
        this.buttonHolder = buttonHolder;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.diaIndicator = diaIndicator;
        this.sysIndicator = sysIndicator;
        this.sysRecycler = sysRecycler;
        this.diaRecycler = diaRecycler;
        this.toolbarLayout = toolbarLayout;
        this.toolbar = toolbar;
        this.topConstraint = topConstraint;
        this.sysValue = sysValue;
        this.sysUnit = sysUnit;
        this.diaValue = diaValue;
        this.diaUnit = diaUnit;
    }

}
