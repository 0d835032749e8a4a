/*
 * Keeps the community config as one Gson JSON string under the key "communityConfig" in secure
 * shared preferences, and maps it back on read.
 */
package com.hp.pregnancy.lite.community.data.storage

import com.google.gson.Gson
import com.hp.pregnancy.lite.community.data.model.CommunityConfig
import com.hp.pregnancy.lite.community.utils.SecureSharedPrefs
import com.hp.pregnancy.lite.core.Logger
import javax.inject.Inject

class CommunityUserSharedPrefDataSource @Inject constructor(
    private val securePrefs: SecureSharedPrefs
) : CommunityUserLocalDataSource {

    private val logTag = "Community_LocalStorage"

    /**
     * The listener goes straight to the preference store, which decides when to call it.
     */
    override fun storeConfig(communityConfig: CommunityConfig, listener: ((Boolean) -> Unit)?) {
        Logger.debug(logTag, "Store in Shared Prefs")
        securePrefs.saveStringData(
            "communityConfig",
            Gson().toJson(communityConfig).toString(),
            listener
        )
    }

    /**
     * A missing or empty string, or one Gson can't map, gives null; mapping errors are logged, not
     * thrown.
     */
    override fun getConfig(): CommunityConfig? {
        val jsonStr = securePrefs.getStringData("communityConfig")
        try {
            if (!jsonStr.isNullOrEmpty())
                return Gson().fromJson(jsonStr, CommunityConfig::class.java)
        } catch (e: Exception) {
            Logger.debug(logTag, "error ${e.message}")
        }
        return null
    }

    override fun clearConfig() {
        securePrefs.clearDataByKey("communityConfig")
    }
}
