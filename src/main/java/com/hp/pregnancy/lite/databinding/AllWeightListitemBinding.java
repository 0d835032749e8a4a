/*
 * Holds the seven views of a weight list item as non-null final fields, set once in the
 * constructor from arguments a subclass supplies: weight, date, label and notes texts, a divider,
 * the table and the row layout. The class carries no binding logic, and the observed field count
 * goes straight to ViewDataBinding.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoMediumTextView;

public abstract class AllWeightListitemBinding extends ViewDataBinding {
    @NonNull
    public final TextView weightText;
    @NonNull
    public final RobotoMediumTextView dateText;
    @NonNull
    public final View divider;
    @NonNull
    public final TableLayout weightTable;
    @NonNull
    public final RelativeLayout weightRow;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView notesText;

    /**
     * The argument order fixes which view lands in which field, so a subclass must pass its casts
     * in exactly this order.
     */
    public AllWeightListitemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView weightText
        , RobotoMediumTextView dateText
        , View divider
        , TableLayout weightTable
        , RelativeLayout weightRow
        , TextView labelText
        , TextView notesText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.weightText = weightText;
        this.dateText = dateText;
        this.divider = divider;
        this.weightTable = weightTable;
        this.weightRow = weightRow;
        this.labelText = labelText;
        this.notesText = notesText;
    }

}
