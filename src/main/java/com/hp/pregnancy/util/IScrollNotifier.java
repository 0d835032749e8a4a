package com.hp.pregnancy.util;

import com.hp.pregnancy.customviews.HidingScrollableViewListener;

/*
This interface has a callback method which will be called on scrolling
 */
@SuppressWarnings("unused")
public interface IScrollNotifier {

    /**
     * Called on a scroll
     *
     * @param listener  HidingScrollableViewListener instance
     * @param l         Scroll value from left
     * @param t         Scroll value from top
     * @param oldL      old Scroll value from left
     * @param oldT      old Scroll value from top
     */
    void notifyScrolled(HidingScrollableViewListener listener, int l, int t, int oldL, int oldT);

}
