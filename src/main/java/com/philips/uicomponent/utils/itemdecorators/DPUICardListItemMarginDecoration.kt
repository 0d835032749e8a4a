/*
 * Spaces cards in a RecyclerView using the dpui_card_padding dimension: full padding on both sides
 * and half of it above and below, with a few positions exempt.
 */
package com.philips.uicomponent.utils.itemdecorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.philips.uicomponent.R

class DPUICardListItemMarginDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val padding = view.resources.getDimensionPixelSize(R.dimen.dpui_card_padding)
        if (padding > 0) {
            outRect.left = padding
            // With padding 16, position 3 gets 8 above and 8 below, position 1 gets no top offset
            // and position 0 gets no bottom offset.
            outRect.top = if (position != 1) padding / 2 else 0
            outRect.right = padding
            outRect.bottom = if (position > 0) padding / 2 else 0
        }
    }
}
