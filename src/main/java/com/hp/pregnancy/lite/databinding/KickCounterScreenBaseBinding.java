/*
 * Abstract binding holding the single vertical view pager reference; the root view and
 * observed-field count go straight to ViewDataBinding.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.VerticalViewPager;

public abstract class KickCounterScreenBaseBinding extends ViewDataBinding {

    @NonNull
    public final VerticalViewPager viewPager;

    public KickCounterScreenBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , VerticalViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Subclasses supply the pager through this constructor.
        this.viewPager = viewPager;
    }
}
