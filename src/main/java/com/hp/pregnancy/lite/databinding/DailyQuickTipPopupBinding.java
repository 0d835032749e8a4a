/*
 * Holds the four views of a quick-tip popup layout as public fields for code that fills them in;
 * it declares no bindable variables.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.CircleImageView;

public abstract class DailyQuickTipPopupBinding extends ViewDataBinding {
    public final TextView tipTextView;
    public final CircleImageView tipIconView;
    public final TextView tipSecondaryText;
    public final TextView tipTertiaryText;

    /**
     * Stores the views in parameter order; _localFieldCount passes straight to the ViewDataBinding
     * base.
     */
    public DailyQuickTipPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView tipTextView, CircleImageView tipIconView, TextView tipSecondaryText, TextView tipTertiaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipTextView = tipTextView;
        this.tipIconView = tipIconView;
        this.tipSecondaryText = tipSecondaryText;
        this.tipTertiaryText = tipTertiaryText;
    }
}
