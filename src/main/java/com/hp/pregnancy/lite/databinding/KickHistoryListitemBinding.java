/*
 * Holds references to the five views of the kick history list item layout: three text views, the
 * item's ConstraintLayout and a divider view. The constructor stores each one in a final field,
 * and the binding declares no variables.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class KickHistoryListitemBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.TextView dateText;
    @androidx.annotation.NonNull
    public final android.widget.TextView valueText;
    /**
     * The arguments are positional, and the three TextViews share one type. A subclass that passes
     * them in a different order still compiles but shows text in the wrong view.
     */
    public KickHistoryListitemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView dateText
            , android.widget.TextView valueText
            , androidx.constraintlayout.widget.ConstraintLayout itemLayout
            , android.widget.TextView labelText
            , android.view.View dividerView
    ) {
        // The _localFieldCount value is passed straight to the base class without being checked.
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.valueText = valueText;
        this.itemLayout = itemLayout;
        this.labelText = labelText;
        this.dividerView = dividerView;
    }
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView labelText;
    @androidx.annotation.NonNull
    public final android.view.View dividerView;
}
