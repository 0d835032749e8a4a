package com.hp.pregnancy.lite.baby.articles

import com.google.gson.Gson
import com.hp.config.DPRemoteConfig
import com.hp.pregnancy.lite.baby.articles.model.AdxContentMappingConfig
import com.hp.pregnancy.util.logException
import javax.inject.Inject

class AdxContentUrlMappingHandler @Inject constructor() {

    private var config: AdxContentMappingConfig? = null

    /**
     * Reads the remote value on each call. An empty or invalid value leaves config null or keeps
     * the last parsed one.
     */
    private fun loadConfig() {
        val configJson = DPRemoteConfig.getInstance()
            .getStringOrDefault("AdxContentURLMapping", "")

        try {
            val gson = Gson()
            // Gson returns null for an empty string, so the getters fall back to "" and false.
            config = gson.fromJson(configJson, AdxContentMappingConfig::class.java)
        } catch (e: Exception) {
            logException(e)
        }
    }

    fun getContentUrl(): String {
        loadConfig() // if changes, that can be reflected immediately as no use of sharedpreferences
        return config?.contentUrl ?: ""
    }

    fun isEnabled(): Boolean {
        loadConfig() // if changes, that can be reflected immediately as no use of sharedpreferences
        return config?.enabled ?: false
    }
}
