package com.philips.uicomponent.utils

import com.philips.uicomponent.viewholders.CarouselCard

/**
 * Acts as a proxy for managing state related to DPUI cards.
 *
 * Currently, only responsible for carousel card module state.
 */
object DPUICardStateManager {
    /**
     * Resets the carousel card state that CarouselCard holds.
     */
    fun reset() {
        CarouselCard.clearPositionCache()
    }
}
