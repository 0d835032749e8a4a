/*
 * Reads the baby wish list tool's settings as JSON from the remote config key "BabyWishlistTool".
 * Every accessor reads and parses the value again, and falls back to the disabled default when the
 * value is empty or cannot be parsed.
 */
package com.hp.pregnancy.lite.tools

import com.google.gson.Gson
import com.hp.config.DPRemoteConfig
import com.hp.pregnancy.util.logException
import javax.inject.Inject

class BabyWishListRemoteConfigHelper @Inject constructor() {
    
    fun getConfig(): BabyWishListToolFirebaseConfig {
        val configString: String = DPRemoteConfig.getInstance().getStringOrDefault("BabyWishlistTool", "")
        if (configString.isEmpty()) {
            return BabyWishListToolFirebaseConfig.getDefaultConfig()
        }
        return try {
            Gson().fromJson(configString, BabyWishListToolFirebaseConfig::class.java)!!
        } catch (exception: Exception) {
            exception.logException()
                return BabyWishListToolFirebaseConfig.getDefaultConfig()
        }
    }

    fun getConfigUrl(): String {
        val config = getConfig()
        return config.url
    }

    fun isConfigActive(): Boolean {
        val config = getConfig()
        // The tool counts as active only when it is enabled and its URL is not empty.
        return config.enabled && config.url.isNotEmpty()
    }
}
