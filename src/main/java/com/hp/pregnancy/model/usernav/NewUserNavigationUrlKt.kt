/*
 * Reads the user navigation JSON from remote config and parses it into a NewUserNavigationUrl,
 * falling back to default values when parsing throws.
 */
package com.hp.pregnancy.model.usernav

import com.google.gson.Gson
import com.hp.config.DPRemoteConfig
import com.hp.pregnancy.util.logException

fun loadUserNavigationUrl(): NewUserNavigationUrl {
    val navModelJson = DPRemoteConfig.getInstance().getString("UserNavURL", "")
    return try {
        Gson().fromJson(navModelJson, NewUserNavigationUrl::class.java)
    } catch (exception: java.lang.Exception) {
        logException(exception)
        NewUserNavigationUrl()
    }
}

/**
 * Any throwable, including one from remote config access, yields false.
 */
fun isUuidParamEnabled() = try {
    loadUserNavigationUrl().uuidParam
} catch (e: Throwable) {
    false
}
