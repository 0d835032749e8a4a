/*
 * Declares the fields of a name-label binding: the label view is fixed at construction, while
 * girlName holds the last value given to the implementation's setter.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;

public abstract class TodayGirlNameBinding extends ViewDataBinding {
    public String girlName;
    public final RobotoRegularTextView nameText;

    public TodayGirlNameBinding(Object _bindingComponent, View _root, int _localFieldCount, RobotoRegularTextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }
}
