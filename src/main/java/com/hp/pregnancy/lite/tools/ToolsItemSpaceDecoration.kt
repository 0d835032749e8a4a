/*
 * Spaces the tools list. Card items get cardSpacing on all four sides, and other items get it on
 * every side except the top. The list itself gets side and bottom padding, with clipping to
 * padding turned off.
 */
package com.hp.pregnancy.lite.tools

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ToolsItemSpaceDecoration(
    private val cardSpacing: Int,
    private val recyclerViewSpacing: Int,
    private val toolsItemsList: List<IToolItem>,
) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        parent.setPadding(
            recyclerViewSpacing, 0, recyclerViewSpacing,
            recyclerViewSpacing
        )
        // With clipping off, items scroll through the padded area instead of being cut at its
        // edge.
        parent.clipToPadding = false
        val currentItemPosition = parent.getChildAdapterPosition(view)
        // The adapter position indexes toolsItemsList directly, so this list must hold the same
        // items, in the same order, as the adapter's list.
        if (toolsItemsList[currentItemPosition].toolItemType == ToolItemType.Card) {
            outRect.top = cardSpacing
            outRect.bottom = cardSpacing
            outRect.right = cardSpacing
            outRect.left = cardSpacing
            return
        }
        outRect.bottom = cardSpacing
        outRect.left = cardSpacing
        outRect.right = cardSpacing
    }
}
