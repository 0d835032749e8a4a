/*
 * A ViewPager that pages vertically. Touch coordinates are remapped between the axes before the
 * stock horizontal logic sees them and restored afterwards. A page transformer cancels the
 * horizontal slide and moves each page up or down instead. An optional NestedScrollView decides
 * whether parents may still intercept touches.
 */
package com.hp.pregnancy.customviews.new_50;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

public class VerticalViewPager extends ViewPager {

    public NestedScrollView scrollView;

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Scales each coordinate into the other axis and changes the event in place, so a second call
     * undoes the first. On a 400x800 view, (100, 400) becomes (200, 200), and that maps back to
     * (100, 400).
     */
    public final MotionEvent swapAxes(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();

        float swappedX = (ev.getY() / height) * width;
        float swappedY = (ev.getX() / width) * height;

        ev.setLocation(swappedX, swappedY);
        return ev;
    }

    public final void init() {
        // Pages move vertically instead of horizontally.
        setPageTransformer(true, new VerticalPageTransformer());

        // Disable the over-scroll edge effect.
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // Reports no horizontal scrolling, so parents never wait on this view for sideways drags.
        return false;
    }

    @Override
    public boolean canScrollVertically(int direction) {
        // Vertical scrollability is the stock horizontal answer, because paging runs on the
        // swapped axis.
        return super.canScrollHorizontally(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final boolean intercepted = super.onInterceptTouchEvent(swapAxes(ev));
        // Restore the original coordinates
        swapAxes(ev);

        // Parents may still intercept only while the attached scroll view sits at its top;
        // otherwise, or when none is attached, they are told not to.
        if (scrollView != null && scrollView.getScrollY() == 0)
            return intercepted;

        requestDisallowInterceptTouchEvent(true);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        final boolean onTouchEvent = super.onTouchEvent(swapAxes(ev));
        // Puts back the original coordinates for any later handler of the same event.
        swapAxes(ev);
        return onTouchEvent;
    }

    public void setupWithScrollView(NestedScrollView scrollView) {
        this.scrollView = scrollView;
    }

    public static final class VerticalPageTransformer implements ViewPager.PageTransformer {

        private VerticalPageTransformer() {
        }

        @Override
        public void transformPage(View view, float position) {
            int pageWidth = view.getWidth();
            int pageHeight = view.getHeight();

            // Position is the page's offset in page widths from the current page; outside [-1, 1]
            // the page is hidden.
            if (position < -1) { // [-Infinity,-1)
                // This page is off-screen.
                view.setAlpha(0);
            } else if (position <= 1) { // [-1,1]

                view.setAlpha(1);
                // Counteract the default swipe
                view.setTranslationX(pageWidth * -position);
                // Move the page vertically instead
                float yPosition = position * pageHeight;
                // At position 0.5 on a 1080x1920 page, translationX is -540 and translationY is
                // 960, so the page sits half a screen lower.
                view.setTranslationY(yPosition);
            } else { // (1,+Infinity]
                // This page is off-screen.
                view.setAlpha(0);
            }
        }
    }
}
