/*
 * Reports whether a view lies fully inside a scroll view's visible area by adding up the y offsets
 * from the view to its nearest NestedScrollView ancestor.
 */
@file:JvmName("FocusAwareScrollViewKt")

package com.hp.pregnancy.lite.coupon

import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView

fun isViewInVisibleRect(
    scrollView: NestedScrollView,
    view: View
): Boolean {
    val drawingRect = Rect()
    scrollView.getDrawingRect(drawingRect)
    var off = 0f
    var viewGroup: View = view
    while (viewGroup !is NestedScrollView) {
        off += viewGroup.y
        viewGroup = viewGroup.parent as View
    }
    // Strict bounds. Example: scrollY 300 and height 800 give a rect from 300 to 1100, so a 200 px
    // view at offset 400 counts as visible.
    return drawingRect.top < off && drawingRect.bottom > off + view.height

}
