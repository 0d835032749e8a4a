/*
 * Reads community settings from remote config. The JSON stored under "CommunityConfig" is parsed
 * with Gson on every getter call, with no caching, and a missing or unparsable value becomes the
 * empty config. The URL getters fall back to fixed defaults when the configured value is blank.
 * The country code can be overridden through TestConfig.
 */
package com.hp.pregnancy.lite.community.utils

import com.google.gson.Gson
import com.hp.config.DPRemoteConfig
import com.hp.config.testconfig.TestConfig
import com.hp.pregnancy.lite.community.data.model.CommunityFirebaseConfig
import com.hp.pregnancy.lite.community.data.model.UrlParameter
import com.hp.pregnancy.util.AppTextUtils
import com.hp.pregnancy.util.logException
import java.util.Locale
import javax.inject.Inject

class CommunityRemoteConfigFetcher @Inject constructor(){

    private fun getFirebaseConfig(): CommunityFirebaseConfig {

        // An absent key yields the empty string. Gson returns null for empty input, which the
        // elvis below turns into the empty config.
        val jsonString = DPRemoteConfig.getInstance()
            .getStringOrDefault("CommunityConfig", "")

        return try {
            Gson().fromJson(jsonString, CommunityFirebaseConfig::class.java)
                ?: CommunityFirebaseConfig.createEmptyConfig()
        } catch (e: Exception) {
            // Malformed JSON is logged and replaced by the empty config, so the getters never
            // throw on bad config.
            e.logException()
            CommunityFirebaseConfig.createEmptyConfig()
        }
    }
    fun getApiUrl(): String {
        val rawConfig = getFirebaseConfig()
        val apiUrl = rawConfig.apiURL
        // When AppTextUtils reports the value blank or null, a fixed default API URL is returned.
        return if(AppTextUtils.isBlankOrNull(apiUrl)){
            "https://api-community.example/"
        }
        else{
            apiUrl
        }
    }

    fun getWebAppUrl(): String {
        val rawConfig = getFirebaseConfig()
        val webAppUrl = rawConfig.webAppUrl
        // The default web app URL keeps a literal {country} placeholder, which is not filled in
        // here.
        return if (AppTextUtils.isBlankOrNull(webAppUrl)) {
            "https://ui-community.example/{country}"
        } else {
            webAppUrl
        }
    }

    fun getUrlParameters(): List<UrlParameter> {
        val rawConfig = getFirebaseConfig()
        // The list has no fallback of its own; when parsing fails it is whatever createEmptyConfig
        // provides.
        return rawConfig.urlParameters
    }

    fun getAvatarPath(): String {
        val rawConfig = getFirebaseConfig()
        return rawConfig.avatarPath
    }

    fun getCountryCode() : String{
        // The remote "firebase_country" value, trimmed and lowercased, is the default for the
        // "Community Country" test setting. The result is normalized again, so an override of " GB
        // " becomes "gb". Locale.ROOT avoids locale-specific case mapping.
        return TestConfig.getInstance().getStringValue(
            "Community Country",
            DPRemoteConfig.getInstance()
                .getStringOrDefault("firebase_country", "")
                .trim()
                .lowercase(Locale.ROOT),
            true
        ).trim().lowercase(Locale.ROOT)
    }

    fun isCommunityEnabled(): Boolean {
         // Takes the same parse path, so a missing or unparsable config yields whatever
         // createEmptyConfig sets.
         return getFirebaseConfig().communityEnable
    }
}
