package com.hp.pregnancy.model.usernav

/**
 * Look up by value, not by ordinal.
 */
enum class ExploreDiscoverSourceType(val sourceType: Int) {
    NOT_ENABLED(-1),
    NATIVE_DISCOVER(1),
    WEB_EXPLORE(2),
    NATIVE_DISCOVER_SEARCH(3)
}
