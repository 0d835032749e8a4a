/*
 * Builds the ad unit paths for each screen placement and the id and class-name arrays handed to
 * the ad loader. Each path getter reads its mutable template and swaps the placeholder for the
 * environment, which it fetches from TestConfig on every call. The section variants then append
 * the caller's section. The two list getters first add or drop a co-registration entry on the
 * shared top-level lists. Each result therefore depends on the placement passed in, and the lists
 * stay changed for later callers.
 */
package com.hp.pregnancy.lite

import com.hp.config.TestConfig
import com.hp.pregnancy.lite.coregistration.CoRegistrationHelper
import com.philips.hp.components.darylads.models.coreg.DFPCoRegistrationModel

/* Ad unit paths; "envplaceholder" is replaced by the configured DFP environment */

@JvmField
var weeklyPath: String = "/DFP_NETWORK_CODE/envplaceholder/weekly"

@JvmField
var dailyPath: String = "/DFP_NETWORK_CODE/envplaceholder/daily"

@JvmField
var blogPath: String =  "/DFP_NETWORK_CODE/envplaceholder/blog"

@JvmField
var todayCouponPath: String = "/DFP_NETWORK_CODE/envplaceholder/today_coupon"

@JvmField
var crmPopupPath: String =  "/DFP_NETWORK_CODE/envplaceholder/crmpopup"

@JvmField
var crmTodayScreenPath: String = "/DFP_NETWORK_CODE/envplaceholder/crmTodayScreen"

@JvmField
var todayPath: String = "/DFP_NETWORK_CODE/envplaceholder/today"

@JvmField
var todayContentPath: String = "/DFP_NETWORK_CODE/envplaceholder/today_content"


// Keeps the entry at the end of the list only when co-registration is enabled for the placement
private fun moveAdClassIfCoRegEligible(adClassList: ArrayList<String>, adClassName: String, placement: String) {
    // Removing before adding keeps at most one copy and puts it last. With ["A","B","X"] and "X",
    // the list stays ["A","B","X"]. With ["A","B"], the first remove does nothing and "X" is
    // appended.
    val isCoRegEligibleForPlacements = CoRegistrationHelper.shouldIncludeCoRegTemplateId(placement)
    if (isCoRegEligibleForPlacements) {
        adClassList.remove(adClassName)
        adClassList.add(adClassName)
    } else {
        // Removing an absent entry leaves the list unchanged, so repeated ineligible calls are
        // harmless.
        adClassList.remove(adClassName)
    }
}

fun getAdIdsForPlacement(adUnitPlacement: String): Array<String>? {
    // This edits the shared adUnitIds list, so the returned array reflects the co-registration
    // check for this placement only.
    moveAdClassIfCoRegEligible(adUnitIds, "11924981", adUnitPlacement)
    return adUnitIds.toTypedArray()
}

fun getAdClassNamesForPlacement(adUnitPlacement: String): Array<String> {
    val className = DFPCoRegistrationModel::class.java.name
    // This edits the shared adClassNames list in the same way as the ids, so both arrays gain or
    // lose their co-registration entry together for the same placement.
    moveAdClassIfCoRegEligible(adClassNames, className, adUnitPlacement)
    return adClassNames.toTypedArray()
}

/**
 * Falls back to "pplus" when the config lookup throws. The exception is swallowed, so callers
 * always get a non-null environment string.
 */
fun getEnvironment(): String {
    var env = "pplus"
    try {
        env = TestConfig.getInstance().getStringValue("DFPEnvironment", env, true)
    } catch (e: Exception) {
        //ignored
    }
    return env
}

fun getDailySectionUrl(section: String): String? {
    var daily = dailyPath
    // The section is appended with no separator. For example, with env "pplus" and section "/foo",
    // the result is "/DFP_NETWORK_CODE/pplus/daily/foo".
    daily = daily.replace("envplaceholder", getEnvironment())
    return daily + section
}

fun getWeeklySectionUrl(section: String): String? {
    var weekly = weeklyPath
    weekly = weekly.replace("envplaceholder", getEnvironment())
    return weekly + section
}

fun getBlogSectionUrl(section: String): String? {
    var blog = blogPath
    blog = blog.replace("envplaceholder", getEnvironment())
    return blog + section
}

/**
 * Unlike the section getters, this path is returned as is, with nothing appended after the
 * environment swap.
 */
fun getCrmPopupUrl(): String? {
    var blog = crmPopupPath
    blog = blog.replace("envplaceholder", getEnvironment())
    return blog
}

fun getCrmTodayScreenUrl(): String? {
    var blog = crmTodayScreenPath
    blog = blog.replace("envplaceholder", getEnvironment())
    return blog
}

fun getTodayUrl(): String? {
    var blog = todayPath
    blog = blog.replace("envplaceholder", getEnvironment())
    return blog
}

fun getTodayContentUrl(): String? {
    var blog = todayContentPath
    blog = blog.replace("envplaceholder", getEnvironment())
    return blog
}

fun getTodayCouponUrl(): String? {
    var today = todayCouponPath
    today = today.replace("envplaceholder", getEnvironment())
    return today
}
