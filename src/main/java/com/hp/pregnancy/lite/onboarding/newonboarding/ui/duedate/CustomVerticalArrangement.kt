package com.hp.pregnancy.lite.onboarding.newonboarding.ui.duedate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density

/**
 * Even a lone item counts as the last one, so it sits at the bottom rather than the top.
 */
class CustomVerticalArrangement :  Arrangement.Vertical{
    override fun Density.arrange(
        totalSize: Int,
        sizes: IntArray,
        outPositions: IntArray
    ) {
        var currentPosition = 0
        // Items are stacked from the top; the last item is pinned to the bottom
        sizes.forEachIndexed { index, it ->
            when(index){
                // Not checked against the stacked height, so it can overlap them: totalSize 500
                // and a last size of 100 puts it at 400.
                sizes.lastIndex -> outPositions[index] =  totalSize - it
                else ->{
                    outPositions[index] = currentPosition
                    currentPosition += it
                }
            }
        }
    }
}
