/*
 * Abstract binding for a question list item with a text, an icon and a separator view inside a
 * constraint layout root. The subclass constructor passes each view in once, and callers use these
 * final fields to fill the item.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

public abstract class MyQuestionsListitemBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.view.View separatorView;
    public final android.widget.ImageView iconView;
    public final com.hp.pregnancy.customviews.new_50.RobotoRegularTextView questionText;
    public MyQuestionsListitemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.view.View separatorView
        , android.widget.ImageView iconView
        , com.hp.pregnancy.customviews.new_50.RobotoRegularTextView questionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.separatorView = separatorView;
        this.iconView = iconView;
        this.questionText = questionText;
    }
}
