/*
 * Holds the two title text views of a toolbar layout as final fields set once in the constructor,
 * with no bound variables.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;

public abstract class TodayToolbarLayoutBinding extends ViewDataBinding {
    public final RobotoRegularTextView dateTitle;
    public final RobotoRegularTextView dayTitle;

    public TodayToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RobotoRegularTextView dateTitle, RobotoRegularTextView dayTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateTitle = dateTitle;
        this.dayTitle = dayTitle;
    }
}
