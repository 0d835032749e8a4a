/*
 * RecyclerView that shows a separate empty view while its adapter has no items and hides it
 * otherwise. One shared observer is registered on whatever adapter is set, and it recomputes the
 * empty view's visibility whenever the adapter reports a change it listens for.
 */
package com.hp.pregnancy.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewEmptySupport extends RecyclerView {

    public View emptyView;

    /**
     * The empty view updates on notifyDataSetChanged and on item range insertions and removals.
     */
    public final AdapterDataObserver dataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            updateEmptyView();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            updateEmptyView();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            super.onItemRangeRemoved(positionStart, itemCount);
            updateEmptyView();
        }
    };

    public RecyclerViewEmptySupport(Context context) {
        super(context);
    }

    public RecyclerViewEmptySupport(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewEmptySupport(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void updateEmptyView() {
        if (emptyView != null) {
            // With zero items the empty view is shown. With one or more it is set to GONE, so it
            // takes up no layout space.
            emptyView.setVisibility(getAdapter().getItemCount() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // Moves the observer from the old adapter to the new one, so updates from a replaced
        // adapter stop toggling the empty view. Setting an adapter does not itself refresh the
        // empty view; that happens on the next observed change or on a call to setEmptyView.
        Adapter current = getAdapter();
        if (current != null) {
            current.unregisterAdapterDataObserver(dataObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
    }

    /**
     * Refreshes visibility at once, which reads the item count through getAdapter(), so an adapter
     * should be set before a non-null empty view is given.
     */
    public void setEmptyView(@Nullable View empty) {
        this.emptyView = empty;
        updateEmptyView();
    }
}
