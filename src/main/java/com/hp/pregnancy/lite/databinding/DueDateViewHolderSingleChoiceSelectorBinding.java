/*
 * Holds the title, the options radio group and its two radio buttons for a single-choice due-date
 * item as public fields, with no bindable variables. The constructor stores the views in the order
 * given, so callers must pass them in that order.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DueDateViewHolderSingleChoiceSelectorBinding extends ViewDataBinding {
    public final RadioButton flot;
    public final RadioButton mif;
    public final RadioGroup options;
    public final TextView title;

    public DueDateViewHolderSingleChoiceSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                        RadioButton flot, RadioButton mif, RadioGroup options, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flot = flot;
        this.mif = mif;
        this.options = options;
        this.title = title;
    }
}
