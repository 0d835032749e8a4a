/*
 * Turns a finger drag over a RecyclerView into range selection and reports the changes to an
 * OnDragSelectListener as inclusive position ranges. A drag is started from outside with
 * startDragSelection, which enables the listener and fixes the anchor. While enabled,
 * onInterceptTouchEvent claims the gesture and onTouchEvent sends moves to handleDragMove. In the
 * middle of the list the item under the finger is selected directly. Within edgeThreshold of the
 * top or bottom, a frame-posted ScrollRunnable scrolls the list and selects at the last remembered
 * point. Lifting, cancelling or a new down calls reset, which disables the listener, reports
 * onDragEnd and clears all drag state.
 */
package com.hp.pregnancy.lite.HospitalBag;

import android.content.Context;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.OverScroller;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.hp.pregnancy.lite.core.Logger;

public class DragSelectTouchListener implements RecyclerView.OnItemTouchListener {

    /**
     * Gate for both touch callbacks: startDragSelection sets it true and reset sets it false, so
     * touches pass through to the list whenever no drag is running.
     */
    public boolean enabled;
    public OnDragSelectListener dragSelectListener;

    /**
     * Upper bound, in pixels per frame, for auto-scroll; ScrollRunnable clamps each step to plus
     * or minus this value.
     */
    private static final int SPEED_OVERSCROLL = 16;
    /**
     * Height in pixels of each edge zone: 56 dp converted with the system display density, for
     * example 112 px at density 2.
     */
    public final int edgeThreshold;

    /**
     * Created lazily and used only as a running clock: while computeScrollOffset returns true the
     * runnable keeps reposting, but the distance scrolled comes from scrollSpeed.
     */
    public OverScroller scroller;

    public RecyclerView recyclerView;

    /**
     * Adapter position where the drag began and where the finger now is; -1 means no drag.
     */
    public int dragStartPosition;
    public int dragEndPosition;
    /**
     * Inclusive bounds of the range last reported, so updateSelection can send only the
     * difference; -1 means nothing reported yet.
     */
    public int lastMinPosition,
            lastMaxPosition;

    public boolean scrollingBottom, scrollingTop;
    /**
     * Last pointer point seen in an edge zone, replayed by ScrollRunnable to select whatever
     * scrolls under the finger; Float.MIN_VALUE marks it unset.
     */
    public float lastX = Float.MIN_VALUE;
    public float lastY = Float.MIN_VALUE;

    /**
     * Signed pixels per frame: negative scrolls up, positive scrolls down.
     */
    public int scrollSpeed;
    public int regionTop,
            regionBottom,
            topZoneEnd,
            bottomZoneStart;

    public final Runnable scrollRunnable = new ScrollRunnable();

    public class ScrollRunnable implements Runnable {
        @Override
        public void run() {
            if (scroller != null && scroller.computeScrollOffset()) {
                scrollAndSelect(scrollSpeed);
                ViewCompat.postOnAnimation(recyclerView, scrollRunnable);
            }
        }

        public final void scrollAndSelect(int dy) {
            // Clamps to the range -16 to 16; for example dy 20 scrolls 16 and dy -3 scrolls -3.
            int scrollDist = dy > 0 ? Math.min(dy, SPEED_OVERSCROLL) : Math.max(dy, -SPEED_OVERSCROLL);
            recyclerView.scrollBy(0, scrollDist);
            // Selects only when an edge-zone point was recorded, so scrolling alone never picks an
            // item from a stale position.
            if (lastX != Float.MIN_VALUE && lastY != Float.MIN_VALUE) {
                selectItemAt(recyclerView, lastX, lastY);
            }
        }
    }

    public DragSelectTouchListener() {
        float speedFactor = 56f;
        float DENSITY = Resources.getSystem().getDisplayMetrics().density;
        this.edgeThreshold = (int) (speedFactor * DENSITY);
              // No listener is set yet, so no onDragEnd is sent; this only puts every field in its
              // idle value.
              reset();
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Only an empty adapter blocks interception; a null adapter does not.
        if (!enabled || (rv.getAdapter() != null && rv.getAdapter().getItemCount() == 0)) {
            return false;
        }
        int action = e.getAction();
        if (action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_DOWN) {
            // A new down starts from idle state, dropping any leftover drag and auto-scroll.
            reset();
        }
        this.recyclerView = rv;
        int height = rv.getHeight();
        regionTop = 0;
        topZoneEnd = edgeThreshold;
        // With height 1000 and a 112 px threshold, the top zone is 0 to 112 and the bottom zone is
        // 888 to 1000.
        bottomZoneStart = height - edgeThreshold;
        regionBottom = height;
        // Returning true sends the rest of the gesture to onTouchEvent instead of letting the list
        // scroll it.
        return true;
    }
    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        if (!enabled) return;
        switch (e.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_POINTER_UP:
                reset();
                break;
            case MotionEvent.ACTION_MOVE:
                handleDragMove(recyclerView, e);
                break;
            default:
                Logger.debug(DragSelectTouchListener.class.getSimpleName(),"default case");
                break;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    // Handles logic for moving selection in DragSelection mode
    public final void handleDragMove(RecyclerView recyclerView, MotionEvent e) {
        // While auto-scrolling, the runnable selects at the saved point, so move events do not
        // select directly.
        if (!scrollingTop && !scrollingBottom) {
            processDragEvent(recyclerView, e);
        }
        // Runs on every move, so the finger can enter an edge zone, change speed within it, or
        // leave it.
        updateScrollSpeed(e);
    }
    public final void initScroller(Context context) {
        if (scroller == null) {
            scroller = new OverScroller(context, new LinearInterpolator());
        }
    }
    public final void updateSelection() {
        if (dragSelectListener == null || dragStartPosition == -1 ||
                dragEndPosition == -1) return;

        // The anchor can be on either side of the finger, so the range is normalised to min and
        // max.
        int min = Math.min(dragStartPosition, dragEndPosition);
        int max = Math.max(dragStartPosition, dragEndPosition);

        // startDragSelection seeds the last bounds with the anchor, so after it this branch is
        // skipped and only differences are sent.
        if (lastMinPosition == -1 || lastMaxPosition == -1) {
            // If nothing selected, select current diff
            if (max - min == 1) {
                dragSelectListener.selectRange(min, min, true);
            } else {
                dragSelectListener.selectRange(min, max, true);
            }
        } else {
            // Deselect items before the new start
            if (min > lastMinPosition) {
                dragSelectListener.selectRange(lastMinPosition, min - 1, false);
            }

            // Select items before the previous start
            if (min < lastMinPosition) {
                dragSelectListener.selectRange(min, lastMinPosition - 1, true);
            }

            // Select items after the previous end
            if (max > lastMaxPosition) {
                // Example: anchor 5 and last range 5 to 7; moving the finger to 9 selects 8 to 9,
                // and moving back to 6 then deselects 7 to 9.
                dragSelectListener.selectRange(lastMaxPosition + 1, max, true);
            }

            // Deselect items after the new end
            if (max < lastMaxPosition) {
                dragSelectListener.selectRange(max + 1, lastMaxPosition, false);
            }
        }
        // Saved after the calls, so the next update is compared against what the listener was just
        // told.
        lastMinPosition = min;
        lastMaxPosition = max;
    }
    public final void updateScrollSpeed(MotionEvent e) {
        int y = (int) e.getY();

        if (y >= regionTop && y <= topZoneEnd) { // check top
            lastX = e.getX();
            lastY = e.getY();
            // Speed rises toward the edge: with a 112 px zone, y 28 gives -16 * 84 / 112 = -12 and
            // y 0 gives -16; the int cast truncates toward zero.
            scrollSpeed = (int) (-SPEED_OVERSCROLL * ((float) (topZoneEnd - regionTop - (y - regionTop)) / (topZoneEnd - regionTop)));
            if (!scrollingTop) {
                scrollingTop = true;
                // Only the first entry into a zone starts the runnable; later moves only change
                // scrollSpeed, which the runnable reads each frame.
                startAutoScroll();
            }
        } else if (y < regionTop) { // check above top
            lastX = e.getX();
            lastY = e.getY();
            scrollSpeed = -SPEED_OVERSCROLL;
            if (!scrollingTop) {
                scrollingTop = true;
                startAutoScroll();
            }
        } else if (y >= bottomZoneStart && y <= regionBottom) { // check bottom
            lastX = e.getX();
            lastY = e.getY();
            // With bottomZoneStart 888 and height 1000, y 944 gives 16 * 56 / 112 = 8 px per
            // frame.
            scrollSpeed = (int) (SPEED_OVERSCROLL * ((float) (y - bottomZoneStart) / (regionBottom - bottomZoneStart)));
            if (!scrollingBottom) {
                scrollingBottom = true;
                startAutoScroll();
            }
        } else if (y > regionBottom) { // check below bottom
            lastX = e.getX();
            lastY = e.getY();
            scrollSpeed = SPEED_OVERSCROLL;
            if (!scrollingTop) {
                scrollingTop = true;
                startAutoScroll();
            }
        } else { // in the middle, no need to scroll.
            scrollingBottom = false;
            scrollingTop = false;
            lastX = Float.MIN_VALUE;
            lastY = Float.MIN_VALUE;
            stopAutoScroll();
        }
    }
    public final void reset() {
        // Disables first, then reports onDragEnd with the end position before that position is
        // cleared to -1.
        setActive(false);
        if (dragSelectListener != null && dragSelectListener instanceof OnAdvancedDragSelectListener) {
            ((OnAdvancedDragSelectListener) dragSelectListener).onDragEnd(dragEndPosition);
        }
        dragStartPosition = -1;
        dragEndPosition = -1;
        lastMinPosition = -1;
        lastMaxPosition = -1;
        scrollingTop = false;
        scrollingBottom = false;
        lastX = Float.MIN_VALUE;
        lastY = Float.MIN_VALUE;

        stopAutoScroll();
    }
    // Starts auto-scrolling (used for near-top/bottom zones)
    public void startAutoScroll() {
        if (recyclerView == null) {
            return;
        }
        initScroller(recyclerView.getContext());
        // A running scroller is left alone, so repeated calls do not stack runnables.
        if (scroller.isFinished()) {
            recyclerView.removeCallbacks(scrollRunnable);
            // The 5000 distance and 100000 ms duration only keep computeScrollOffset true for a
            // long time; each frame's actual step is scrollSpeed.
            scroller.startScroll(0, scroller.getCurrY(), 0, 5000, 100000);
            ViewCompat.postOnAnimation(recyclerView, scrollRunnable);
        }
    }
    // Enables or disables drag selection
    public void setActive(boolean active) {
        this.enabled = active;
    }
    // Begins drag selection from an item
    public void startDragSelection(int position) {
        setActive(true);
        // All four positions equal the anchor, so the first updateSelection compares against this
        // single item.
        dragStartPosition = position;
        dragEndPosition = position;
        lastMinPosition = position;
        lastMaxPosition = position;
        if (dragSelectListener != null && dragSelectListener instanceof OnAdvancedDragSelectListener) {
            ((OnAdvancedDragSelectListener) dragSelectListener).onDragStart(position);
        }
    }
    // Stops auto-scrolling of the RecyclerView
    public void stopAutoScroll() {
        if (scroller != null && !scroller.isFinished()) {
            recyclerView.removeCallbacks(scrollRunnable);
            scroller.abortAnimation();
        }
    }
    // Finds the item under the touch coordinates and updates the selection
    public void selectItemAt(RecyclerView recyclerView, float x, float y) {
        View v = recyclerView.findChildViewUnder(x, y);
        if (v != null) {
            int pos = recyclerView.getChildAdapterPosition(v);
            // Skips unbound positions and repeats of the current end, so moving within one item
            // sends no update.
            if (pos != RecyclerView.NO_POSITION && dragEndPosition != pos) {
                dragEndPosition = pos;
                updateSelection();
            }
        }
    }
    // Handles ACTION_MOVE to move selection in drag
    public final void processDragEvent(RecyclerView recyclerView, MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        selectItemAt(recyclerView, x, y);
    }
    public interface OnDragSelectListener {
        void selectRange(int fromInclusive, int toInclusive, boolean select);
    }
    public interface OnAdvancedDragSelectListener extends OnDragSelectListener {
        void onDragStart(int start);
        void onDragEnd(int current);
    }
    public DragSelectTouchListener setDragSelectListener(OnDragSelectListener dragSelectListener) {
        this.dragSelectListener = dragSelectListener;
        return this;
    }

}
