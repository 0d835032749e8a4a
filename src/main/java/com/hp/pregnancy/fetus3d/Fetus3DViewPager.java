/*
 * ViewPager for the weekly 3D views that turns pages through fake drags instead of user swipes.
 * startAutoScroll records a direction and calls scheduleStep, whose runnable drags one tenth of
 * the width per frame, 16 ms apart, until maxSteps frames have run. direction then returns to 0; a
 * non-zero direction is what isAutoScrolling reports and what blocks a second start.
 * onInterceptTouchEvent ignores touches during an auto scroll and outside the edge bands. In an
 * edge band it hands the event to ViewPager only when page swiping is enabled; otherwise a move
 * can tell the delegate that an edge was reached.
 */
package com.hp.pregnancy.fetus3d;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/*
* Swiping between the pages is disabled by default; see setPageSwipeEnabled.
* */
public class Fetus3DViewPager extends ViewPager {

    /**
     * Number of frames one auto scroll is split into.
     */
    private final int maxSteps = 10;
    private int step;
    /**
     * 0 means idle; 2 drags by positive offsets, and any other non-zero value drags by negative
     * ones.
     */
    private int direction;
    private Handler handler;
    /**
     * Delay in milliseconds between frames, so ten frames take about 160 ms of posting.
     */
    private final int frameDelay = 16;

    private Delegate delegate;
    /**
     * X position of the last intercepted event, used to tell which way the finger moved.
     */
    private float lastTouchX;
    private boolean pageSwipeEnabled;

    public Fetus3DViewPager(@NonNull Context context) {
        super(context);
        init();
    }

    public Fetus3DViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private float density = 0;
    /**
     * Edge band width in dp; onInterceptTouchEvent multiplies it by density.
     */
    private final int edgeSlop = 50;


    /**
     * Static accessors used by the anonymous Runnable in scheduleStep.
     */
    static Handler getHandler(Fetus3DViewPager t) {
        return t.handler;
    }

    static int getStep(Fetus3DViewPager t) {
        return t.step;
    }

    static int getDirection(Fetus3DViewPager t) {
        return t.direction;
    }

    static void setStep(Fetus3DViewPager t, int s) {
        t.step = s;
    }

    static void setDirection(Fetus3DViewPager t, int d) {
        t.direction = d;
    }


    public boolean isAutoScrolling() {
        return direction != 0;
    }

    public boolean isPageSwipeEnabled() {
        return pageSwipeEnabled;
    }


    private void init() {
        density = getResources().getDisplayMetrics().density;
        // Posted runnables run on the looper of the thread that built the view.
        handler = new Handler(Looper.myLooper());
    }


    // Moves the pager by one tenth of its width per frame until maxSteps frames have run.
    private void scheduleStep() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Direction 0 stops the loop; this also covers startAutoScroll(0), whose first
                // frame returns here.
                if (getDirection(Fetus3DViewPager.this) == 0) {
                    return;
                }

                float w = Fetus3DViewPager.this.getWidth();
                // The two terms differ by exactly w/maxSteps; for example, w = 1080 gives 108 px
                // at every step and 1080 px over ten steps.
                float dest = (getStep(Fetus3DViewPager.this) + 1) * w / maxSteps - w * getStep(Fetus3DViewPager.this) / maxSteps;
                // A fake drag is started each frame, and the offset is applied only when
                // beginFakeDrag returns true.
                boolean animate = beginFakeDrag();
                if (animate) {
                    fakeDragBy(
                            getDirection(Fetus3DViewPager.this) == 2 ? dest : -dest);
                }
                setStep(Fetus3DViewPager.this, getStep(Fetus3DViewPager.this) + 1);

                // After the tenth frame the drag ends and direction goes back to 0, which lets
                // startAutoScroll run again.
                if (getStep(Fetus3DViewPager.this) == maxSteps) {
                    if (animate) {
                        Fetus3DViewPager.this.endFakeDrag();
                    }
                    setDirection(Fetus3DViewPager.this, 0);
                } else {
                    getHandler(Fetus3DViewPager.this).postDelayed(this, frameDelay);
                }
            }
        }, frameDelay);
    }

    public void startAutoScroll(int direction) {
        // A request is ignored while a scroll is running, so the earlier direction wins.
        if (isAutoScrolling()) {
            return;
        }
        this.direction = direction;
        this.step = 0;
        beginFakeDrag();
        scheduleStep();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getPointerCount() < 1) {
            return false;
        }
        try {
            if (isAutoScrolling()) {
                // Returning false leaves touches to the children while auto scrolling.
                return false;
            }
            // Example: density 3 gives a 150 px band, so on a 1080 px wide view x < 150 is left
            // and x > 930 is right.
            float x = density * edgeSlop;
            boolean left = ev.getX() < x;
            boolean right = ev.getX() > getWidth() - x;
            if (left || right) {
                if (!pageSwipeEnabled) {
                    if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                        // Fires when the finger moves right inside the left band, or does not move
                        // right inside the right band. For example, x going from 40 to 60 in the
                        // left band reports onEdgeReached(false).
                        if (((ev.getX() > lastTouchX) ? true : false) == left) {
                            if (delegate != null) {
                                delegate.onEdgeReached(right);
                            }
                        }
                    }
                    // Updated before returning, so the next move compares with this event.
                    lastTouchX = ev.getX();
                    return false;
                }
                lastTouchX = ev.getX();
                // This is the only path on which the pager can intercept and swipe.
                return super.onInterceptTouchEvent(ev);
            }
            lastTouchX = ev.getX();
            // Touches in the middle of the view are never intercepted.
            return false;
        } catch (IllegalArgumentException ex) {
            // An IllegalArgumentException from this handling counts as not intercepting.
            return false;
        }


    }

    /**
     * A null delegate disables edge reports, since the call is skipped.
     */
    public void setDelegete(Delegate delegete) {
        this.delegate = delegete;
    }

    // If set to true, touches at the page edges may swipe between pages, false otherwise.
    public void setPageSwipeEnabled(boolean pageSwipeEnabled) {
        this.pageSwipeEnabled = pageSwipeEnabled;
    }


    public interface Delegate {
        /**
         * right is true for the right band and false for the left band.
         */
        void onEdgeReached(boolean right);
    }
}
