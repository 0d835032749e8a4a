/*
 * Abstract base for a divider row binding that holds no views or variables beyond its root.
 */
package com.philips.uicomponent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DpuiLayoutListItemDividerBinding extends ViewDataBinding  {

    public DpuiLayoutListItemDividerBinding(Object _bindingComponent, View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
