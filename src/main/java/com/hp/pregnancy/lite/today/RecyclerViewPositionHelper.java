package com.hp.pregnancy.lite.today;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewPositionHelper {

    public final RecyclerView recyclerView;
    public final RecyclerView.LayoutManager layoutManager;


    /**
     * The layout manager is read once here. A layout manager set or replaced on the RecyclerView
     * later is not seen, and the field stays null if none was set yet.
     */
    public RecyclerViewPositionHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.layoutManager = recyclerView.getLayoutManager();
    }
}
