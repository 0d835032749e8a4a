/*
 * Shares one Gson instance and builds GAM ad unit paths from the DFPEnvironment test setting,
 * falling back to "pplus".
 */
package com.hp.pregnancy.util.daryl

import com.google.gson.Gson
import com.hp.config.testconfig.TestConfig

val gson = Gson()

internal fun getDfpEnvironment(): String {
    return try {
        TestConfig.getInstance().getStringValue("DFPEnvironment",
            "pplus", true)!!
    } catch (e: Exception) {
        "pplus"
    }
}

/**
 * Already-prefixed paths pass through unchanged. With the default environment, "today" becomes
 * "/YOUR_GAM_NETWORK_CODE/pplus/today".
 */
internal fun buildAdUnitPath(adUnitPath: String): String{
    return if (!adUnitPath.startsWith("/YOUR_GAM_NETWORK_CODE/")) {
         "/YOUR_GAM_NETWORK_CODE/" + getDfpEnvironment() + "/" + adUnitPath
    } else adUnitPath
}
