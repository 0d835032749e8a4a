/*
 * A RecyclerView SnapHelper that, after a fling, jumps a number of items estimated from the fling
 * distance and the average item size, then places the chosen item's center at the container's
 * center. findTargetSnapPosition uses findSnapView to get the current item and computeScrollOffset
 * to get the jump. calculateDistanceToFinalSnap turns the target into per-axis pixel offsets
 * through distanceToCenter. The orientation helpers are cached and rebuilt when a different layout
 * manager is passed in. With a LinearLayoutManager, a fully visible first or last item is chosen
 * instead of the center child, so both ends of the list can be snapped to.
 */
package com.hp.pregnancy.lite.me.myweight

import android.graphics.PointF
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * <p>
 * This class is used to support one item snapping while scrolling. After the recyclerview scrolls
 * and stops, the item found by [findSnapView] will be placed at the center.
 * </p>
 */
class MyLinearSnapHelper : SnapHelper() {

    companion object {
         val DEFAULT_VISIBLE_COUNT =8
    }

    /**
     * Cached helper that is rebuilt by getVerticalHelper whenever it belongs to a different layout
     * manager; mHorizontalHelper below works the same way.
     */
    private var mVerticalHelper: OrientationHelper? = null

    private var mHorizontalHelper: OrientationHelper? = null

    /**
     * Estimate how many items to jump, based on the fling distance and the average item size.
     */
    private fun computeScrollOffset(
        layoutManager: RecyclerView.LayoutManager, helper: OrientationHelper,
        velocityX: Int, velocityY: Int
    ): Int {
        // SnapHelper's calculateScrollDistance gives the x and y distance that a fling with these
        // velocities would travel.
        val scrollDistance =
            calculateScrollDistance(velocityX, velocityY)
        val itemSize = computeItemFraction(layoutManager, helper)
        if (itemSize <= 0) {
            return 0
        }

        // The larger axis is used, and callers pass zero velocity for the other axis.
        val scrollDistanceOnAxis: Int =
            if (Math.abs(scrollDistance[0]) > Math.abs(scrollDistance[1])) {
                scrollDistance[0]
            } else {
                scrollDistance[1]
            }
        // For example, 900 px over 200 px items is 4.5, which Math.round turns into a jump of 5.
        return Math.round(scrollDistanceOnAxis / itemSize)
    }

    /**
     * Compute the average size of a visible item along the helper's axis.
     *
     * @return the average item size, or 1 if it cannot be determined.
     */
    private fun computeItemFraction(
        layoutManager: RecyclerView.LayoutManager,
        helper: OrientationHelper
    ): Float {
        val childCount = layoutManager.childCount
        if (childCount == 0) {
            return 1f
        }

        var pos: Int
        var minPos = Integer.MAX_VALUE
        var maxPos = Integer.MIN_VALUE
        var closestStartChild: View? = null
        var closestEndChild: View? = null

        // Finds the children with the lowest and highest adapter positions, skipping children that
        // have no position.
        for (i in 0 until childCount) {
            val child = layoutManager.getChildAt(i)!!
            pos = layoutManager.getPosition(child)
            if (pos == RecyclerView.NO_POSITION) continue
            if (pos < minPos) {
                minPos = pos
                closestStartChild = child
            }
            if (pos > maxPos) {
                maxPos = pos
                closestEndChild = child
            }
        }

        if (closestStartChild == null || closestEndChild == null) {
            return 1f
        }

        // The span runs from the earliest start to the latest end of the two edge children,
        // decorations included.
        val start = Math.min(helper.getDecoratedStart(closestStartChild), helper.getDecoratedStart(closestEndChild))
        val end = Math.max(helper.getDecoratedEnd(closestStartChild), helper.getDecoratedEnd(closestEndChild))
        val distance = end - start
        if (distance == 0) {
            return 1f
        }

        // For example, positions 3 to 6 spanning 800 px count as 4 items, which gives 200 px per
        // item.
        val items = maxPos - minPos + 1
        return distance * 1.0f / items
    }

    /**
     * This implementation gets the child view closest to layout's center to get the target view.
     */
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        // When both axes can scroll, the vertical axis wins.
        if (layoutManager.canScrollVertically())
            return findCenterView(layoutManager, getVerticalHelper(layoutManager))
        else if (layoutManager.canScrollHorizontally())
            return findCenterView(layoutManager, getHorizontalHelper(layoutManager))

        return null
    }

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray? {
        // Index 0 holds the horizontal offset and index 1 the vertical one, and an axis that
        // cannot scroll gets 0.
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToCenter(
                layoutManager, targetView,
                getHorizontalHelper(layoutManager)
            )
        } else {
            out[0] = 0
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToCenter(
                layoutManager, targetView,
                getVerticalHelper(layoutManager)
            )
        } else {
            out[1] = 0
        }

        return out
    }

    fun distanceToCenter(
        layoutManager: RecyclerView.LayoutManager, targetView: View,
        helper: OrientationHelper
    ): Int {
        // A positive result means the child's center lies past the container's center. For
        // example, a child starting at 300 and 200 wide has its center at 400; against a 600 px
        // space with no padding the container center is 300, so this returns 100.
        val childCenter = helper.getDecoratedStart(targetView) + (helper.getDecoratedMeasurement(targetView) / 2)
        val containerCenter: Int
        // With clipToPadding on, the center is taken inside the padded area; otherwise it is half
        // of the helper's end.
        if (layoutManager.clipToPadding) {
            containerCenter = helper.startAfterPadding + helper.totalSpace / 2
        } else {
            containerCenter = helper.end / 2
        }
        return childCenter - containerCenter
    }

    private fun findCenterView(
        layoutManager: RecyclerView.LayoutManager,
        helper: OrientationHelper
    ): View? {
        // Edge rule: a fully visible first or last item is returned before any center search, so
        // the list can rest at either end.
        if(layoutManager is LinearLayoutManager){
            if ((layoutManager).findFirstCompletelyVisibleItemPosition() == 0)
                // getChildAt(0) is the first child in layout order, which is used here as the view
                // for position 0.
                return layoutManager.getChildAt(0)
            else if ((layoutManager).findLastCompletelyVisibleItemPosition() == (layoutManager).itemCount -1)
                return layoutManager.findViewByPosition((layoutManager).itemCount-1)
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
        var absClosest = Integer.MAX_VALUE

        for (i in 0 until childCount) {
            // Null children are skipped; the child with the smallest distance to the center wins,
            // and on a tie the earlier child is kept.
            val child = layoutManager.getChildAt(i) ?: continue
            val childCenter = helper.getDecoratedStart(child) + helper.getDecoratedMeasurement(child) / 2
            val absDistance = Math.abs(childCenter - center)

            if (absDistance < absClosest) {
                absClosest = absDistance
                closestChild = child
            }
        }

        return closestChild
    }

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        // A scroll vector is needed to know which direction leads toward higher positions; without
        // one, no target is chosen.
        if (layoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider) {
            return RecyclerView.NO_POSITION
        }

        val itemCount = layoutManager.getItemCount()
        if (itemCount == 0) {
            return RecyclerView.NO_POSITION
        }

        val currentView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION

        val currentPosition = layoutManager.getPosition(currentView)
        if (currentPosition == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION
        }

        // The vector toward the last item shows whether higher positions lie in the negative
        // direction, as in a reversed layout; in that case the jump is negated.
        val vectorForEnd = layoutManager.computeScrollVectorForPosition(itemCount - 1)
            ?: // cannot get a vector for the given position.
            return RecyclerView.NO_POSITION

        var deltaJump: Int
        if (layoutManager.canScrollHorizontally()) {
            deltaJump = computeScrollOffset(
                layoutManager, getHorizontalHelper(layoutManager), velocityX, 0
            )
            if (vectorForEnd.x < 0) {
                deltaJump = -deltaJump
            }
        } else {
            deltaJump = 0
        }

        // When both axes can scroll, the vertical result replaces the horizontal one.
        if (layoutManager.canScrollVertically()) {
            val deltaJumpY = computeScrollOffset(
                layoutManager, getVerticalHelper(layoutManager), 0, velocityY
            )
            if (vectorForEnd.y < 0) {
                deltaJump = -deltaJumpY
            } else {
                deltaJump = deltaJumpY
            }
        }

        // With no jump, NO_POSITION is returned, so this helper does not take over the fling.
        if (deltaJump == 0) {
            return RecyclerView.NO_POSITION
        }

        // The target is clamped to valid positions. For example, current 8 plus a jump of 5 with
        // 10 items gives 13, which becomes 9.
        var targetPos = currentPosition + deltaJump
        if (targetPos < 0) {
            targetPos = 0
        }
        if (targetPos >= itemCount) {
            targetPos = itemCount - 1
        }
        return targetPos
    }

    /**
     * Reuses the cached helper unless it was built for a different layout manager.
     */
    private fun getVerticalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        if (mVerticalHelper != null) {
            if (mVerticalHelper!!.layoutManager !== layoutManager)
                mVerticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
        } else {
            mVerticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
        }

        return mVerticalHelper!!
    }

    private fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        if (mHorizontalHelper != null) {
            if (mHorizontalHelper!!.layoutManager !== layoutManager)
                mHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        } else {
            mHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        }

        return mHorizontalHelper!!
    }
}
