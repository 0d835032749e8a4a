package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Blog summary binding with a horizontal list and a text view. Neither view is bound to data.
 */
public abstract class FragmentBlogShortDescBinding extends ViewDataBinding {

    public final RecyclerView horizontalList;

    public final TextView visitText;

    public FragmentBlogShortDescBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView horizontalList, TextView visitText) {
        super(bindingComponent, root, localFieldCount);
        this.horizontalList = horizontalList;
        this.visitText = visitText;
    }
}
