package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.me.myweight.MyWeightScreen;

/**
 * Abstract base for the weight bar graph: it holds the mapped views and ten included
 * GraphProgressbarWeightBinding bars. A concrete subclass supplies the views and the binding
 * logic.
 */
public abstract class BarGraphWeightBinding extends ViewDataBinding {
    @Nullable
    public final android.widget.LinearLayout yIndicatorLayout;
    @Nullable
    public final android.widget.TextView label1;
    @Nullable
    public final android.widget.TextView label10;
    @Nullable
    public final android.widget.TextView label2;
    @Nullable
    public final android.widget.TextView label3;
    @Nullable
    public final android.widget.TextView label4;
    @Nullable
    public final android.widget.TextView label5;
    @Nullable
    public final android.widget.TextView label6;
    @Nullable
    public final android.widget.TextView label7;
    @Nullable
    public final android.widget.TextView label8;
    /**
     * The bar fields are named by the slot each one fills. graphBar12 is passed second, right
     * after graphBar3.
     */
    @Nullable
    public final com.hp.pregnancy.lite.databinding.GraphProgressbarWeightBinding graphBar3;
    @Nullable
    public final com.hp.pregnancy.lite.databinding.GraphProgressbarWeightBinding graphBar12;
    @Nullable
    public final com.hp.pregnancy.lite.databinding.GraphProgressbarWeightBinding graphBar4;
    @Nullable
    public final com.hp.pregnancy.lite.databinding.GraphProgressbarWeightBinding graphBar5;
    @Nullable
    public final com.hp.pregnancy.lite.databinding.GraphProgressbarWeightBinding graphBar6;
    @Nullable
    public final com.hp.pregnancy.lite.databinding.GraphProgressbarWeightBinding graphBar7;
    @Nullable
    public final com.hp.pregnancy.lite.databinding.GraphProgressbarWeightBinding graphBar8;
    @Nullable
    public final com.hp.pregnancy.lite.databinding.GraphProgressbarWeightBinding graphBar9;
    @Nullable
    public final com.hp.pregnancy.lite.databinding.GraphProgressbarWeightBinding graphBar10;
    @Nullable
    public final com.hp.pregnancy.lite.databinding.GraphProgressbarWeightBinding graphBar11;
    /**
     * Set through setButtonClickHandler; it may be null.
     */
    @Nullable
    public MyWeightScreen.ButtonClickHandler buttonClickHandler;

    /**
     * The parameter order must match the casts in the subclass. In each group the highest entry
     * comes second (label10, graphBar12), and the rest follow in ascending order.
     */
    public BarGraphWeightBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.LinearLayout yIndicatorLayout
            , android.widget.TextView label1
            , android.widget.TextView label10
            , android.widget.TextView label2
            , android.widget.TextView label3
            , android.widget.TextView label4
            , android.widget.TextView label5
            , android.widget.TextView label6
            , android.widget.TextView label7
            , android.widget.TextView label8
            , com.hp.pregnancy.lite.databinding.GraphProgressbarWeightBinding graphBar3
            , com.hp.pregnancy.lite.databinding.GraphProgressbarWeightBinding graphBar12
            , com.hp.pregnancy.lite.databinding.GraphProgressbarWeightBinding graphBar4
            , com.hp.pregnancy.lite.databinding.GraphProgressbarWeightBinding graphBar5
            , com.hp.pregnancy.lite.databinding.GraphProgressbarWeightBinding graphBar6
            , com.hp.pregnancy.lite.databinding.GraphProgressbarWeightBinding graphBar7
            , com.hp.pregnancy.lite.databinding.GraphProgressbarWeightBinding graphBar8
            , com.hp.pregnancy.lite.databinding.GraphProgressbarWeightBinding graphBar9
            , com.hp.pregnancy.lite.databinding.GraphProgressbarWeightBinding graphBar10
            , com.hp.pregnancy.lite.databinding.GraphProgressbarWeightBinding graphBar11
    ) {
        // localFieldCount sizes the table of observed fields that the base class tracks, so it
        // must equal the number of ids the subclass handles in onFieldChange.
        super(bindingComponent, root, localFieldCount);
        this.yIndicatorLayout = yIndicatorLayout;
        this.label1 = label1;
        this.label10 = label10;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.graphBar3 = graphBar3;
        this.graphBar12 = graphBar12;
        this.graphBar4 = graphBar4;
        this.graphBar5 = graphBar5;
        this.graphBar6 = graphBar6;
        this.graphBar7 = graphBar7;
        this.graphBar8 = graphBar8;
        this.graphBar9 = graphBar9;
        this.graphBar10 = graphBar10;
        this.graphBar11 = graphBar11;
    }

    /**
     * The subclass stores the handler, marks it dirty and requests a rebind.
     */
    public abstract void setButtonClickHandler(@Nullable MyWeightScreen.ButtonClickHandler ButtonClickHandler);
}
