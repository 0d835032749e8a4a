/*
 * Holds the view pager and progress layout of a screen layout. The constructor passes the root and
 * local field count to ViewDataBinding, then stores the two references for subclasses that supply
 * them.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class BaseFragmentScreenBinding extends ViewDataBinding  {
    public final ViewPager viewPager;
    public final LinearLayout progressLayout;

    public BaseFragmentScreenBinding(Object bindingComponent, View root_, int localFieldCount
        , ViewPager viewPager
        , LinearLayout progressLayout
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.viewPager = viewPager;
        this.progressLayout = progressLayout;
    }
 }
