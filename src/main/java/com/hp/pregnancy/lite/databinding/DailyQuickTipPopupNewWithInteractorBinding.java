/*
 * Declares the views of the quick-tip popup variant that reports taps to an ITodoInteractor, with
 * the interactor as its one bindable input. The subclass stores the interactor through
 * setInteractor and reads it when the tip text is clicked.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.CircleImageView;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.baby.daily.interactors.ITodoInteractor;

public abstract class DailyQuickTipPopupNewWithInteractorBinding extends ViewDataBinding {
    public final TextView tipTextView;
    public final CircleImageView tipIconView;
    public final RobotoRegularTextView tipTitleText;
    public final RobotoRegularTextView tipSubtitleText;
    /**
     * Null until setInteractor is called; a click while it is null does nothing.
     */
    public ITodoInteractor mInteractor;

    /**
     * Views are stored in parameter order, so the caller must pass them in exactly this order.
     */
    public DailyQuickTipPopupNewWithInteractorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                      TextView tipTextView, CircleImageView tipIconView, RobotoRegularTextView tipTitleText, RobotoRegularTextView tipSubtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipTextView = tipTextView;
        this.tipIconView = tipIconView;
        this.tipTitleText = tipTitleText;
        this.tipSubtitleText = tipSubtitleText;
    }

    public abstract void setInteractor(ITodoInteractor interactor);
}
