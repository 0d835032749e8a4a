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
    fun getCouponDeepLinkPrefix(): String

    /**
     * User's country code
     */
    fun getCountryCode(): String

    /**
     * User's locale
     */
    fun getLocale(): String

    /**
     * App version
     */
    fun getAppVersion(): Int

    /**
     * Check if network is available
     */
    fun isNetworkAvailable(): Boolean

    /**
     * Check if the test Firebase project is in use
     */
    fun isTestFirebaseEnabled(): Boolean

    /**
     * Check if app runs in production environment
     */
    fun isProduction(): Boolean

    /**
     * [IJourneyAnalyticsDependencies] implementation for analytics service
     */
    fun getAnalyticsDependencies(): IJourneyAnalyticsDependencies

    /**
     * [JourneyFirebaseConfig] of the journey
     */
    fun getFirebaseConfig(): JourneyFirebaseConfig

    /**
     * Session count
     */
    fun getSessionCount(): Int

    /**
     * [JourneyUserData] with user data
     */
    fun getUserData(): JourneyUserData

    /**
     * [DateTimeFormat] pattern used for parsing date
     */
    fun getDateFormatPattern(): String

    /**
     * Send Journey event
     */
    fun sendJourneyEvent(eventJson: JSONObject?, sessionCount: Int, eventType: String)

    /**
     * Send Journey event asynchronously
     */
    fun sendJourneyEventAsync(eventJson: JSONObject?, sessionCount: Int, eventType: String)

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
     * Retrieve [Boolean] value from internal storage
     */
    fun hasFeature(key: String): Boolean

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
    fun saveB2BPartnerResponse(b2bPartnerMessages: ArrayList<B2BPartnerMessages>?)

    /**
     * Retrieve [PopupManagerFirebaseConfig]
     */
    fun getPopupManagerConfig(): PopupManagerFirebaseConfig?

    /**
     * Prefix of dismiss deep links
     */
    fun getDismissDeepLinkPrefix(): String

    /**
     * Applied only to coupon expiry dates. Valid-from dates skip this and are truncated to the
     * start of the day.
     */
    fun convertToUserTimeZone(dateTime: DateTime): DateTime
}
