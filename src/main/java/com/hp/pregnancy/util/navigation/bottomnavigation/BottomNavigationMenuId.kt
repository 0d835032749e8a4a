/*
 * Lists every bottom navigation layout, pairing the menu resource to inflate with an integer
 * stored in preferences and flags for the tabs that layout offers. An entry that names no flag
 * keeps the defaults: no community tab, no premium economy tab, not mother-specific, and
 * NOT_ENABLED as its explore/discover source type. The preference integers are all distinct but do
 * not follow declaration order, so an entry's ordinal is not its stored value.
 */
package com.hp.pregnancy.util.navigation.bottomnavigation

import com.hp.pregnancy.lite.R
import com.hp.pregnancy.model.usernav.ExploreDiscoverSourceType

enum class BottomNavigationMenuId(
    internal val menuIdToInflate: Int,
    internal val menuIdConstantForPreferences: Int,
    val isCommunityMenuItemAvailable: Boolean = false,
    val isPremiumEconomyMenuItemAvailable: Boolean = false,
    val isMotherOrSingleMother: Boolean = false,
    val exploreDiscoverSourceType: ExploreDiscoverSourceType = ExploreDiscoverSourceType.NOT_ENABLED
) {
    /**
     * Only the two default mother entries set isMotherOrSingleMother; every discover, search and
     * web-explore entry leaves it false.
     */
    DEFAULT_MOTHER(R.menu.bottom_nav_default_mother, 1, isMotherOrSingleMother = true),
    DEFAULT_OTHER(R.menu.bottom_nav_default_other, 2),

    COMMUNITY_AND_DEFAULT_MOTHER(R.menu.bottom_nav_community_mother, 3, isCommunityMenuItemAvailable = true, isMotherOrSingleMother = true),
    COMMUNITY_AND_DEFAULT_OTHER(R.menu.bottom_nav_community_other, 4, isCommunityMenuItemAvailable = true),

    /**
     * The discover, search and web-explore groups each have four entries: plain, with community,
     * with premium economy, and with both.
     */
    DISCOVER(R.menu.bottom_nav_native_discover, 5, exploreDiscoverSourceType = ExploreDiscoverSourceType.NATIVE_DISCOVER),
    DISCOVER_AND_COMMUNITY(
        R.menu.bottom_nav_native_discover_and_community,
        6,
        isCommunityMenuItemAvailable = true,
        exploreDiscoverSourceType = ExploreDiscoverSourceType.NATIVE_DISCOVER
    ),
    PREMIUM_ECONOMY_AND_DISCOVER(
        R.menu.bottom_nav_premium_economy_and_native_discover,
        7,
        isPremiumEconomyMenuItemAvailable = true,
        exploreDiscoverSourceType = ExploreDiscoverSourceType.NATIVE_DISCOVER
    ),
    PREMIUM_ECONOMY_AND_DISCOVER_AND_COMMUNITY(
        R.menu.bottom_nav_premium_economy_and_native_discover_and_community,
        8,
        isCommunityMenuItemAvailable = true,
        isPremiumEconomyMenuItemAvailable = true,
        exploreDiscoverSourceType = ExploreDiscoverSourceType.NATIVE_DISCOVER
    ),

    /**
     * Search entries store 13 to 16 even though they are declared before web explore, which keeps
     * 9 to 12; for example, SEARCH stores 13 while WEB_EXPLORE stores 9.
     */
    SEARCH(R.menu.bottom_nav_native_search, 13, exploreDiscoverSourceType = ExploreDiscoverSourceType.NATIVE_DISCOVER_SEARCH),
    SEARCH_AND_COMMUNITY(
        R.menu.bottom_nav_native_search_and_community,
        14,
        isCommunityMenuItemAvailable = true,
        exploreDiscoverSourceType = ExploreDiscoverSourceType.NATIVE_DISCOVER_SEARCH
    ),
    PREMIUM_ECONOMY_AND_SEARCH(
        R.menu.bottom_nav_premium_economy_and_native_search,
        15,
        isPremiumEconomyMenuItemAvailable = true,
        exploreDiscoverSourceType = ExploreDiscoverSourceType.NATIVE_DISCOVER_SEARCH
    ),
    PREMIUM_ECONOMY_AND_SEARCH_AND_COMMUNITY(
        R.menu.bottom_nav_premium_economy_and_native_search_and_community,
        16,
        isCommunityMenuItemAvailable = true,
        isPremiumEconomyMenuItemAvailable = true,
        exploreDiscoverSourceType = ExploreDiscoverSourceType.NATIVE_DISCOVER_SEARCH
    ),

    WEB_EXPLORE(R.menu.bottom_nav_web_explore, 9, exploreDiscoverSourceType = ExploreDiscoverSourceType.WEB_EXPLORE),
    WEB_EXPLORE_AND_COMMUNITY(
        R.menu.bottom_nav_web_explore_and_community,
        10,
        isCommunityMenuItemAvailable = true,
        exploreDiscoverSourceType = ExploreDiscoverSourceType.WEB_EXPLORE
    ),
    /**
     * Premium economy only appears alongside a discover, search or web-explore source type, never
     * with NOT_ENABLED.
     */
    PREMIUM_ECONOMY_AND_WEB_EXPLORE(
        R.menu.bottom_nav_premium_economy_and_web_explore,
        11,
        isPremiumEconomyMenuItemAvailable = true,
        exploreDiscoverSourceType = ExploreDiscoverSourceType.WEB_EXPLORE
    ),
    PREMIUM_ECONOMY_AND_WEB_EXPLORE_AND_COMMUNITY(
        R.menu.bottom_nav_premium_economy_and_web_explore_and_community,
        12,
        isCommunityMenuItemAvailable = true,
        isPremiumEconomyMenuItemAvailable = true,
        exploreDiscoverSourceType = ExploreDiscoverSourceType.WEB_EXPLORE
    )
}
