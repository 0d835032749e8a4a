/*
 * Declares the two views of a graph bar layout, a VerticalProgressBar and an indicator view. It
 * also holds three variables, a click handler and the bar's start and end values, each set through
 * an abstract setter.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.VerticalProgressBar;
import com.hp.pregnancy.lite.more.contraction.ContractionsScreen;

public abstract class GraphProgressBarBinding extends ViewDataBinding {

    public final VerticalProgressBar progressBar;
    public final View indicatorView;
    // Variable
    public ContractionsScreen.ButtonClickHandler mHandler;
    /**
     * These are boxed Integers, so either one may hold null.
     */
    public Integer mEndValue;
    public Integer mStartValue;

    public GraphProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , VerticalProgressBar progressBar
            , View indicatorView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.indicatorView = indicatorView;
    }

    public abstract void setHandler(ContractionsScreen.ButtonClickHandler Handler);

    public abstract void setEndValue(Integer EndValue);

    public abstract void setStartValue(Integer StartValue);
}
