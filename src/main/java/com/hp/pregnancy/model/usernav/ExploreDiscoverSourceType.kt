package com.hp.pregnancy.model.usernav

/**
 * sourceType codes skip 2, so look up by value, not by ordinal.
 */
enum class ExploreDiscoverSourceType(val sourceType: Int) {
    NOT_ENABLED(-1),
    NATIVE_DISCOVER(1),
    NATIVE_DISCOVER_SEARCH(3)
}
