package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the ten views of the kick history screen; each field is final and set once in the
 * constructor.
 */
public abstract class KickHistoryScreenBinding extends ViewDataBinding {
    /**
     * Parameters are positional. The subclass passes bindings entries in exactly this order, and
     * four are RobotoRegularTextView and two are Guideline, so swapping two of the same type still
     * compiles but wires the wrong view.
     */
    public KickHistoryScreenBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
            , com.hp.pregnancy.customviews.new_50.RobotoRegularTextView headerText
            , com.hp.pregnancy.customviews.new_50.RobotoRegularTextView subtitleText
            , androidx.constraintlayout.widget.Guideline guideline1
            , androidx.constraintlayout.widget.Guideline guideline2
            , com.hp.pregnancy.customviews.new_50.RobotoRegularTextView valueText
            , com.hp.pregnancy.customviews.new_50.RobotoRegularTextView unitText
            , androidx.recyclerview.widget.RecyclerView kicksList
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , android.view.View separatorView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.valueText = valueText;
        this.unitText = unitText;
        this.kicksList = kicksList;
        this.rootLayout = rootLayout;
        this.separatorView = separatorView;
    }
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final com.hp.pregnancy.customviews.new_50.RobotoRegularTextView headerText;
    public final com.hp.pregnancy.customviews.new_50.RobotoRegularTextView subtitleText;
    public final androidx.constraintlayout.widget.Guideline guideline1;
    public final androidx.constraintlayout.widget.Guideline guideline2;
    public final com.hp.pregnancy.customviews.new_50.RobotoRegularTextView valueText;
    public final com.hp.pregnancy.customviews.new_50.RobotoRegularTextView unitText;
    public final androidx.recyclerview.widget.RecyclerView kicksList;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.view.View separatorView;

}
