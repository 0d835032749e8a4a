/*
 * Holds a weight bar graph's views: a y-indicator layout, nine month labels and ten
 * GraphProgressbarWeightBinding bars, plus a button click handler. A subclass passes each view to
 * the constructor, which stores them as given. Setting the handler through setButtonClickHandler
 * is left to that subclass.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.me.myweight.MyWeightScreen;

/**
 * Adds no binding logic of its own; dirty tracking and executeBindings come from ViewDataBinding
 * and the subclass.
 */
public abstract class BarGraphWeightBinding extends ViewDataBinding {
    @Nullable
    public final android.widget.LinearLayout yIndicatorLayout;
    @Nullable
    public final android.widget.TextView monthLabel1;
    @Nullable
    public final android.widget.TextView monthLabel9;
    @Nullable
    public final android.widget.TextView monthLabel2;
    @Nullable
    public final android.widget.TextView monthLabel3;
    @Nullable
    public final android.widget.TextView monthLabel4;
    @Nullable
    public final android.widget.TextView monthLabel5;
    @Nullable
    public final android.widget.TextView monthLabel6;
    @Nullable
    public final android.widget.TextView monthLabel7;
    @Nullable
    public final android.widget.TextView monthLabel8;
    /**
     * The bar fields are named by the slot each one fills. graphBar12 is passed second, right
     * after whiteProgressI1.
     */
    @Nullable
    public final com.hp.pregnancy.lite.databinding.GraphProgressbarWeightBinding whiteProgressI1;
    @Nullable
    public final com.hp.pregnancy.lite.databinding.GraphProgressbarWeightBinding graphBar12;
    @Nullable
    public final com.hp.pregnancy.lite.databinding.GraphProgressbarWeightBinding whiteProgressI2;
    @Nullable
    public final com.hp.pregnancy.lite.databinding.GraphProgressbarWeightBinding whiteProgressI3;
    @Nullable
    public final com.hp.pregnancy.lite.databinding.GraphProgressbarWeightBinding whiteProgressI4;
    @Nullable
    public final com.hp.pregnancy.lite.databinding.GraphProgressbarWeightBinding whiteProgressI5;
    @Nullable
    public final com.hp.pregnancy.lite.databinding.GraphProgressbarWeightBinding whiteProgressI6;
    @Nullable
    public final com.hp.pregnancy.lite.databinding.GraphProgressbarWeightBinding whiteProgressI7;
    @Nullable
    public final com.hp.pregnancy.lite.databinding.GraphProgressbarWeightBinding whiteProgressI8;
    @Nullable
    public final com.hp.pregnancy.lite.databinding.GraphProgressbarWeightBinding whiteProgressI9;
    /**
     * Not final and not set by the constructor, so it stays null until something assigns it.
     */
    @Nullable
    public MyWeightScreen.ButtonClickHandler buttonClickHandler;

    /**
     * The parameter order must match the casts in the subclass. In each group the highest entry
     * comes second (monthLabel9, graphBar12), and the rest follow in ascending order.
     */
    public BarGraphWeightBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.LinearLayout yIndicatorLayout
            , android.widget.TextView monthLabel1
            , android.widget.TextView monthLabel9
            , android.widget.TextView monthLabel2
            , android.widget.TextView monthLabel3
            , android.widget.TextView monthLabel4
            , android.widget.TextView monthLabel5
            , android.widget.TextView monthLabel6
            , android.widget.TextView monthLabel7
            , android.widget.TextView monthLabel8
            , com.hp.pregnancy.lite.databinding.GraphProgressbarWeightBinding whiteProgressI1
            , com.hp.pregnancy.lite.databinding.GraphProgressbarWeightBinding graphBar12
            , com.hp.pregnancy.lite.databinding.GraphProgressbarWeightBinding whiteProgressI2
            , com.hp.pregnancy.lite.databinding.GraphProgressbarWeightBinding whiteProgressI3
            , com.hp.pregnancy.lite.databinding.GraphProgressbarWeightBinding whiteProgressI4
            , com.hp.pregnancy.lite.databinding.GraphProgressbarWeightBinding whiteProgressI5
            , com.hp.pregnancy.lite.databinding.GraphProgressbarWeightBinding whiteProgressI6
            , com.hp.pregnancy.lite.databinding.GraphProgressbarWeightBinding whiteProgressI7
            , com.hp.pregnancy.lite.databinding.GraphProgressbarWeightBinding whiteProgressI8
            , com.hp.pregnancy.lite.databinding.GraphProgressbarWeightBinding whiteProgressI9
    ) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its table of watched
        // fields from it.
        super(bindingComponent, root, localFieldCount);
        // Each argument is stored exactly as passed, with no null check, consistent with the
        // @Nullable annotations on the fields.
        this.yIndicatorLayout = yIndicatorLayout;
        this.monthLabel1 = monthLabel1;
        this.monthLabel9 = monthLabel9;
        this.monthLabel2 = monthLabel2;
        this.monthLabel3 = monthLabel3;
        this.monthLabel4 = monthLabel4;
        this.monthLabel5 = monthLabel5;
        this.monthLabel6 = monthLabel6;
        this.monthLabel7 = monthLabel7;
        this.monthLabel8 = monthLabel8;
        this.whiteProgressI1 = whiteProgressI1;
        this.graphBar12 = graphBar12;
        this.whiteProgressI2 = whiteProgressI2;
        this.whiteProgressI3 = whiteProgressI3;
        this.whiteProgressI4 = whiteProgressI4;
        this.whiteProgressI5 = whiteProgressI5;
        this.whiteProgressI6 = whiteProgressI6;
        this.whiteProgressI7 = whiteProgressI7;
        this.whiteProgressI8 = whiteProgressI8;
        this.whiteProgressI9 = whiteProgressI9;
    }

    /**
     * Implementations receive the handler here; the annotation allows null.
     */
    public abstract void setButtonClickHandler(@Nullable MyWeightScreen.ButtonClickHandler ButtonClickHandler);
}
