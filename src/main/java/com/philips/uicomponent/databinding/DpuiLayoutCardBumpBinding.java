/*
 * Base for the card bump layout binding: it holds the bound model and the views found in the
 * layout, which the subclass supplies and updates when setModel is called.
 */
package com.philips.uicomponent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.philips.uicomponent.models.base.IndexedBaseCardModel;

public abstract class DpuiLayoutCardBumpBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setModel; no getter is declared here.
     */
    public IndexedBaseCardModel mModel;
    public final ImageView dpuiCardBumpIconBackground;
    public final Group dpuiCardBumpIconGroup;
    public final ImageView icon;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final Guideline guideline;

    /**
     * localFieldCount is passed through to ViewDataBinding; the views arrive already resolved by
     * the subclass.
     */
    public DpuiLayoutCardBumpBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView DpuiCardBumpIconBackground
        , Group DpuiCardBumpIconGroup
        , ImageView icon
        , ConstraintLayout rootLayout
        , TextView titleText
        , Guideline guideline
    ) {
        super(bindingComponent, root, localFieldCount);
        this.dpuiCardBumpIconBackground = DpuiCardBumpIconBackground;
        this.dpuiCardBumpIconGroup = DpuiCardBumpIconGroup;
        this.icon = icon;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.guideline = guideline;
    }

    /**
     * Implemented below by storing the model and scheduling a rebind; null is permitted.
     */
    public abstract void setModel(IndexedBaseCardModel Model);
}
