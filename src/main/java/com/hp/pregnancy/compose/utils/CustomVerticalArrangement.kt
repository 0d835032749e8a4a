package com.hp.pregnancy.compose.utils

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * CustomVerticalArrangement is a custom implementation of the Arrangement.Vertical interface.
 * Items are stacked from the top without spacing, except the last item, which is aligned
 * to the bottom of the layout.
 */
class CustomVerticalArrangement : Arrangement.Vertical {

    /**
     * The space between items in the layout.
     */
    override val spacing: Dp
        get() = super.spacing

    /**
     * Arranges the items in the layout.
     * This function is called by the layout to determine the position of each item.
     *
     * @param totalSize The total size of the layout.
     * @param sizes The size of each item in the layout.
     * @param outPositions The array to store the positions of each item.
     */
    override fun Density.arrange(
        totalSize: Int,
        sizes: IntArray,
        outPositions: IntArray,
    ) {
        // Running offset for every item except the last, which ignores it. No spacing is added
        // between items.
        var currentPosition = 0

        sizes.forEachIndexed { index, size ->

            if (index == sizes.lastIndex) {
                // The last item is pinned to the bottom even if earlier items reach past it, so
                // they can overlap. For example, totalSize 500 and sizes [100, 150, 80] give
                // positions 0, 100, 420. Empty sizes leave outPositions untouched.
                outPositions[index] = totalSize - size
            } else {
                outPositions[index] = currentPosition
                currentPosition += size
            }
        }
    }
}
