/*
 * Abstract binding for a card with title, subtitle, detail and footer text views, a progress bar
 * and the layout around it, plus a slot for the DataCardProgressBarModel they display.
 */
package com.philips.uicomponent.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.philips.uicomponent.models.datacards.DataCardProgressBarModel;

public abstract class DpuiLayoutCardWithProgressBarBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ConstraintLayout progressLayout;
    public final TextView detailText;
    public final TextView subtitleText;
    public final TextView footerText;
    public final ProgressBar progressBar;
    /**
     * Written by the implementation's setter; a null model hides the progress layout and zeroes
     * the bar on the next binding pass.
     */
    public DataCardProgressBarModel progressBarModel;
    
    /**
     * Stores the view references after forwarding the binding component, root and local field
     * count to ViewDataBinding.
     */
    public DpuiLayoutCardWithProgressBarBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView titleText, ConstraintLayout progressLayout, TextView detailText,
            TextView subtitleText, TextView footerText, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.progressLayout = progressLayout;
        this.detailText = detailText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.progressBar = progressBar;
    }
}
