/*
 * Holds the profile screen's data-binding view reference. It is one non-null RecyclerView,
 * assigned once in the constructor right after the base ViewDataBinding is set up with the root
 * and field count.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentProfileBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerViewProfile;

    public FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,

                                     RecyclerView recyclerViewProfile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewProfile = recyclerViewProfile;
    }

}
