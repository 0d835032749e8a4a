/*
 * Decides whether list items or composables count as on screen. isItemAtCenter picks the visible
 * item whose midpoint is nearest a computed center. visibleItemsWithThreshold derives, from the
 * list's layout info, the indices whose threshold share lies inside the viewport. The two Modifier
 * helpers run a visibility test on each global positioning pass and report the result through the
 * callback. In each test the threshold in pixels is the node height times the fraction.
 */
package com.hp.pregnancy.compose.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.util.TypedValue
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.layout.positionInWindow
import com.hp.pregnancy.util.getStatusBarHeight
import kotlin.math.abs

/**
 * Treats the receiver as dp and converts it with the system display metrics, not a per-context
 * density. For example, 10 dp at density 2.0 gives 20f.
 */
fun Number.dpToPx() =
    TypedValue
        .applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            Resources.getSystem().displayMetrics,
        )

/**
 * This function checks if the item at the given index is the visible item closest
 * to the center computed from the list's viewport end offset and the provided
 * reference offset.
 *
 * @param index The index of the item to check.
 * @param referenceOffset The reference offset used to find the center item.
 * @return `true` if the item at the given index is the center item, `false` otherwise.
 */
fun LazyListState.isItemAtCenter(
    index: Int,
    referenceOffset: Float,
): Boolean {
    val visibleItems = layoutInfo.visibleItemsInfo
    // The center works out to (viewportEnd - referenceOffset) / 2. For example, an end of 1000 and
    // a reference of 200 give 600 - 200 = 400.
    val centerOfViewportPx = (layoutInfo.viewportEndOffset + referenceOffset) / 2
    val center = centerOfViewportPx - referenceOffset

    var closestItem: LazyListItemInfo? = null
    var closestDistance: Float = Float.MAX_VALUE

    for (item in visibleItems) {
        val itemCenter = item.offset + (item.size / 2)
        val distance: Float = abs(itemCenter - center)

        // Because the comparison is strict, a tie keeps the earlier visible item.
        if (closestItem == null || distance < closestDistance) {
            closestDistance = distance
            closestItem = item
        }
    }
    // With no visible items, closestItem stays null, so the result is false for any index.
    return closestItem?.index == index
}

fun Modifier.trackItemVisibility(
    configuration: Configuration,
    context: Context,
    fraction: Float = 0.5f,
    fullyVisible: Boolean = false,
    isItemVisible: (Boolean) -> Unit,
): Modifier {

    // The status bar height is read once, when the modifier is built, not on every positioning
    // pass.
    val statusBarHeightPx = getStatusBarHeight(context)

    return onGloballyPositioned {
        val height = it.size.height * fraction
        var setToZeroAsFullyIsVisible = height
        // A fraction that yields 0, or fullyVisible, sets the threshold to 1 px, and the top bound
        // then becomes the full height.
        if (fullyVisible || setToZeroAsFullyIsVisible == 0f) {
            setToZeroAsFullyIsVisible = 1f
        }
        val positions = it.positionInWindow()
        val currentY = positions.y

        val screenHeight = configuration.screenHeightDp.dpToPx()

        // For example, height 200 and fraction 0.5 give a threshold of 100. The item is visible if
        // y >= -100 and y + 100 - statusBar <= the screen height in px.
        val isVisible =
            currentY >= -(
                if (setToZeroAsFullyIsVisible != 1f) {
                    it.size.height - setToZeroAsFullyIsVisible
                } else {
                    it.size.height.toFloat()
                }
            ) && (screenHeight >= currentY + setToZeroAsFullyIsVisible - statusBarHeightPx)
        isItemVisible(isVisible)
    }
}

fun Modifier.trackScreenVisibility(
    fraction: Float = 0.5f,
    fullyVisible: Boolean = false,
    isItemVisible: (Boolean) -> Unit,
): Modifier =
    onGloballyPositioned {
        val height = it.size.height * fraction
        var setToZeroAsFullyIsVisible = height
        if (fullyVisible || setToZeroAsFullyIsVisible == 0f) {
            setToZeroAsFullyIsVisible = 1f
        }
        val positions = it.positionInRoot()
        val currentY = positions.y

        val screenHeight = Resources.getSystem().displayMetrics.heightPixels

        // Unlike trackItemVisibility, the bottom test here ignores the threshold and needs only y
        // < screen height. Both values are in root coordinates and system pixels.
        isItemVisible(
            (setToZeroAsFullyIsVisible + currentY > 0f && currentY < screenHeight),
        )
    }

@Composable
fun LazyListState.visibleItemsWithThreshold(threshold: Float = 0.5f): List<Int> {
    // Keyed on this state, the derivedStateOf recomputes only when the layout info it reads
    // changes.
    val visibleItems by remember(this) {
        derivedStateOf {
            val items = layoutInfo.visibleItemsInfo
            if (items.isEmpty()) {
                return@derivedStateOf emptyList()
            }
            val visibleItemInfoList = items.toMutableList()
            val lastItem = visibleItemInfoList.last()
            val viewportHeight =
                layoutInfo.viewportEndOffset + layoutInfo.viewportStartOffset
            // Removes at most one item from each end. For example, a first item at offset -60 with
            // size 100 and threshold 0.5 gives -10, which is below a start of 0, so it is dropped.
            if (lastItem.offset + lastItem.size * threshold > viewportHeight) {
                visibleItemInfoList.removeAt(visibleItemInfoList.lastIndex)
            }
            // Taken after the last item may have been removed
            val firstItem = visibleItemInfoList.firstOrNull()
            if (firstItem != null) {
                if (firstItem.offset + firstItem.size * threshold <
                    layoutInfo.viewportStartOffset
                ) {
                    visibleItemInfoList.removeAt(0)
                }
            }
            visibleItemInfoList.map { it.index }
        }
    }
    return visibleItems
}
