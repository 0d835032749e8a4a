package com.hp.pregnancy.model.usernav

import com.hp.config.DPRemoteConfig

/**
 * For explore/discover
 */
fun getDiscoverSourceType(): ExploreDiscoverSourceType = resolveDiscoverSourceType()

fun resolveDiscoverSourceType(): ExploreDiscoverSourceType {
    // A missing flag reads as false, giving NATIVE_DISCOVER; NOT_ENABLED is never returned here.
    return if (DPRemoteConfig.getInstance().getBooleanByPath("SearchIcon/Enabled", false))
        ExploreDiscoverSourceType.NATIVE_DISCOVER_SEARCH
    else
        ExploreDiscoverSourceType.NATIVE_DISCOVER
}
