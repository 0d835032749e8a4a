/*
 * Horizontal scroll view that reports the final scroll position once movement stops after a touch
 * gesture. When the finger lifts at a different position from where it went down, the view polls
 * getScrollX every 50 ms. It calls the listener once two readings in a row match.
 */
package com.hp.pregnancy.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class ScrollViewWithOnStopListener extends HorizontalScrollView {
    public interface OnScrollStopListener {
        void onScrollStopped(int scrollPosition);
    }

    public OnScrollStopListener scrollStopListener;

    public void setOnScrollStoppedListener(OnScrollStopListener scrollStopListener) {
        this.scrollStopListener = scrollStopListener;
    }

    public ScrollViewWithOnStopListener(Context context) {
        super(context);
    }

    public ScrollViewWithOnStopListener(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int lastScrollX = 0;

    public final void scheduleScrollCheck() {
        lastScrollX = getScrollX();

        // Example: the finger lifts at 300, then the checks read 420, 450 and 450. The first two
        // differ from the stored value and reschedule; the third matches, and the listener
        // receives 450. The runnable is posted to the view, so it runs on the UI thread.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                int scrollX = getScrollX();
                if (scrollX == lastScrollX) {
                    if (scrollStopListener != null) {
                        scrollStopListener.onScrollStopped(getScrollX());
                    }
                } else {
                    lastScrollX = scrollX;
                    rescheduleScrollCheck(ScrollViewWithOnStopListener.this);
                }
            }
        }, 50);
    }

    public static void rescheduleScrollCheck(ScrollViewWithOnStopListener scrollView) {
        scrollView.scheduleScrollCheck();
    }

    public int touchDownScrollX;

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            touchDownScrollX = getScrollX();
        } else if (action == MotionEvent.ACTION_UP) {
            // A tap that leaves the scroll position unchanged schedules no check, so the listener
            // is not called for it.
            if (touchDownScrollX != getScrollX()) {
                scheduleScrollCheck();
            }
        }

        return super.onTouchEvent(ev);
    }
}
