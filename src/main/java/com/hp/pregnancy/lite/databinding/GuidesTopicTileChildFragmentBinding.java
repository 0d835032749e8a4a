/*
 * Abstract base for a topic-tile child layout that exposes only its articles RecyclerView and
 * declares no variables.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GuidesTopicTileChildFragmentBinding extends ViewDataBinding {

    // views
    public final RecyclerView articlesRecycler;

    public GuidesTopicTileChildFragmentBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView articlesRecycler) {
        super(bindingComponent, root, localFieldCount);
        this.articlesRecycler = articlesRecycler;
    }
}
