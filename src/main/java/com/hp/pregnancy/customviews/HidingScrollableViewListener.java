/*
 * Calls onHide on the first scroll step that increases scrollY and onShow on the first step that
 * decreases it. The hidden flag makes each callback fire only once per change of direction. Every
 * scroll change, including ones that cause no switch, is also forwarded to scrollNotifier when one
 * is set.
 */
package com.hp.pregnancy.customviews;

import androidx.core.widget.NestedScrollView;

import com.hp.pregnancy.util.IScrollNotifier;

public abstract class HidingScrollableViewListener implements androidx.core.widget.NestedScrollView.OnScrollChangeListener {
    public boolean hidden = false;
    public IScrollNotifier scrollNotifier;

    public abstract void onHide();

    public abstract void onShow();

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY > oldScrollY && !hidden) {
            hidden = true;
            onHide();
        } else if (scrollY < oldScrollY && hidden) {
            hidden = false;
            onShow();
        }

        if (scrollNotifier != null) {
            scrollNotifier.notifyScrolled(this, scrollX, scrollY, oldScrollX, oldScrollY);
        }
    }
}
