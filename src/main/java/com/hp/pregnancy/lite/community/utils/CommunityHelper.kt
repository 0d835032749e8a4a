/*
 * Turns community server replies into CommunityConfig objects and trims profile URLs. The parse
 * methods read fields from a JSONObject and throw JSONException when a field is missing.
 * fetchAvatarConfig follows an avatar URL's redirect through a lazily created RetrofitManager and
 * reads the swatch from the redirect target's query.
 */
package com.hp.pregnancy.lite.community.utils

import android.net.Uri

import com.hp.pregnancy.lite.community.data.model.CommunityConfig
import com.philips.journeyapi.retrofit.RetrofitManager

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

import javax.inject.Inject

import org.json.JSONObject

class CommunityHelper @Inject constructor() {

    private val retrofitManager by lazy {
        createRetrofitManager()
    }
    private fun createRetrofitManager(): RetrofitManager {
        return RetrofitManager()
    }

    fun parseUserConfig(jsonBody: JSONObject): CommunityConfig {
        val username = jsonBody.getJSONObject("response").getString("username")
        val uid = jsonBody.getJSONObject("response").getString("uid")
        return CommunityConfig(userName = username, uid = uid)
    }

    /**
     * For uid 5 and avatarId 7 the request goes to baseUrl/avatar/5/7. A '#' in the redirect is
     * encoded as %23 so that it stays in the query instead of starting a fragment: swatch=#ff00aa
     * is read back as "#ff00aa". With no redirect the swatch is empty, and with no swatch
     * parameter it is null.
     */
    suspend fun fetchAvatarConfig(baseUrl: String, uid: String, avatarId: String) :CommunityConfig{
        val avatarUrl = baseUrl +"/avatar/"+ uid+"/"+avatarId
        val redirectedUrl = retrofitManager.getRedirectedUrl(avatarUrl, "Location")?.let {
            val encodedHash = URLEncoder.encode("#", StandardCharsets.UTF_8.toString())
            it.replace("#", encodedHash)
        }
        val uri = redirectedUrl?.let { Uri.parse(it) }
        val swatch = if (uri != null) uri.getQueryParameter("swatch") else ""
        return CommunityConfig( iconAvatarId = uid, iconBgcolor = avatarId, iconBgColorCode = swatch)
    }

    fun parseConfigWithCountry(
        jsonBody: JSONObject,
        countryFromFirebase: String,
        communityBaseUrl: String,
        communityApiUrl: String)
    : CommunityConfig{
        val username = jsonBody.getJSONObject("response").getString("username")
        val uid = jsonBody.getJSONObject("response").getString("uid")
        // password is read from the top level of the body, not from "response".
        val password = jsonBody.getString("password")
        return CommunityConfig(userName = username, uid = uid, password = password, countryOnboarded = countryFromFirebase, baseUrl = communityBaseUrl, apiUrl = communityApiUrl)
    }

    /**
     * The query is removed first, then everything from "/profile" on, so a/user/b/profile?x=1
     * gives a/user/b.
     */
    fun normalizeProfileUrl(url: String): String {
        val urlString: String = url.substringBefore('?')
        return if (urlString.contains("/profile"))
            urlString.substringBefore("/profile")
        else
            urlString.substringBefore("?android")
    }

}
