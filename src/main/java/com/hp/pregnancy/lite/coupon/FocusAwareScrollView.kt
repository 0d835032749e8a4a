/*
 * A NestedScrollView that passes each scroll to a list of registered listeners and can report when
 * chosen child views become fully visible or hidden. trackChildViewVisibility waits 500 ms, then
 * installs an OnScrollChangeListener that rechecks every tracked child on each scroll and calls
 * the listener only for children whose state changed. Per-child state is a BooleanArray indexed
 * like the children list and starts all false, so a child already visible is reported only after
 * the first scroll.
 */
package com.hp.pregnancy.lite.coupon

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView

class FocusAwareScrollView : NestedScrollView {

    /**
     * Public and mutable: callers add or remove listeners directly, and onScrollChanged reads it
     * on every scroll.
     */
    val scrollListeners = mutableListOf<OnScrollViewListener>()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    interface ChildViewVisibilityChangeListener {
        fun onChildViewVisibilityChanged(childView: View, isVisible: Boolean)
    }

    interface OnScrollViewListener {
        fun onScrollChanged(
            scrollView: FocusAwareScrollView,
            x: Int, y: Int,
            oldx: Int, oldy: Int
        )
    }

    /**
     * Each call replaces any OnScrollChangeListener already set on this view and starts with
     * fresh, all-false state.
     */
    fun trackChildViewVisibility(
        children: ArrayList<View>,
        listener: ChildViewVisibilityChangeListener
    ) {
        val visibilityArray = BooleanArray(children.size)

        postDelayed(
            { setupVisibilityTracking(this, children, visibilityArray, listener) },
            500
        )
    }

    private fun setupVisibilityTracking(
        scrollView: FocusAwareScrollView,
        children: ArrayList<View>,
        visibilityArray: BooleanArray,
        listener: ChildViewVisibilityChangeListener
    ) {
        scrollView.getHitRect(Rect())
        scrollView.getLocationOnScreen(IntArray(2))
        scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, x, y, oldX, oldY ->
                notifyVisibilityChanges(
                    children,
                    scrollView,
                    visibilityArray,
                    listener,
                    v,
                    x,
                    y,
                    oldX,
                    oldY
                )
            }
        )
    }

    private fun notifyVisibilityChanges(
        children: ArrayList<View>,
        scrollView: FocusAwareScrollView,
        visibilityArray: BooleanArray,
        listener: ChildViewVisibilityChangeListener,
        v: NestedScrollView?,
        x: Int,
        y: Int,
        oldX: Int,
        oldY: Int
    ) {
        // Null entries are skipped, but the index is kept, so visibilityArray stays aligned with
        // children. Example: child 2 was false and is now inside the viewport, so its slot becomes
        // true and the listener gets (child, true) once.
        children.forEachIndexed { index, childView ->
            childView?.run {
                val isVisible = isViewInVisibleRect(scrollView, this)
                if (visibilityArray[index] != isVisible) {
                    visibilityArray[index] = isVisible
                    listener.onChildViewVisibilityChanged(this, visibilityArray[index])
                }
            }
        }
    }

    override fun onScrollChanged(x: Int, y: Int, oldX: Int, oldY: Int) {
        // Walking the indices from the end means a listener that removes itself during its
        // callback does not shift the indices still to be visited.
        for (i in scrollListeners.indices.reversed()) {
            scrollListeners[i].onScrollChanged(this, x, y, oldX, oldY)
        }
        super.onScrollChanged(x, y, oldX, oldY)
    }

}
