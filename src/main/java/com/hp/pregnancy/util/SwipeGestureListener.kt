/*
 * Turns fling gestures into horizontal swipe callbacks on listener, which must be assigned before
 * any fling arrives.
 */
package com.hp.pregnancy.util

import android.view.GestureDetector
import android.view.MotionEvent

class SwipeGestureListener : GestureDetector.SimpleOnGestureListener() {

    open lateinit var listener: OnFlingListener

    override fun onDown(e: MotionEvent): Boolean {
        return false
    }

    /**
     * A fling counts only when the horizontal distance exceeds the vertical one and both |diffX|
     * and |velocityX| exceed 100. For example, x going from 300 to 100 gives diffX -200 and
     * onSwipe(1), while a left-to-right fling gives -1. A null start event or an unset listener
     * throws inside the try, and the exception is logged and false is returned.
     */
    override fun onFling(eve1: MotionEvent?, eve2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        try {
            val diffX: Float = eve2!!.x - eve1!!.x
            val diffY: Float = eve2!!.y - eve1!!.y
            if (Math.abs(diffX) > Math.abs(diffY)) {
                if (Math.abs(diffX) > 100 && Math.abs(velocityX) > 100) {
                    if (diffX > 0) {
                        listener.onSwipe(-1)
                    } else {
                        listener.onSwipe(1)
                    }
                    return true
                }
            }
            return false
        } catch (e: Exception) {
            logException(e)
        }
        return false
    }
}
