/*
 * Builds ad unit paths by replacing "envplaceholder" in fixed templates with the placement id from
 * the AdsModule dependencies. It uses "pplus" when that id is missing or the lookup throws. The
 * templates are mutable vars.
 */
package com.philips.hp.components.dpads

import com.philips.hp.components.dpads.appdependencies.AdsModule

var weeklyAdUnit = "/NETWORK_CODE/envplaceholder/weekly"

var articlesGeneralAdUnit = "/NETWORK_CODE/envplaceholder/articles_general"

var crmPopupAdUnit = "/NETWORK_CODE/envplaceholder/crmpopup"

fun currentEnvironment() : String
{
    return try {
        AdsModule.dependencies?.getPlacementId() ?: "pplus"
    }
    catch (e:Exception)
    {
        "pplus"
    }
}

fun articlesGeneralAdUnitPath() : String {
    return articlesGeneralAdUnit.replace("envplaceholder", currentEnvironment())
}

fun crmPopupAdUnitPath() : String {
    return crmPopupAdUnit.replace("envplaceholder", currentEnvironment())
}

fun weeklyAdUnitPath(section: String): String {
    // For environment "pplus" and section "_a", this yields "/NETWORK_CODE/pplus/weekly_a".
    return "" + weeklyAdUnit.replace("envplaceholder", currentEnvironment()) + section
}

fun popupWeekAdUnitPath(index: Int): String {
    return "/NETWORK_CODE/envplaceholder/popup_week$index".replace("envplaceholder", currentEnvironment())
}
