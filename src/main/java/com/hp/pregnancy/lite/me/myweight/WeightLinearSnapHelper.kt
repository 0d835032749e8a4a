/*
 * Snaps a RecyclerView so the item nearest the container's center settles at that center. With a
 * LinearLayoutManager, a fully visible first or last item is chosen instead. SnapHelper drives the
 * process: findSnapView picks the view, calculateDistanceToFinalSnap turns it into a scroll
 * offset, and on a fling findTargetSnapPosition estimates how many items the fling covers from the
 * average size of the items on screen. The two OrientationHelper fields are created lazily, one
 * per axis, shared by all these steps, and rebuilt whenever a different layout manager is passed
 * in.
 */
package com.hp.pregnancy.lite.me.myweight

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

class WeightLinearSnapHelper : SnapHelper() {
    /**
     * Each helper is cached per axis. getVerticalHelper and getHorizontalHelper replace it when
     * the layout manager it was built for is not the one passed in.
     */
    private var mVerticalHelper: OrientationHelper? = null
    private var mHorizontalHelper: OrientationHelper? = null

    companion object {}

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray {
        // Holds signed pixel offsets [x, y]. An axis the layout manager cannot scroll gets 0, so
        // the snap only moves along axes that scroll.
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToCenter(layoutManager, targetView, getHorizontalHelper(layoutManager))
        } else out[0] = 0

        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToCenter(layoutManager, targetView, getVerticalHelper(layoutManager))
        } else out[1] = 0

        return out
    }

    private fun distanceToCenter(
        layoutManager: RecyclerView.LayoutManager, targetView: View,
        helper: OrientationHelper
    ): Int {
        // Centers use decorated bounds, so item decorations count toward the child's size.
        // Example: start 100 and measurement 200 give a child center of 200; with
        // startAfterPadding 0 and totalSpace 600 the container center is 300, so the result is
        // -100, meaning the child sits 100px before center.
        val childCenter = helper.getDecoratedStart(targetView) +
                helper.getDecoratedMeasurement(targetView) / 2
        val containerCenter: Int
        if (layoutManager.clipToPadding) {
            containerCenter = helper.startAfterPadding + helper.totalSpace / 2
        } else {
            // Without clipToPadding, the center is half of the helper's full end, padding
            // included.
            containerCenter = helper.end / 2
        }
        return childCenter - containerCenter
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        // Vertical is checked first, so a layout manager that scrolls both ways is centered on the
        // vertical axis only.
        if (layoutManager.canScrollVertically()) {
            return findCenterView(layoutManager, getVerticalHelper(layoutManager))
        } else if (layoutManager.canScrollHorizontally()) {
            return findCenterView(layoutManager, getHorizontalHelper(layoutManager))
        }
        return null
    }

    private fun findCenterView(
        layoutManager: RecyclerView.LayoutManager,
        helper: OrientationHelper
    ): View? {

        // At either end of the list, the fully visible edge item is returned instead of the
        // centered one, so the first and last items can rest at the edge rather than being pulled
        // to center.
        if (layoutManager is LinearLayoutManager) {
            val firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition()
            if (firstVisible == 0) {
                return layoutManager.findViewByPosition(firstVisible)
            }

            val lastVisible = layoutManager.findLastCompletelyVisibleItemPosition()
            if (lastVisible == layoutManager.itemCount - 1) {
                return layoutManager.findViewByPosition(lastVisible)
            }
        }

        val childCount = layoutManager.childCount
        if (childCount == 0) {
            return null
        }

        var closestChild: View? = null
        val center: Int
        if (layoutManager.clipToPadding) {
            center = helper.startAfterPadding + helper.totalSpace / 2
        } else {
            center = helper.end / 2
        }
        // The comparison below is strict, so when two children are equally close the earlier child
        // is kept.
        var absClosest = Integer.MAX_VALUE

        for (i in 0 until childCount) {
            val child = layoutManager.getChildAt(i)
            val childCenter = helper.getDecoratedStart(child) + helper.getDecoratedMeasurement(child) / 2
            val absDistance = Math.abs(childCenter - center)

            /** if child center is closer than previous closest, set it as closest  */
            if (absDistance < absClosest) {
                absClosest = absDistance
                closestChild = child
            }
        }
        return closestChild
    }

    override fun findTargetSnapPosition(
        layoutManager: RecyclerView.LayoutManager,
        velocityX: Int,
        velocityY: Int
    ): Int {
        // Without a ScrollVectorProvider no forward direction is known, and returning NO_POSITION
        // makes SnapHelper skip the fling snap.
        if (layoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider) return RecyclerView.NO_POSITION

        val itemCount = layoutManager.itemCount
        if (itemCount == 0) return RecyclerView.NO_POSITION

        val currentView: View? = findSnapView(layoutManager)
            ?: return RecyclerView.NO_POSITION

        val currentPosition = layoutManager.getPosition(currentView!!)

        if (currentPosition == RecyclerView.NO_POSITION) return RecyclerView.NO_POSITION

        // vectorForEnd points toward the last item. A negative component means positions grow in
        // the negative direction, as in a reversed layout, so the item delta is negated.
        val vectorProvider = layoutManager as RecyclerView.SmoothScroller.ScrollVectorProvider?
        val vectorForEnd = vectorProvider!!.computeScrollVectorForPosition(itemCount - 1)
            ?: return RecyclerView.NO_POSITION

        var deltaJump = 0
        if (layoutManager.canScrollHorizontally()) {
            deltaJump = estimateFlingPositionDiff(
                layoutManager,
                getHorizontalHelper(layoutManager),
                velocityX, 0
            )
            if (vectorForEnd.x < 0) deltaJump = -deltaJump
        }

        if (layoutManager.canScrollVertically()) {
            var deltaJumpY = estimateFlingPositionDiff(
                layoutManager, getVerticalHelper(layoutManager), 0,
                velocityY
            )
            if (vectorForEnd.y < 0) deltaJumpY = -deltaJumpY

            // When both axes scroll, the vertical estimate replaces the horizontal one.
            if (layoutManager.canScrollVertically()) {
                deltaJump = deltaJumpY;
            }

        }

        // A zero jump returns NO_POSITION, so a fling too weak to cross an item does not pick a
        // new target here.
        if (deltaJump == 0) return RecyclerView.NO_POSITION
        var targetPos = currentPosition + deltaJump


        // Clamps the target to the adapter range. For example, position 5 with a jump of -8
        // targets 0, and with 10 items a target of 12 becomes 9.
        if (targetPos < 0) targetPos = 0
        if (targetPos >= itemCount) targetPos = itemCount - 1

        return targetPos
    }

    /**
     * Estimate how many items we need to snap again
     *
     *
     * Estimate the distance of the entire scroll, then divide by the average size of items to figure
     * how many to scroll over
     *
     */
    private fun estimateFlingPositionDiff(
        layoutManager: RecyclerView.LayoutManager, helper: OrientationHelper,
        velocityX: Int, velocityY: Int
    ): Int {

        // calculateScrollDistance projects the fling travel. Callers pass 0 for the other axis, so
        // the larger-magnitude component is the axis being estimated.
        val computeDistance = calculateScrollDistance(velocityX, velocityY)
        val distance = if (Math.abs(computeDistance[0]) > Math.abs(computeDistance[1])) computeDistance[0] else computeDistance[1]

        val distancePerChild = computeDistancePerChild(layoutManager, helper)
        if (distancePerChild <= 0) return 0

        val flingPositionDiff: Int
        // Math.round on a Float rounds half up: 900 / 200 = 4.5 gives 5, while -4.5 gives -4.
        flingPositionDiff = Math.round(distance / distancePerChild)



        return flingPositionDiff
    }

    private fun computeDistancePerChild(
        layoutManager: RecyclerView.LayoutManager,
        helper: OrientationHelper
    ): Float {

        // Averages item size over the laid-out children: the span between the decorated edges of
        // the lowest and highest adapter positions, divided by the count of positions they cover.
        // Example: positions 3 to 6 spanning 0 to 800 give 800 / 4 = 200.
        val childCount = layoutManager.childCount
        if (childCount == 0) {
            return 1f
        }

        var minPositionView: View? = null
        var maxPositionView: View? = null
        var minPosition = Integer.MAX_VALUE
        var maxPosition = Integer.MIN_VALUE

        for (index in 0 until childCount) {
            val child = layoutManager.getChildAt(index)
            val childDecorAdapterPosition = layoutManager.getPosition(child!!)
            // Children without an adapter position are left out of the span.
            if (childDecorAdapterPosition == RecyclerView.NO_POSITION) {
                continue
            }

            if (childDecorAdapterPosition < minPosition) {
                minPosition = childDecorAdapterPosition
                minPositionView = child
            }

            if (childDecorAdapterPosition > maxPosition) {
                maxPosition = childDecorAdapterPosition
                maxPositionView = child
            }
        }

        // Returns 1 when no child has a position or the span is zero, so the division below never
        // divides by zero.
        if (minPositionView == null || maxPositionView == null) return 1f

        val start = Math.min(helper.getDecoratedStart(minPositionView), helper.getDecoratedStart(maxPositionView))
        val end = Math.max(helper.getDecoratedEnd(minPositionView), helper.getDecoratedEnd(maxPositionView))
        val distance = end - start
        if (distance == 0) {
            return 1f
        }

        return 1f * distance / (maxPosition - minPosition + 1)
    }

    private fun getVerticalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        // The check compares identity, so a new helper is made only for a different layout manager
        // instance.
        if (mVerticalHelper == null || mVerticalHelper!!.getLayoutManager() !== layoutManager) {
            mVerticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
        }
        return mVerticalHelper!!
    }

    private fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        if (mHorizontalHelper == null || mHorizontalHelper!!.getLayoutManager() !== layoutManager) {
            mHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        }
        return mHorizontalHelper!!
    }

}
