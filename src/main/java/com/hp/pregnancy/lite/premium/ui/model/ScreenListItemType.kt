package com.hp.pregnancy.lite.premium.ui.model

/**
 * Enum for premium screen row type or data type
 */
enum class ScreenListItemType(val itemId : Int) {
    /**
     * Unknown uses -1 and is the default type of ScreenListItem. The other ids run 1 to 8.
     */
    Unknown(-1),
    Toolbar(1),
    Subscription(2),
    Topic(3),
    Tools(4),
    Album(5),
    WeekByWeek(6),
    SubTopic(7),
    Search(8),
}
