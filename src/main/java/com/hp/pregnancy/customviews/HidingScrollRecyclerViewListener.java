/*
 * Scroll listener that calls onHide after the list has scrolled forward (positive dy) by more than
 * 40 pixels in total while visible. It calls onShow after the list has scrolled back by more than
 * 40 while hidden, and it resets the counter on each switch.
 */
package com.hp.pregnancy.customviews;

import androidx.recyclerview.widget.RecyclerView;

public abstract class HidingScrollRecyclerViewListener extends RecyclerView.OnScrollListener {
    public int scrollDistance = 0;
    public boolean visible = true;

    public abstract void onHide();

    public abstract void onShow();

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The threshold is checked before this call's dy is added, so the switch happens on the
        // call after the total passes 40. The visible flag becomes false even when onHide is
        // skipped because the content fits.
        if (scrollDistance > 40 && visible) {
            if (((HidingScrollRecyclerView) recyclerView).isContentScrollable()) {
                onHide();
            }
            visible = false;
            scrollDistance = 0;
        } else if (scrollDistance < -40 && !visible) {
            onShow();
            visible = true;
            scrollDistance = 0;
        }

        if ((visible && dy > 0) || (!visible && dy < 0)) {
            scrollDistance += dy;
        }
    }
}
