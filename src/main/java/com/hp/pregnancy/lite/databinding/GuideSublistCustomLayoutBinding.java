/*
 * Declares the four views of a guide sub-list row: a rounded image, the root ConstraintLayout, a
 * text view and a separator. There are no bindable variables, so this binding only exposes views.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.customviews.new_50.SelectableRoundedImageView;

public abstract class GuideSublistCustomLayoutBinding extends ViewDataBinding {
    public final SelectableRoundedImageView imageView;
    public final ConstraintLayout rootLayout;
    public final RobotoRegularTextView textView;
    /**
     * The separator is placed in its slot by view id, through sViewsWithIds in the implementation,
     * rather than by a binding expression.
     */
    public final View separator;

    public GuideSublistCustomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SelectableRoundedImageView imageView
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , RobotoRegularTextView textView
            , View separator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.textView = textView;
        this.separator = separator;
    }
}
