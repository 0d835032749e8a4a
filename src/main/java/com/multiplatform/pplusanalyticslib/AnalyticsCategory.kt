/*
 * Lists analytics category names, each constant holding its reported text in rawValue, with a
 * reverse lookup by that text.
 */
package com.multiplatform.pplusanalyticslib

import co.touchlab.skie.configuration.annotations.EnumInterop

@EnumInterop.Enabled
enum class AnalyticsCategory(
    val rawValue: String
) {
    ADVERT("Advert"),
    ARTICLES("Articles"),
    GAM("GAM"),
    NAVIGATION("Navigation"),
    ONBOARDING("Onboarding"),
    OTHER("Other"),
    PASSIVE_TRACKING("Passive Tracking"),
    PERFORMANCE("Performance"),
    POPUP("Popup"),
    PROFILE("Profile"),
    SHARING("Sharing"),
    SUPPORT("Support"),
    TRACKING("Tracking"),
    USER_LEVEL_TARGETING("User Level Targeting"),
    JOURNEY_MANAGEMENT("Journey Management"),
    POPUP_MANAGEMENT("Popup Management"),
    AUTOMATED_TESTING("Automated Testing"),
    PREMIUM("Premium"),
    COMMUNITY("Community"),
    BRANCH("Branch"),
    COUPON("Coupon"),
    ANALYTICS_CATEGORY_TYPE("category"),
    /**
     * NONE is the only constant with an empty rawValue, so "" resolves here.
     */
    NONE(""),
    NOTIFICATION("Notification"),
    WOMENS_HEALTH("Womens Health")
    ;
    companion object {
        /**
         * The match on rawValue is exact and case-sensitive; unmatched text such as "advert"
         * returns NONE, and "category" maps to ANALYTICS_CATEGORY_TYPE.
         */
        fun fromRawValue(flowId: String): AnalyticsCategory {
            return AnalyticsCategory.entries.find { action -> action.rawValue == flowId } ?: NONE
        }
    }
}
