/*
 * Manages the cookies that community web requests rely on. It saves the cookies and CSRF token
 * from an API response for a URL, and reads back the CSRF token and session cookie. It also writes
 * a cookie holding the due date as Base64 JSON. All cookie work goes through cookieUtil.
 */
package com.hp.pregnancy.lite.community.data.storage

import android.util.Base64
import com.hp.pregnancy.lite.community.data.model.CommunityApiResponse
import com.hp.pregnancy.lite.community.utils.CommunityCookieUtil
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import org.json.JSONObject

class CookieStorage @Inject constructor(
    private val cookieUtil: CommunityCookieUtil,
    private val dueDateDataSource: DueDateDataSource
) {

    /**
     * Only the first value of each header is used, and a missing header becomes an empty string.
     * Existing cookies for the URL are cleared before the new ones are set. With a null URL,
     * nothing changes.
     */
    fun storeResponseCookies(communityApiResponse: CommunityApiResponse, url: String?) {
        val cookies = communityApiResponse.headers["set-cookie"]?.get(0) ?: ""
        val csrfToken = communityApiResponse.headers["csrf_token"]?.get(0) ?: ""
        url?.let {
            cookieUtil.clearCookies(true, it)
            cookieUtil.setCookiesFromString(cookies, it)
            cookieUtil.setCookie("csrf_token", csrfToken, it)
        }
    }

    fun clearCookiesForUrl(url: String) {
        cookieUtil.deleteDueDateCookie(url)
    }

    fun removeCookie(key: String) {
        cookieUtil.deleteCookie(key)
    }

    fun getDueDate(): Date {
        return dueDateDataSource.getDueDate()
    }

    /**
     * Returns (csrfToken, sessionCookie). Either part is empty when its cookie is missing or the
     * URL is null.
     */
    fun getSessionCookies(url: String?): Pair<String, String> {
        var csrfToken = ""
        var sessionCookie = ""

        url?.let { baseUrl ->
            csrfToken = cookieUtil.getCookieValue("csrf_token", baseUrl) ?: ""
            sessionCookie = cookieUtil.getCookieValue("express.sid", baseUrl) ?: ""
        }

        return Pair(csrfToken, sessionCookie)
    }

    /**
     * Locale.ENGLISH keeps the digits ASCII. The month goes under "a" as two digits, such as "07",
     * and the year under "b" as four digits. NO_WRAP keeps the Base64 on one line.
     */
    fun encodeDueDateParams(dueDate: Date): String {
        val month = SimpleDateFormat("MM", Locale.ENGLISH).format(dueDate)
        val year = SimpleDateFormat("yyyy", Locale.ENGLISH).format(dueDate)
        val jsonObject = JSONObject().apply {
            put("a", month)
            put("b", year)
        }
        val jsonString = jsonObject.toString()
        return Base64.encodeToString(jsonString.toByteArray(), Base64.NO_WRAP)
    }

    fun getCookieValue(key: String, url: String?): String? {
        return cookieUtil.getCookieValue(key, url)
    }

    fun hasCookies(url: String): Boolean {
        return cookieUtil.hasSessionCookie(url)
    }

    fun saveCookies(urlValue: String) {
        val duedata = getDueDate()
        val encoded = encodeDueDateParams(duedata)
        cookieUtil.setEncodedCookie(urlValue, encoded)
    }
}
