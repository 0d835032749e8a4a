/*
 * Abstract binding that exposes the questions screen's RecyclerView to fragment code; the subclass
 * passes it in from the mapped views.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMyQuestionsBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public FragmentMyQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
