/*
 * Builds bottom-navigation events through a factory that picks the data constructor by section id.
 */
package com.hp.pregnancy.util.navigation.bottomnavigation

class BottomNavStateChangeEvent(val eventMetadata: BottomNavEventData) {
    companion object {
        fun createEvent(
            sectionId: Int = -1,
            eventType: BottomNavStateChangeEventType
        ): BottomNavStateChangeEvent {
            // A section id of -1, which is also the default, uses the constructor without an id,
            // so the stored id is -1 either way; e.g. createEvent(eventType = CHANGED) yields
            // sectionId -1.
            return when (sectionId) {
                -1 -> {
                    val bottomNavEventData = BottomNavEventData(eventType)
                    BottomNavStateChangeEvent(bottomNavEventData)
                }
                else -> {
                    val bottomNavEventData = BottomNavEventData(sectionId, eventType)
                    BottomNavStateChangeEvent(bottomNavEventData)
                }
            }
        }
    }
}
