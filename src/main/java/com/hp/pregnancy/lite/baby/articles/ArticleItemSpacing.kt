/*
 * Item decoration that spaces out the article list. Every item gets bottom spacing, every item
 * except the first gets side margins, and the second item also gets top spacing.
 */
package com.hp.pregnancy.lite.baby.articles

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hp.pregnancy.lite.R

class ArticleItemSpacing : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val bottomSpacing = parent.context.resources.getDimensionPixelSize(R.dimen._20sdp)
        val sideSpacing = parent.context.resources.getDimensionPixelSize(R.dimen._12sdp)
        val topSpacing = parent.context.resources.getDimensionPixelSize(R.dimen._10dp)
        outRect.bottom = bottomSpacing
        // Layout position 0 stays flush with the list edges, and position 1 is the first inset
        // item.
        val position: Int = parent.getChildLayoutPosition(view)
        if (position != 0) {
            outRect.left = sideSpacing
            outRect.right = sideSpacing
        }

        if (position == 1)
        {
            outRect.top = topSpacing
        }

    }
}
