/*
 * Abstract binding for a timer card: the constructor stores the bump, icon, two timer and bottom
 * handles that a subclass takes from its mapped views. The card model is read through
 * getTimerCardModel, and setTimerCardModel is left to the subclass.
 */
package com.philips.uicomponent.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.philips.uicomponent.models.datacards.TimerDataCardModel;

public abstract class DpuiLayoutCardTimerBinding extends ViewDataBinding {

    @NonNull
    public final DpuiLayoutCardBumpBinding bumpLayout;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final DpuiLayoutTimerBinding startTimer;
    /**
     * The second timer, whose root the implementation hides when the card has no secondary timer
     * data.
     */
    @NonNull
    public final DpuiLayoutTimerBinding endTimer;
    @NonNull
    public final DpuiLayoutCardBottomBinding bottomLayoutCard;

    public TimerDataCardModel timerCardModel;

    public DpuiLayoutCardTimerBinding(Object _bindingComponent, View _root, int _localFieldCount, DpuiLayoutCardBumpBinding bumpLayout, ImageView icon, DpuiLayoutTimerBinding startTimer, DpuiLayoutTimerBinding endTimer, DpuiLayoutCardBottomBinding bottomLayoutCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bumpLayout = bumpLayout;
        this.icon = icon;
        this.startTimer = startTimer;
        this.endTimer = endTimer;
        this.bottomLayoutCard = bottomLayoutCard;
    }

    public abstract void setTimerCardModel(TimerDataCardModel model);

    public TimerDataCardModel getTimerCardModel() {
        return timerCardModel;
    }
}
