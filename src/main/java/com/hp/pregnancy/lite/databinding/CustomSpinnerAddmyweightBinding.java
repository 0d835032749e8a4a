/*
 * Base type for a spinner item binding with a single RobotoMediumTextView stored as text. A
 * subclass passes that mapped view along with the binding component, root and field count.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoMediumTextView;

public abstract class CustomSpinnerAddmyweightBinding extends ViewDataBinding {

    public final com.hp.pregnancy.customviews.new_50.RobotoMediumTextView text;

    public CustomSpinnerAddmyweightBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RobotoMediumTextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

}
