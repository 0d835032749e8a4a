/*
 * Holds the title and grid radio button views of a due-date selection item as public fields; it
 * declares no bindable variables.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.util.GridRadioButton;

public abstract class DueDateViewHolderKnownDateSelectionBinding extends ViewDataBinding {
    public final GridRadioButton gridRadioButton;
    public final TextView title;

    /**
     * Views are stored in parameter order: the radio button first, then the title.
     */
    public DueDateViewHolderKnownDateSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                      GridRadioButton gridRadioButton, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridRadioButton = gridRadioButton;
        this.title = title;
    }
}
