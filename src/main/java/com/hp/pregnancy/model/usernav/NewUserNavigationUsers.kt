package com.hp.pregnancy.model.usernav

import com.hp.config.DPRemoteConfig

/**
 * For explore/discover
 */
fun getDiscoverSourceType(): ExploreDiscoverSourceType = resolveDiscoverSourceType()

/**
 * A user on the new navigation has a discover section in place of the older sections.
 */
fun isUserNewNavigationUser(): Boolean = getDiscoverSourceType() != ExploreDiscoverSourceType.NOT_ENABLED

fun resolveDiscoverSourceType(): ExploreDiscoverSourceType {
    // A missing flag reads as false, giving NATIVE_DISCOVER; NOT_ENABLED is never returned here.
    return if (DPRemoteConfig.getInstance().getBooleanByPath("SearchIcon/Enabled", false))
        ExploreDiscoverSourceType.NATIVE_DISCOVER_SEARCH
    else
        ExploreDiscoverSourceType.NATIVE_DISCOVER
}
