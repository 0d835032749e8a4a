/*
 * Holds typed references to the views of today's kick screen. A subclass passes in the located
 * views along with the binding component, the root and the observed-field count. The constructor
 * hands those three to ViewDataBinding and stores each view in a final public field, and there is
 * no binding logic here.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class KickTodayScreenBinding extends ViewDataBinding {
    /**
     * Several arguments share RobotoRegularTextView, so order alone decides which view fills
     * titleText, dateText, summaryText or footerText.
     */
    public KickTodayScreenBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
            , com.hp.pregnancy.customviews.new_50.RobotoRegularTextView titleText
            , android.widget.TextView sessionText
            , com.hp.pregnancy.customviews.new_50.RobotoRegularTextView dateText
            , com.hp.pregnancy.customviews.new_50.RobotoRegularTextView summaryText
            , androidx.recyclerview.widget.RecyclerView kicksTodayList
            , androidx.constraintlayout.widget.ConstraintLayout clListParent
            , android.view.View separatorView
            , com.hp.pregnancy.customviews.new_50.RobotoRegularTextView footerText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.titleText = titleText;
        this.sessionText = sessionText;
        this.dateText = dateText;
        this.summaryText = summaryText;
        this.kicksTodayList = kicksTodayList;
        this.clListParent = clListParent;
        this.separatorView = separatorView;
        this.footerText = footerText;
    }
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final com.hp.pregnancy.customviews.new_50.RobotoRegularTextView titleText;
    /**
     * Unlike its neighbours, this one is typed as a plain TextView, so the subclass's cast accepts
     * any TextView for it.
     */
    public final android.widget.TextView sessionText;
    public final com.hp.pregnancy.customviews.new_50.RobotoRegularTextView dateText;
    public final com.hp.pregnancy.customviews.new_50.RobotoRegularTextView summaryText;
    public final androidx.recyclerview.widget.RecyclerView kicksTodayList;
    /**
     * Whatever view the subclass passes here is stored as is; in the subclass it is slot 0, the
     * root.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout clListParent;
    public final android.view.View separatorView;
    public final com.hp.pregnancy.customviews.new_50.RobotoRegularTextView footerText;

}
