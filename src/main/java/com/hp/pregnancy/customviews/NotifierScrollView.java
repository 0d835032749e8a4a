/*
 * ScrollView that forwards every scroll change, with the new and old offsets and the view itself,
 * to one IScrollNotifier listener.
 */
package com.hp.pregnancy.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.hp.pregnancy.listeners.IScrollNotifier;

/**
 * ScrollView that reports each scroll change to the listener set with setScrollViewListener.
 */
public class NotifierScrollView extends ScrollView {

    /**
     * Only one listener is kept: setting another replaces it, and null turns reporting off.
     */
    private IScrollNotifier scrollViewListener;

    public NotifierScrollView(Context context) {
        super(context);
    }

    public NotifierScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NotifierScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(IScrollNotifier scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The ScrollView's own handling runs first, so the listener sees the view already at the
        // new offset.
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
