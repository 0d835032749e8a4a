/*
 * Nested scroll view that judges each vertical drag against where the finger went down. A finger
 * rising from that point scrolls normally. A level or downward move scrolls only when content is
 * already scrolled away from the top, and is otherwise consumed without scrolling. lastTouchY
 * holds the down position and is cleared when the gesture ends.
 */
package com.hp.pregnancy.customviews.new_50;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

public class CustomScrollView extends NestedScrollView {
    /**
     * Pager stored by setParentPager; it is null until then.
     */
    public ViewPager parentPager;
    public float lastTouchY = 0;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                event.getX();
                lastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastTouchY = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // Down at 500 and now at 420 gives 500 - 420 = 80 > 0, so the finger rose and the
                // normal handler scrolls. If the down event never reached this method, lastTouchY
                // is 0 and this test fails.
                if (lastTouchY - event.getY() > 0) {
                    return super.onTouchEvent(event);
                }
                // Returning true at the top claims the move without scrolling.
                if(getScrollY() > 0) {
                    if (getScrollY() > 0) {
                        return super.onTouchEvent(event);
                    } else {
                        if (parentPager == null) {
                            return false;
                        } else {
                            return parentPager.onTouchEvent(event);
                        }
                    }
                }else{
                    return true;
                }

        }

        return super.onTouchEvent(event);
    }

    public void setParentPager(ViewPager parentPager) {
        this.parentPager = parentPager;
    }
}
