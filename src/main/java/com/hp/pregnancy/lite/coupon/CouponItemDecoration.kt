/*
 * Pads every item by verticalSpace on the left and right and by half of it above and below. With
 * 16, neighbouring cards sit 8 + 8 = 16 apart; with an odd 15, integer division gives 7 each and a
 * gap of 14.
 */
package com.hp.pregnancy.lite.coupon

import android.graphics.Rect
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

@StabilityInferred(parameters = 0)
class CouponItemDecoration(private val verticalSpace: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        outRect.left = verticalSpace
        outRect.right = verticalSpace
        outRect.top = verticalSpace / 2
        outRect.bottom = verticalSpace / 2
    }
}
