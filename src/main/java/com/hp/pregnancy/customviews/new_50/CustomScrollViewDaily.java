/*
 * Scroll view that reports to one listener. It passes on each scroll offset change, and on every
 * finger release whether the finger ended above its down point (swipe up) or not (swipe down). The
 * listener is called with no null check, so setOnScrollViewListener must run before the view
 * scrolls or is touched.
 */
package com.hp.pregnancy.customviews.new_50;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class CustomScrollViewDaily extends ScrollView {

    public float touchDownY;
    public float touchUpY;

    public CustomScrollViewDaily(Context context) {
        this(context, null);
    }

    public CustomScrollViewDaily(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomScrollViewDaily(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public interface OnScrollViewListener {
        void onSwipeUp();

        void onSwipeDown();

        void onScrollChanged(CustomScrollViewDaily view, int l, int t, int oldl, int oldt);
    }

    public OnScrollViewListener scrollViewListener;

    public void setOnScrollViewListener(final OnScrollViewListener listener) {
        scrollViewListener = listener;
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownY = event.getY();
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            touchUpY = event.getY();
            // Down at 600 and up at 450 gives 150 > 0, a swipe up. An equal position gives 0 and
            // counts as a swipe down.
            if (touchDownY - touchUpY > 0) {
                scrollViewListener.onSwipeUp();
            }else
                scrollViewListener.onSwipeDown();
        }
        // Every event still reaches ScrollView, so scrolling works alongside the callbacks.
        return super.onTouchEvent(event);
    }
}
