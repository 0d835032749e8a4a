/*
 * Turns each emitted scroll value into almost-stopped flags. While free scrolling, it tests
 * whether the value is close to the selected week; otherwise only zero counts.
 */
package com.hp.pregnancy.lite.weekly.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

class ScrollValuesCollector(
    private val isFreeScrolling: MutableState<Boolean>,
    private val selectedWeek: Int,
    private val isScrollAlmostStopped: MutableState<Boolean>,
    private val isSwipedFromPager: State<Boolean>,
    private val isFreeScrollAlmostStopped: MutableState<Boolean>,
    private val isDraggedFromHeader: State<Boolean>,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (isFreeScrolling.value) {
            val lowerRange = (selectedWeek * 0.25).toInt() downTo 0
            val upperOffset = (selectedWeek * 0.70).toInt()
            // With selectedWeek 20, lowerRange is 5 downTo 0 and upperOffset is 14, so 3 and 16
            // count as near while 10 and 25 count as far.
            val isScrolledFarFromWeek =
                (value !in lowerRange) && (upperOffset > value || value > selectedWeek)
            isScrollAlmostStopped.value = if (isSwipedFromPager.value) false else !isScrolledFarFromWeek
        } else {
            // A drag from the header forces false.
            isFreeScrollAlmostStopped.value =
                if (isDraggedFromHeader.value) false else value == 0
        }
    }
}
