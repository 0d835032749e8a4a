/*
 * Declares the three views that both consent popup bindings share, so callers can use either
 * variant through this type. Each subclass supplies primaryText, confirmButton and secondaryText
 * from its own slot array.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.customviews.new_50.RobotoRugularButtonView;

public abstract class AlertConsentPopupBinding extends ViewDataBinding {
    @NonNull
    public final RobotoRegularTextView primaryText;
    @NonNull
    public final RobotoRugularButtonView confirmButton;
    @NonNull
    public final TextView secondaryText;

    public AlertConsentPopupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RobotoRegularTextView primaryText
        , RobotoRugularButtonView confirmButton
        , TextView secondaryText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.confirmButton = confirmButton;
        this.secondaryText = secondaryText;
    }

}
