package com.philips.uicomponent.customviews

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember

/**
 * derivedStateOf, remembered per list state, notifies readers only when the index list itself
 * changes.
 */
@Composable
fun LazyListState.visibleItemsWithThreshold(
    threshold: Float = 0.5f,
    fullyVisible: Boolean = false
): List<Int> = remember(this) {
    derivedStateOf {
        visibleItemIndices(fullyVisible, threshold)
    }
}.value

fun LazyListState.visibleItemIndices(fullyVisible: Boolean, threshold:Float): List<Int> {
    // Get the lot of visibleItemsInfo - which by default gives all visible items (even partially)
    val layoutInfo = this.layoutInfo.visibleItemsInfo
    // return empty list if there are no items
    if (this.layoutInfo.totalItemsCount == 0) return emptyList()

    // Copied so that edge items can be removed without changing layoutInfo.
    val visibleItems = layoutInfo.toMutableList()

    // region threshold check
    val firstVisibleItem = visibleItems.first()

    val viewportHeight = this.layoutInfo.viewportStartOffset + this.layoutInfo.viewportEndOffset

    // THRESHOLD CHECK ON FIRST AND LAST ITEMS
    // check if last item has surpassed threshold
    val firstItemSize = if (fullyVisible) {
        // if fullyVisible we need to make sure the full offset
        // is included instead of the threshold percentage
        1f
    } else {
        // For example, a 200px item with threshold 0.5 gives 100.
        firstVisibleItem.size * threshold
    }

    val firstItemIfLeft = visibleItems.last().offset + firstItemSize  > viewportHeight
    if (firstItemIfLeft) {
        visibleItems.removeAt(visibleItems.lastIndex)
    }

    // check if first item has surpassed the threshold
    val lastItemIfLeft = visibleItems.firstOrNull()?.let { it.offset + firstItemSize < this.layoutInfo.viewportStartOffset }
    // Compared with true because the check is null when the previous removal emptied the list.
    if (lastItemIfLeft != null && lastItemIfLeft) {
        visibleItems.removeAt(0)
    }
    // end region

    // map visible items indexes
    return visibleItems.map { it.index }
}
