/*
 * Base binding for a bar chart of the contractions screen: ten text labels, a vertical label and
 * ten bars, each bar being its own included GraphProgressBarBinding. Subclasses supply every view
 * in the constructor and implement the two variable setters, whose values are kept in
 * progressValue and clickHandler.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.more.contraction.ContractionsScreen;
import com.wdullaer.materialdatetimepicker.VerticalTextView;

/**
 * Chart for Showing Graph
 */

public abstract class BarGraphBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView fourthLabel;
    public final TextView fifthLabel;
    public final TextView sixthLabel;
    public final TextView seventhLabel;
    public final TextView eighthLabel;
    public final TextView ninthLabel;
    public final TextView tenthLabel;
    public final VerticalTextView verticalLabel;
    /**
     * Bars are nested bindings rather than plain views, so each keeps its own variables and
     * pending work.
     */
    public final GraphProgressBarBinding firstBar;
    public final GraphProgressBarBinding secondBar;
    public final GraphProgressBarBinding thirdBar;
    public final GraphProgressBarBinding fourthBar;
    public final GraphProgressBarBinding fifthBar;
    public final GraphProgressBarBinding sixthBar;
    public final GraphProgressBarBinding seventhBar;
    public final GraphProgressBarBinding eighthBar;
    public final GraphProgressBarBinding ninthBar;
    public final GraphProgressBarBinding tenthBar;
    /**
     * Last value given to setProgressValue; boxed, so it may be null.
     */
    public Integer progressValue;
    /**
     * Last handler given to setClickHandler.
     */
    public ContractionsScreen.ButtonClickHandler clickHandler;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots a subclass may register;
     * the views arrive already cast by the subclass.
     */
    public BarGraphBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel, TextView fifthLabel, TextView sixthLabel, TextView seventhLabel, TextView eighthLabel, TextView ninthLabel, TextView tenthLabel, VerticalTextView verticalLabel, GraphProgressBarBinding firstBar, GraphProgressBarBinding secondBar, GraphProgressBarBinding thirdBar, GraphProgressBarBinding fourthBar, GraphProgressBarBinding fifthBar, GraphProgressBarBinding sixthBar, GraphProgressBarBinding seventhBar, GraphProgressBarBinding eighthBar, GraphProgressBarBinding ninthBar, GraphProgressBarBinding tenthBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
        this.ninthLabel = ninthLabel;
        this.tenthLabel = tenthLabel;
        this.verticalLabel = verticalLabel;
        this.firstBar = firstBar;
        this.secondBar = secondBar;
        this.thirdBar = thirdBar;
        this.fourthBar = fourthBar;
        this.fifthBar = fifthBar;
        this.sixthBar = sixthBar;
        this.seventhBar = seventhBar;
        this.eighthBar = eighthBar;
        this.ninthBar = ninthBar;
        this.tenthBar = tenthBar;
    }

    /**
     * Implementations store the value and schedule a rebind.
     */
    public abstract void setProgressValue(Integer progressValue);

    public abstract void setClickHandler(ContractionsScreen.ButtonClickHandler clickHandler);
}
