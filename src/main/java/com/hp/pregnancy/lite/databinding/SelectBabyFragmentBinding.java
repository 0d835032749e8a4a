/*
 * Abstract binding that holds one RecyclerView in a final field, set once by the constructor,
 * after passing the component, root and local field count to ViewDataBinding.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SelectBabyFragmentBinding extends ViewDataBinding {


    @NonNull
    public final RecyclerView babyEthnicityRecyclerView;

    public SelectBabyFragmentBinding(Object component, View root, int localFieldCount, RecyclerView recyclerView) {
        super(component, root, localFieldCount);
        this.babyEthnicityRecyclerView = recyclerView;
    }


}
