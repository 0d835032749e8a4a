/*
 * Declares the view handle for a baby-name row: one final RobotoRegularTextView set once by the
 * constructor, plus the mBabyName variable that TodayBabyNameBindingImpl writes into it.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;

public abstract class TodayBabyNameBinding extends ViewDataBinding {

    public final RobotoRegularTextView nameText;
    public String mBabyName;

    public TodayBabyNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RobotoRegularTextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.nameText = nameText;
    }
}
