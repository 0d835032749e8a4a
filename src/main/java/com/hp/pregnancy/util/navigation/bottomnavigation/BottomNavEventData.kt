/*
 * Holds a section id and an event type; the one-argument constructor leaves the section id at -1.
 */
package com.hp.pregnancy.util.navigation.bottomnavigation

class BottomNavEventData {
    var sectionId = -1
    var eventType = BottomNavStateChangeEventType.CHANGED

    constructor(sectionId: Int, eventType: BottomNavStateChangeEventType) {
        this.sectionId = sectionId
        this.eventType = eventType
    }

    constructor(eventType: BottomNavStateChangeEventType) {
        this.eventType = eventType
    }

}
