/*
 * Declares the views of a weight graph bar, a VerticalProgressBar and an indicator view, and its
 * two variables: a click handler and the bar's Integer weight.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.VerticalProgressBar;
import com.hp.pregnancy.lite.me.myweight.MyWeightScreen;

public abstract class GraphProgressbarWeightBinding extends ViewDataBinding {

    public final VerticalProgressBar progressBar;
    public final View indicatorView;
    // Variable
    public MyWeightScreen.ButtonClickHandler mHandler;
    /**
     * This is a boxed Integer, so it may hold null.
     */
    public Integer mWeight;

    public GraphProgressbarWeightBinding(Object _bindingComponent, View _root, int _localFieldCount
            , VerticalProgressBar progressBar
            , View indicatorView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.indicatorView = indicatorView;
    }

    public abstract void setHandler(MyWeightScreen.ButtonClickHandler Handler);

    public abstract void setWeight(Integer Weight);
}
