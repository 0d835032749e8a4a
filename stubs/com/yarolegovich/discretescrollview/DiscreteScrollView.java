// Stand-in for discrete-scrollview (not served): a horizontal RecyclerView that snaps one item to
// the centre, reports the centred item to its OnItemChangedListeners when a scroll settles (and
// after a layout that centres another item: scrollToPosition centres its item), reports the start,
// progress and end of a scroll to its ScrollStateChangeListeners, and lets an item transformer
// restyle each child by its distance from the centre.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends RecyclerView {
    private final List<OnItemChangedListener<ViewHolder>> itemChangedListeners = new ArrayList<>();
    private final List<ScrollStateChangeListener<ViewHolder>> scrollStateListeners = new ArrayList<>();
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private DiscreteScrollItemTransformer itemTransformer;
    private int currentItem = NO_POSITION;
    private int pendingPosition = NO_POSITION;

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Always horizontal: the XML attributes are not read, unlike the library, whose
        // orientation attribute can make the list scroll vertically.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public void scrollToPosition(int position) {
                pendingPosition = position;
                super.scrollToPosition(position);
            }
        });
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                transformItems();
                View centre = snapHelper.findSnapView(getLayoutManager());
                int next = centre == null ? NO_POSITION : getChildAdapterPosition(centre);
                float offset = centre == null || getWidth() == 0 ? 0f : offsetOf(centre);
                for (ScrollStateChangeListener<ViewHolder> listener : scrollStateListeners) {
                    listener.onScroll(offset, currentItem, next, findViewHolderForAdapterPosition(currentItem),
                            centre == null ? null : getChildViewHolder(centre));
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                ViewHolder holder = currentItem == NO_POSITION ? null : findViewHolderForAdapterPosition(currentItem);
                if (newState == SCROLL_STATE_DRAGGING && holder != null) {
                    for (ScrollStateChangeListener<ViewHolder> listener : scrollStateListeners) {
                        listener.onScrollStart(holder, currentItem);
                    }
                }
                if (newState == SCROLL_STATE_IDLE) {
                    updateCurrentItem();
                    ViewHolder settled = currentItem == NO_POSITION ? null : findViewHolderForAdapterPosition(currentItem);
                    if (settled != null) {
                        for (ScrollStateChangeListener<ViewHolder> listener : scrollStateListeners) {
                            listener.onScrollEnd(settled, currentItem);
                        }
                    }
                }
            }
        });
    }

    /**
     * Here this only sizes RecyclerView's cache of detached item views; the library instead has
     * its layout manager lay out that many extra items beyond the visible ones.
     */
    public void setOffscreenItems(int items) {
        setItemViewCacheSize(items);
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        itemTransformer = transformer;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void addOnItemChangedListener(@NonNull OnItemChangedListener<?> listener) {
        itemChangedListeners.add(cast(listener));
    }

    public void removeItemChangedListener(@NonNull OnItemChangedListener<?> listener) {
        itemChangedListeners.remove(listener);
    }

    public void addScrollStateChangeListener(@NonNull ScrollStateChangeListener<?> listener) {
        scrollStateListeners.add(cast(listener));
    }

    public void removeScrollStateChangeListener(@NonNull ScrollStateChangeListener<?> listener) {
        scrollStateListeners.remove(listener);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        ViewHolder pending = pendingPosition == NO_POSITION ? null : findViewHolderForAdapterPosition(pendingPosition);
        if (pending != null && getLayoutManager() instanceof LinearLayoutManager) {
            // the item laid out at the start is moved to the centre
            int position = pendingPosition;
            pendingPosition = NO_POSITION;
            ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, (getWidth() - pending.itemView.getWidth()) / 2);
            return;
        }
        transformItems();
        updateCurrentItem();
    }

    private void updateCurrentItem() {
        View centre = snapHelper.findSnapView(getLayoutManager());
        int position = centre == null ? NO_POSITION : getChildAdapterPosition(centre);
        if (position != NO_POSITION && position != currentItem) {
            currentItem = position;
            for (OnItemChangedListener<ViewHolder> listener : itemChangedListeners) {
                listener.onCurrentItemChanged(getChildViewHolder(centre), position);
            }
        }
    }

    private void transformItems() {
        if (itemTransformer == null || getWidth() == 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            itemTransformer.transformItem(child, offsetOf(child));
        }
    }

    /** Distance of the child's centre from this view's centre, in child widths (0 is centred). */
    private float offsetOf(View child) {
        float childCentre = (child.getLeft() + child.getRight()) / 2f;
        return child.getWidth() == 0 ? 0f : (childCentre - getWidth() / 2f) / child.getWidth();
    }

    @SuppressWarnings("unchecked")
    private static <T> T cast(Object listener) {
        return (T) listener;
    }

    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }

    public interface ScrollStateChangeListener<T extends ViewHolder> {
        void onScrollStart(@NonNull T currentItemHolder, int adapterPosition);

        void onScrollEnd(@NonNull T currentItemHolder, int adapterPosition);

        void onScroll(float scrollPosition, int currentPosition, int newPosition, @Nullable T currentHolder, @Nullable T newCurrent);
    }
}
