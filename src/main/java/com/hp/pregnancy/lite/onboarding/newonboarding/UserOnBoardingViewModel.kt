package com.hp.pregnancy.lite.onboarding.newonboarding

import com.google.gson.Gson
import com.hp.config.DPRemoteConfig
import com.hp.pregnancy.lite.onboarding.OptionEnabled
import com.hp.pregnancy.util.logException

val gson = Gson()
/**
 * Any exception while reading or parsing the config is logged and reported as disabled.
 */
fun isOptionEnabled(optionKeyToCheckIfEnabled: String): Boolean {
    return try {
        val configJson =
            DPRemoteConfig.Companion.getInstance().getString(optionKeyToCheckIfEnabled, "")
        val optionEnabled = gson.fromJson(configJson, OptionEnabled::class.java)
        optionEnabled.enabled
    } catch (e: Exception) {
        logException(e)
        false
    }
}
