package com.hp.pregnancy.lite.today;

import android.view.View;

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

    /**
     * Adapter position of the first child that is at least partly inside the list, or
     * RecyclerView.NO_POSITION when there is none.
     */
    public int findFirstVisibleItemPosition() {
        if (layoutManager == null) {
            return RecyclerView.NO_POSITION;
        }
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            if (child != null && child.getBottom() > 0 && child.getTop() < recyclerView.getHeight()) {
                return recyclerView.getChildAdapterPosition(child);
            }
        }
        return RecyclerView.NO_POSITION;
    }

    /**
     * Number of children the layout manager currently holds, 0 without a layout manager.
     */
    public int getVisibleItemCount() {
        return layoutManager == null ? 0 : layoutManager.getChildCount();
    }
}
