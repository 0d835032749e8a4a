package com.hp.pregnancy.util

/**
 * Receives the direction of a horizontal swipe: -1 for rightward, 1 for leftward.
 */
interface OnFlingListener {
    fun onSwipe(direction: Int)
}
