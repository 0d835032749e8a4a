package com.philips.journeyapi.dependencies

import android.content.SharedPreferences
import com.philips.hp.components.dpads.coupon.CouponModel
import com.philips.journeyapi.model.B2BPartnerMessages
import com.philips.journeyapi.model.JourneyFirebaseConfig
import com.philips.journeyapi.model.JourneyResponse
import com.philips.journeyapi.model.JourneyUserData
import com.philips.journeyapi.model.PopupManagerFirebaseConfig
import com.philips.journeyapi.model.PopupMessage
import org.joda.time.DateTime
import org.json.JSONArray
import org.json.JSONObject

/**
 * Services supplied by the host app. couponDeepLinkPrefix decides whether a coupon link needs 10
 * or 9 keys. dateFormatPattern is a Joda pattern applied to both coupon dates. logException
 * receives every coupon parsing failure, which never propagates.
 */
interface IJourneyAppDependencies {

    /**
     * Deep link prefix used for coupons
     */
    val couponDeepLinkPrefix: String

    /**
     * User's country code
     */
    val countryCode: String

    /**
     * User's locale
     */
    val locale: String

    /**
     * App version
     */
    val appVersion: Int

    /**
     * Check if network is available
     */
    val isNetworkAvailable: Boolean

    /**
     * Check if user is signed in
     */
    val isSignedIn: Boolean

    /**
     * Check if app runs in production environment
     */
    val isProduction: Boolean

    /**
     * [IJourneyAnalyticsDependencies] implementation for analytics service
     */
    val analyticsDependencies: IJourneyAnalyticsDependencies

    /**
     * [JourneyFirebaseConfig] of the journey
     */
    val firebaseConfig: JourneyFirebaseConfig

    /**
     * Session count
     */
    val sessionCount: Int

    /**
     * [JourneyUserData] with user data
     */
    val userData: JourneyUserData

    /**
     * [DateTimeFormat] pattern used for parsing date
     */
    val dateFormatPattern: String

    /**
     * Send Journey event
     */
    fun sendJourneyEvent(eventJson: JSONObject, sessionCount: Int, eventType: String)

    /**
     * Send Journey event asynchronously
     */
    fun sendJourneyEventAsync(eventJson: JSONObject, sessionCount: Int, eventType: String)

    /**
     * Fetch Journey config JSON
     */
    fun getJourneyConfigJson(): JSONObject

    /**
     * Retrieve [String] value from internal storage
     */
    fun getString(key: String): String

    /**
     * Save [String] value to internal storage
     */
    fun putString(key: String, value: String)

    /**
     * Retrieve [Long] value from internal storage
     */
    fun getLong(key: String): Long

    /**
     * Save [Long] value to internal storage
     */
    fun putLong(key: String, value: Long)

    /**
     * Save [Boolean] value to internal storage
     */
    fun putBoolean(key: String, value: Boolean)

    /**
     * Gives raw SharedPreferences access alongside the typed get and put helpers.
     */
    fun getPreferences(): SharedPreferences

    fun saveJourneyResponse(response: JourneyResponse)

    /**
     * Check if specific locale is enabled
     */
    fun hasFeatureToggleLocale(locale: String): Boolean

    /**
     * Save JSONArray to internal storage
     */
    fun saveJsonArray(key: String, value: JSONArray)

    /**
     * Show [PopupMessage] to user
     */
    fun showPopup(popupMessage: PopupMessage)

    /**
     * Log the [exception]
     */
    fun logException(exception: Exception)

    /**
     * Save the [CouponModel]
     */
    fun saveCoupon(couponModel: CouponModel)

    /**
     * Save the [b2bPartnerMessages]
     */
    fun saveB2BPartnerResponse(b2bPartnerMessages: ArrayList<B2BPartnerMessages>)

    /**
     * Retrieve [PopupManagerFirebaseConfig]
     */
    val popupManagerFirebaseConfig: PopupManagerFirebaseConfig?

    /**
     * Prefix of dismiss deep links
     */
    val dismissDeepLinkPrefix: String

    /**
     * Applied only to coupon expiry dates. Valid-from dates skip this and are truncated to the
     * start of the day.
     */
    fun convertToUserTimeZone(dateTime: DateTime): DateTime
}
