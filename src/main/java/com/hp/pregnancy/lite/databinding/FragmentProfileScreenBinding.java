/*
 * Abstract binding for the profile screen that exposes its list and the included toolbar's own
 * binding, which the subclass builds from the included layout and hands in.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentProfileScreenBinding extends ViewDataBinding {
    public final RecyclerView profileList;
    public final ToolbarBinding toolbar;

    public FragmentProfileScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView profileList
                                                       , ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileList = profileList;
        this.toolbar = toolbar;
    }
}
