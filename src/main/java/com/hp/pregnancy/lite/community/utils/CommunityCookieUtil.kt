/*
 * Reads, writes and removes WebView cookies for the community site through the process-wide
 * CookieManager. Reads split the cookie string on ';' and '=' into a map, and hasSessionCookie and
 * getCookieValue build on that map. Writes mostly go through buildCookieString, which adds expiry,
 * path, domain and security attributes. Every write path ends with flush() so that changes are
 * persisted. Methods that touch CookieManager catch its exceptions, which occur when WebView is
 * unavailable, and fall back to logging and an empty or missing result.
 */
package com.hp.pregnancy.lite.community.utils

import android.util.Base64
import android.webkit.CookieManager

import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.lite.community.CommunityTempCookies
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.util.logException

import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject

class CommunityCookieUtil @Inject constructor() {
    private val cookieSeparator = ";"
    private val keyValueSeparator = "="
    private val logTag = "Community_CookieUtil"

    /**
     * getCookie returns null when nothing is stored; that becomes an empty string and then an
     * empty map. Entries are split on every '=', so only those with exactly one '=' are kept:
     * "a=1; b=2" gives {a=1, b=2}, while "t=x==" splits into four parts and is skipped.
     */
    fun parseCookies(url: String): Map<String, String> {
        val cookieManager = try {
            CookieManager.getInstance()
        } catch (e: Exception) {
            Logger.error("WebViewInit", "WebView not available on this device.")
            CrashlyticsHelper.recordException(Exception("WebView not available on this device."))
            return mapOf()
        }
        val cookieString = cookieManager.getCookie(url) ?: ""
        val cookies = mutableMapOf<String, String>()
        try {
            cookieString.split(cookieSeparator).forEach { cookie ->
                val parts = cookie.split(keyValueSeparator)
                val name = parts[0]
                if (parts.size == 2) {
                    cookies[name.trim()] = parts[1].trim()
                }
            }
        } catch (e: Exception) {
            logException(e)
        }
        return cookies
    }

    /**
     * Trims each entry before splitting and accepts two or more parts, keeping only the text
     * between the first and second '='. Only the ANDROID, TEMP_UID and USER_NAME keys are
     * returned, and clearCookies re-adds exactly these.
     */
    private fun getFilteredCookies(url: String): Map<String, String> {
        val cookieManager = try {
            CookieManager.getInstance()
        } catch (e: Exception) {
            Logger.error("WebViewInit", "WebView not available on this device.")
            CrashlyticsHelper.recordException(Exception("WebView not available on this device."))
            return mapOf()
        }
        val cookieString = cookieManager.getCookie(url) ?: ""
        val cookies = mutableMapOf<String, String>()
        try {
            cookieString.split(cookieSeparator).forEach { cookie ->
                val parts = cookie.trim().split(keyValueSeparator)
                if (parts.size >= 2) {
                    val name = parts[0].trim()
                    val value = parts[1].trim()
                    if (name == CommunityTempCookies.ANDROID.key || name == CommunityTempCookies.TEMP_UID.key || name == CommunityTempCookies.USER_NAME.key) {
                        cookies[name] = value
                    }
                }
            }
        } catch (e: Exception) {
            Logger.info(logTag, "Error parsing cookies: ${e.message}")
        }
        return cookies
    }


    fun setCookie(key: String, value: String, url: String) {
        setCookieWithExpiry(key, value, url)
    }

    /**
     * The whole string is URL-decoded first, so %3D becomes '='. It is then passed in one
     * setCookie call, without the attributes that buildCookieString adds.
     */
    fun setCookiesFromString(cookie: String, url: String) {
        try {
            Logger.info(logTag, "setCookiesFromCommaSeparated")
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            cookieManager.setCookie(url, URLDecoder.decode(cookie, StandardCharsets.UTF_8.toString()))
            cookieManager.flush()
            Logger.info(logTag, "cookies saved")
        } catch (e: Exception) {
            Logger.info(logTag, "${e.message}")
        }
    }

    /* Removes all cookies; when shouldReapply is set, the ANDROID, TEMP_UID and USER_NAME cookies are kept and added back */
    fun clearCookies(shouldReapply: Boolean = false, url: String = "") {
        // The cookies to keep are read before the wipe, since afterwards they are gone. Removal is
        // asynchronous, so re-adding and flush run in its callback, after the wipe. Kept cookies
        // come back as bare key=value, with no expiry or domain.
        try {
            val cookieManager = CookieManager.getInstance()
            val filteredCookies = if (shouldReapply) getFilteredCookies(url) else mapOf()
            cookieManager.removeAllCookies { removed ->
                Logger.info(logTag, "removedAllCookies : $removed")
                filteredCookies.forEach { (key, value) ->
                    cookieManager.setCookie(url, "$key=$value")
                }
                cookieManager.flush()
            }
        } catch (e: Exception) {
            Logger.error("WebViewInit", "WebView not available on this device.")
            CrashlyticsHelper.recordException(Exception("WebView not available on this device."))
        }
    }

    /**
     * parseCookies trims values, so a stored "express.sid=" counts as absent.
     */
    fun hasSessionCookie(url: String): Boolean {
        val cookies = parseCookies(url)
        return cookies.containsKey("express.sid") && !cookies["express.sid"].isNullOrEmpty()
    }

    /**
     * The key is the Base64 form of the same fixed name that deleteDueDateCookie expires, so both
     * methods act on one cookie.
     */
    fun setEncodedCookie(url: String, encodedCookieValue: String) {
        setCookieWithExpiry(base64Encode("xyz"), encodedCookieValue, url)
    }

    fun deleteDueDateCookie(url: String) {
        try {
            val cookieManager = CookieManager.getInstance()
            val value = ""
            val encodedCookieKey = base64Encode("xyz")
            // An expiry of 0 formats to the epoch, a time already past, so the stored cookie with
            // this key is dropped.
            val expirationTime = 0L
            cookieManager.setCookie(url, buildCookieString(encodedCookieKey, value, expirationTime))
            cookieManager.flush()
        } catch (e: Exception) {
            Logger.error(
                logTag,
                "Error deleting due date cookie: ${e.message}"
            )
            CrashlyticsHelper.recordException(e)
        }
    }

    private fun setCookieWithExpiry(name: String, value: String, url: String) {
        try {
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            // 2592000000 ms is 30 × 24 × 60 × 60 × 1000, so the cookie expires 30 days after it is
            // written.
            val expirationTime =
                System.currentTimeMillis() + 2592000000L
            cookieManager.setCookie(
                url,
                buildCookieString(name, value, expirationTime)
            )
            cookieManager.flush()
        } catch (e: Exception) {
            Logger.info(logTag, "${e.message}")
        }
    }

    private fun base64Encode(name: String): String {
        return Base64.encodeToString(name.toByteArray(), Base64.NO_WRAP)
    }

    /**
     * For name a and value b this yields "a=b; expires=<GMT date>;path=/; domain=<cookieDomain>;
     * Secure=true; HttpOnly; SameSite=None;".
     */
    private fun buildCookieString(name: String, value: String = "", expirationTime: Long): String {
        val expires = formatCookieDate(expirationTime)
        return "$name$keyValueSeparator$value$cookieSeparator " +
                "expires=${expires};" +
                "path=/; " +
                "domain=${cookieDomain}$cookieSeparator " +
                "Secure=true; HttpOnly; SameSite=None;"
    }

    val cookieDomain: String
        get() {
            val domain = ".community.example"

            return domain
        }

    private fun formatCookieDate(time: Long): String {
        // Locale.US keeps day and month names in English and GMT fixes the zone, whatever the
        // device settings.
        val sdf = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("GMT")
        return sdf.format(java.util.Date(time))
    }

    /**
     * An entry matches only if it starts with the name followed by '=', so "sid" does not match
     * "sid2=…". A match is overwritten with an empty value and expiry 0.
     */
    fun deleteCookie(cookieName: String) {
        try {
            val cookieManager = CookieManager.getInstance()
            val cookies = cookieManager.getCookie("https://ui-community-dev.community.example")

            if (cookies != null) {
                val parts = cookies.split(cookieSeparator)
                for (part in parts) {
                    val trimmedPart = part.trim()
                    if (trimmedPart.startsWith("$cookieName=")) {
                        cookieManager.setCookie("https://ui-community-dev.community.example", buildCookieString(cookieName, "", 0L))
                    }
                }
            }
            cookieManager.flush()
        } catch (e: Exception) {
            Logger.error(
                logTag,
                "Error deleting session cookies: ${e.message}"
            )
            CrashlyticsHelper.recordException(e)
        }
    }

    /**
     * A null url returns null without touching CookieManager. Otherwise lookup goes through
     * parseCookies, so entries containing more than one '=' are not found.
     */
    fun getCookieValue(keyName: String, url: String?): String? {
        return url?.let { parseCookies(it) }?.get(keyName)
    }
}
