/*
 * Draws a horizontal divider under each visible row except the last, using the theme's listDivider
 * drawable with a left and top inset. The constructor resolves the drawable and registers the
 * decoration with the given RecyclerView. onDraw then paints dividers only when both a divider and
 * a layout manager exist. If resolving the divider throws, the decoration is never registered.
 */
package com.philips.uicomponent.utils.itemdecorators

import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import androidx.recyclerview.widget.RecyclerView
import com.philips.uicomponent.R
import kotlin.math.roundToInt

class ListCardItemDividerDecoration(recyclerView: RecyclerView) : RecyclerView.ItemDecoration() {
    companion object {
        private val dividerAttrs = intArrayOf(android.R.attr.listDivider)
    }

    private var divider: Drawable? = null

    init {
        initDivider(recyclerView)
    }

    private val tempRect = Rect()

    private fun initDivider(recyclerView: RecyclerView) {
        val context = recyclerView.context
        val a = context.obtainStyledAttributes(dividerAttrs)
        try {
            val baseDivider = a.getDrawable(0)
            val res = context.resources
            val inset = createInsetDivider(res, baseDivider, a)
            divider = inset
            // Registration happens here, so callers must not add this decoration to the list
            // themselves.
            recyclerView.addItemDecoration(this)
        } catch (e: Exception) {
            // Without a divider nothing is drawn
        }
    }
    private fun drawDividers(c: Canvas, parent: RecyclerView) {
        val left: Int
        val right: Int
        c.save()
        // When the list clips to its padding, dividers stay inside the padded area horizontally
        // and are clipped vertically; otherwise they span the full width.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            c.clipRect(
                left,
                parent.paddingTop,
                right,
                parent.height - parent.paddingBottom
            )
        } else {
            left = 0
            right = parent.width
        }

        // Subtracting one skips the last attached child: with 5 children, dividers go under the
        // first 4, and with 0 or 1 child none are drawn.
        val childCount = parent.childCount - 1
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, tempRect)
            val bottom = tempRect.bottom + child.translationY.roundToInt()
            // The divider fills the bottom intrinsicHeight pixels of the child's decorated bounds,
            // shifted by translationY so it follows rows that are moving.
            val top = bottom - (divider?.intrinsicHeight ?: 0)
            divider?.setBounds(left, top, right, bottom)
            divider?.draw(c)
        }
        c.restore()
    }
    private fun createInsetDivider(res: Resources, baseDivider: Drawable?, a: TypedArray): InsetDrawable {
        val inset = InsetDrawable(
            baseDivider,
            getInsetLeft(res), getInsetTop(res), 0, 0
        )
        // The TypedArray is recycled here, so initDivider must read everything it needs from it
        // before this call.
        a.recycle()
        return inset
    }
    private fun getInsetLeft(res: Resources): Int {
        return (res.getDimensionPixelSize(R.dimen.dpui_list_card_item_icon_width)
                + res.getDimensionPixelSize(R.dimen.dpui_8dp))
    }
    private fun getInsetTop(res: Resources): Int {
        return res.getDimensionPixelSize(R.dimen.dpui_6dp)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager == null || divider == null) {
            return
        }
        drawDividers(c, parent)
    }
}
