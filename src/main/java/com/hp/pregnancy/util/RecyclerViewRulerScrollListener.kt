/*
 * Calls back, after every scroll, with the adapter position of the child whose horizontal center
 * is nearest the list's center. Example: width 1000 gives a center of 500, and children centered
 * at 420 and 540 are 80 and 40 away, so the second is reported.
 */
package com.hp.pregnancy.util

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class RecyclerViewRulerScrollListener(private val onScroll: (Int) -> Unit) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val childCount = recyclerView.childCount
        if (childCount == 0) return

        val recyclerCenterX = recyclerView.width / 2f
        var centeredItem: View? = null
        var minDistance = Float.MAX_VALUE

        for (i in 0 until childCount) {
            val child = recyclerView.getChildAt(i)
            val childCenterX = child.left + (child.width / 2f)
            val distance = abs(childCenterX - recyclerCenterX)
            // Strict less-than keeps the first of two equally distant children.
            if (distance < minDistance) {
                minDistance = distance
                centeredItem = child
            }
        }

        centeredItem?.let {
            val position = recyclerView.getChildAdapterPosition(it)
            // Skipped when the child no longer maps to an adapter position.
            if (position != RecyclerView.NO_POSITION) onScroll(position)
        }
    }
}
