/*
 * Supplies the journey library with what it asks of the host app through IJourneyAppDependencies.
 * That covers user attributes gathered from many app singletons and helpers, key-value storage in
 * the persistent shared preferences, and remote-config parsing for the journey and popup managers.
 * It also provides hooks that write experiments, coupons, partner status and definitions back into
 * the app. Getters read their sources on each call, while writes go through one editor created
 * with the instance and committed synchronously. setJourneyAnalyticsDependencies must run before
 * getAnalyticsDependencies is called or a getFirebaseConfig parse fails, because both read a
 * lateinit field.
 */
package com.hp.pregnancy.lite.journeyapi

import android.content.Context
import android.content.SharedPreferences
import androidx.core.app.NotificationManagerCompat
import com.google.gson.Gson
import com.hp.config.DPRemoteConfig
import com.hp.config.LocalServerSetting
import com.hp.dpanalytics.DPAnalytics
import com.hp.pregnancy.DBKeyValueStore.DBKeyValueStoreKeys
import com.hp.pregnancy.DBKeyValueStore.DatabaseKeyValueStore
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.coupon.CouponDbManager
import com.hp.pregnancy.lite.featureavailability.FeatureAvailabilityHelper
import com.hp.pregnancy.lite.firebase.FirebaseManager
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils
import com.hp.pregnancy.lite.parse.ParseUtils
import com.hp.pregnancy.util.CRMManager
import com.hp.pregnancy.util.EncryptDecryptUtils
import com.hp.pregnancy.util.FireBaseUserPropertyUtils
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.hp.pregnancy.util.geolocation.GeoLocationWrapper
import com.hp.pregnancy.util.getEndOfDay
import com.hp.pregnancy.util.isDebugBuild
import com.hp.pregnancy.util.notification.NotificationUtils
import com.hp.pregnancy.util.reportException
import com.hp.pregnancy.util.version.VersionCheckUtils
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsStateGroup
import com.multiplatform.pplusanalyticslib.AnalyticsStateVariable
import com.parse.ParseUser
import com.philips.dbcomponent.MgmtDatabaseManager
import com.philips.digitalplus.purchaseinapp.selnodex.SubscriptionManager
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import com.philips.hp.cms.builder.CMSRepositoryManager
import com.philips.hp.components.dpads.coupon.CouponModel
import com.philips.hp.components.dpads.retargetingads.RetargetingManager
import com.philips.journeyapi.dependencies.IJourneyAnalyticsDependencies
import com.philips.journeyapi.dependencies.IJourneyAppDependencies
import com.philips.journeyapi.dependencies.JourneyDependencies
import com.philips.journeyapi.model.B2BPartnerMessages
import com.philips.journeyapi.model.Experiment
import com.philips.journeyapi.model.JourneyFirebaseConfig
import com.philips.journeyapi.model.JourneyResponse
import com.philips.journeyapi.model.JourneyUserData
import com.philips.journeyapi.model.PopupManagerFirebaseConfig
import com.philips.journeyapi.model.PopupMessage
import org.joda.time.DateTime
import org.json.JSONArray
import org.json.JSONObject
import java.util.Date

/**
 * Holds no cached user data, so every getter recomputes from its sources and reflects app state at
 * the moment the library asks.
 */
class JourneyDependencyImpl(
    private val context: Context,
    private val analyticsUtil: AnalyticsUtil, private val retargetingManager: RetargetingManager,
    private val couponDbManager: CouponDbManager,
    private val pregnancyWeekMonthUtils: PregnancyWeekMonthUtils,
    private val featureAvailabilityHelper: FeatureAvailabilityHelper,
    private val preferencesManager: PreferencesManager,
    private val mgmtDatabaseManager: MgmtDatabaseManager,
    private val iamUtils: IAMUtils,
    private val iapAndSubscriptionUtils: IapAndSubscriptionUtils,
    private val subscriptionManager: SubscriptionManager,
    private val versionCheckUtils: VersionCheckUtils
) : IJourneyAppDependencies {

    /**
     * Set only through setJourneyAnalyticsDependencies; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var journeyAnalyticsImpl: IJourneyAnalyticsDependencies
    private var sharedPreferences: SharedPreferences = PreferencesManager.getPersistentPrefs()
    /**
     * One editor is shared by putBoolean, putLong and putString. Each put commits at once, so the
     * value is written before the call returns and later reads through sharedPreferences see it.
     */
    private var editor: SharedPreferences.Editor? = sharedPreferences.edit()

    fun getFormattedStoredDate(): String {
        val date: Date? =
            DatabaseKeyValueStore.getInstance().getDate(DBKeyValueStoreKeys.firstLaunchDate, null)
        // Gives an empty string when no first launch date was stored; otherwise DPAnalytics
        // formats the stored date.
        return date?.let { DPAnalytics.getInstance().formatDateTime(it) } ?: ""
    }

    fun getFirebaseUserProperty(): String {
        return FireBaseUserPropertyUtils.installDate
    }

    fun getPremiumPartnerName(): String {
        // Gives an empty string when no B2B partner is stored.
        val b2BPartnerMessages = pregnancyWeekMonthUtils.inAppPurchaseAndSubscriptionUtils.b2BDeeplinkProcessor.getStoredPartner()
        return b2BPartnerMessages?.partnerName ?: ""
    }


    /**
     * Gives "true" only when notifications are enabled and the user's notification setting equals
     * "ON" ignoring case; every other case gives "false".
     */
    fun getNotificationStatus(notificationManagerCompat: NotificationManagerCompat): String {
        return when {
            !notificationManagerCompat.areNotificationsEnabled() -> "false"
            pregnancyWeekMonthUtils.weekSettingsHandler.userProfileAccountRepository
                .getPushNotificationStatus().equals("ON", true) -> "true"
            else -> "false"
        }
    }

    fun isValidExperiment(experiment: Experiment): Boolean {
        // An experiment with a null or empty key or value fails this check, and
        // saveJourneyResponse skips it.
        return  !experiment.experimentKey.isNullOrEmpty() && !experiment.experimentValue.isNullOrEmpty()
    }


    /**
     * Builds JourneyUserData from positional arguments, so their order must match the constructor
     * parameters; swapping two string arguments would still compile but mix up fields. Flags are
     * sent as the strings "true" or "false", and missing values become empty strings rather than
     * null. Login status depends only on whether Parse has a current user. The email is hashed
     * before it is passed on, and with no current user the empty string is hashed.
     */
    override fun getUserData(): JourneyUserData {
        val notificationManagerCompat: NotificationManagerCompat =
            NotificationUtils.getNotificationManager(context)
        return JourneyUserData(
            CMSRepositoryManager.getInstance().getLocaleCode().orEmpty(),
            GeoLocationWrapper.getCachedTimeRegionData()?.country
                ?: "", versionCheckUtils.getAppVersionName(context),
            DPAnalytics.getInstance().getSessionNumber().toString(),
            (if (ParseUser.getCurrentUser() == null) "false" else "true"),
            "Android",
            if (CRMManager.isOptedIn()) "true" else "false",
            pregnancyWeekMonthUtils.currentWeekNumber.toString(),
            getNotificationStatus(notificationManagerCompat),
            if (featureAvailabilityHelper.getFeaturesAvailability().isPremiumEconomyEnabled) "true" else "false",
            (pregnancyWeekMonthUtils.inAppPurchaseAndSubscriptionUtils.getSubscriptionType().subscribedTypeName),
            pregnancyWeekMonthUtils.inAppPurchaseAndSubscriptionUtils.getCurrentPlan()?.basePlanId ?: "",
            DPAnalytics.getInstance().toTitleCase(
                PreferencesManager.getStringWithDefault(
                    StringPreferencesKey.USER_INSURANCE,
                    ""
                )
            ) ?: "",
            getFormattedStoredDate(),
            getFirebaseUserProperty(),
            GeoLocationWrapper.getCachedTimeRegionData()?.region
                ?: "",
            getPremiumPartnerName(),
            preferencesManager.getString(StringPreferencesKey.USER_STATE).orEmpty(),
            mgmtDatabaseManager.getDayCount().toString(),
            ParseUtils.getPersonalisedConsentType(),
            EncryptDecryptUtils.hashToHexString(
                ParseUser.getCurrentUser()?.email.orEmpty()
            ),
            analyticsUtil.loginTypeValue.rawValue
        )
    }

    override fun isNetworkAvailable(): Boolean {
        return NetworkCheckAvailabilityManager.isNetworkAvailable()
    }

    override fun isTestFirebaseEnabled(): Boolean {
        return FirebaseManager.isTestFirebaseEnabled()
    }

    override fun saveJourneyResponse(journeyResponse: JourneyResponse) {
        // Triggers and no-trigger messages are handled the same way. Every valid experiment in
        // either list is written as an analytics state variable in the EXPERIMENTS group, keyed by
        // its experimentKey. Entries with null data or empty experiment lists are filtered out
        // first, and a null list is skipped.
        journeyResponse.triggers?.filter { it.data?.experiments?.isNotEmpty() == true }?.forEach { trigger ->
            trigger.data?.experiments?.filter { isValidExperiment(it) }?.forEach { experiment ->
                DPAnalytics.getInstance().setStateVariable(
                    AnalyticsStateGroup.EXPERIMENTS.rawValue,
                    experiment.experimentKey ?: "",
                    experiment.experimentValue
                )
            }
        }
        journeyResponse.noTriggerMessages?.filter { it.data?.experiments?.isNotEmpty() == true }?.forEach { noTriggerMessages ->
            noTriggerMessages.data?.experiments?.filter { isValidExperiment(it) }?.forEach {

                DPAnalytics.getInstance().setStateVariable(
                    AnalyticsStateGroup.EXPERIMENTS.rawValue,
                    it.experimentKey ?: "",
                    it.experimentValue
                )
            }
        }
    }

    override fun getAppVersion(): Int {
        return mgmtDatabaseManager.getDayCount()
    }

    override fun getCountryCode(): String {
        return DPAnalytics.getInstance().getDeviceUuid().orEmpty()
    }

    /**
     * Unknown keys read as false, 0 and "" in these three getters, so the library cannot tell a
     * missing key from a stored default.
     */
    override fun hasFeature(key: String): Boolean {
        return sharedPreferences.getBoolean(key, false)
    }

    override fun getLong(key: String): Long {
        return sharedPreferences.getLong(key, 0)
    }

    override fun getString(key: String): String {
        return sharedPreferences.getString(key, "").orEmpty()
    }

    override fun logException(exception: Exception) {
        reportException(exception)
    }

    override fun isProduction(): Boolean {
        return !isDebugBuild()
    }

    companion object {}

    override fun getAnalyticsDependencies(): IJourneyAnalyticsDependencies {
        return journeyAnalyticsImpl
    }

    override fun saveCoupon(couponModel: CouponModel) {
        // A coupon whose code is already stored is not saved again, so repeated deliveries of the
        // same coupon are ignored.
        if(couponDbManager.hasCouponCode(couponModel.couponCode, context))
            return

        couponDbManager.saveCoupon(couponModel)
    }

    override fun getLocale(): String {
        return PregnancyAppDelegate.decryptConfig("journeyManagementApiKey")
    }

    fun setJourneyAnalyticsDependencies(journeyAnalyticsDependencies: IJourneyAnalyticsDependencies) {
        journeyAnalyticsImpl = journeyAnalyticsDependencies
    }

    override fun getCouponDeepLinkPrefix(): String {
        return context.getString(R.string.save_and_open_coupon_deeplink)
    }

    override fun saveB2BPartnerResponse(b2BPartnerMessages: ArrayList<B2BPartnerMessages>?) {
        // Null or empty input leaves the stored subscription state untouched.
        if(b2BPartnerMessages.isNullOrEmpty())
            return

        // Only the first partner message is used, and its status is compared with the subscription
        // state stored in preferences.
        val partnerStatus: String = b2BPartnerMessages[0].partnerUserStatus.toString()
        val currentStatus = preferencesManager.getStringByName(StringPreferencesKey.SUBSCRIPTION_STATE.keyName)
        Logger.debug("JOURNEY", "Wellhub status -- $partnerStatus")
        // Work happens only on a change. For example, with "A" stored and "B" incoming, the method
        // stores "B", resets the analytics subscription state from the current subscription type
        // and posts a refresh. An incoming "A" does nothing.
        if (partnerStatus != currentStatus) {
            preferencesManager.putString(
                StringPreferencesKey.SUBSCRIPTION_STATE,
                partnerStatus
            )
            DPAnalytics.getInstance().setStateVariable(
                AnalyticsStateGroup.USER.rawValue,
                AnalyticsStateVariable.SUBSCRIPTION_STATE.rawValue,
                iapAndSubscriptionUtils.getSubscriptionType().subscribedTypeName
            )
            subscriptionManager.postSubscriptionRefreshStatus(true)
        }
    }

    override fun getDateFormatPattern(): String {
        return "yyyy-MM-dd"
    }

    override fun showPopup(message: PopupMessage) {
        iamUtils.markJourneySeen(message)
    }

    override fun putBoolean(key: String, value: Boolean) {
        editor?.putBoolean(key, value)?.commit()
    }

    override fun putLong(key: String, value: Long) {
        editor?.putLong(key, value)?.commit()
    }

    override fun putString(key: String, value: String) {
        editor?.putString(key, value)?.commit()
    }
    override fun getFirebaseConfig(): JourneyFirebaseConfig {
        // Falls back to JourneyFirebaseConfig.getDefault() when the remote value is blank or fails
        // to parse. A null Gson result is turned into an exception by the !! and lands in the same
        // catch.
        val encodedJsonFromFirebase =
            DPRemoteConfig.getInstance().getStringOrDefault("JourneyManager", "")
        if (encodedJsonFromFirebase.isBlank()) return JourneyFirebaseConfig.getDefault()
        var journeyFirebaseConfig: JourneyFirebaseConfig
        try {
            journeyFirebaseConfig = Gson().fromJson(encodedJsonFromFirebase, JourneyFirebaseConfig::class.java)!!
        } catch (exception: Exception) {
            reportException(exception)
            journeyFirebaseConfig = JourneyFirebaseConfig.getDefault()
            // This needs journeyAnalyticsImpl to be set already; it sends the last remote-config
            // error as a JOURNEY_MANAGEMENT event.
            journeyAnalyticsImpl.trackCategoryEvent(AnalyticsCategory.JOURNEY_MANAGEMENT,DPRemoteConfig.getInstance().getLastError())
        }
        // A configured local server URL overrides the endpoint of both a parsed config and the
        // default one.
        LocalServerSetting.url("journey/")?.let { journeyFirebaseConfig.endPoint = it }
        return journeyFirebaseConfig
    }

    override fun getJourneyConfigJson(): JSONObject {
        val customIam =
            DPRemoteConfig.getInstance().getStringOrDefault("JourneyManagerCustomIAMParameters", "")
        // A blank value yields an empty object. Non-blank text that is not a JSON object makes the
        // JSONObject constructor throw JSONException, which reaches the caller.
        if (customIam.isBlank()) return JSONObject()
        return JSONObject(customIam)
    }

    override fun sendJourneyEvent(
        userData: JSONObject?,
        hkey: Int,
        journeyVersion: String,
    ) {
        // Forwards to RetargetingManager.loadJourneys; sendJourneyEventAsync passes the same
        // arguments to restoreJourneys instead.
        retargetingManager.loadJourneys(userData, hkey, journeyVersion)
    }

    override fun saveJsonArray(defId: String, triggers: JSONArray) {
        // Hands the triggers to DPAnalytics as a definition stored under defId.
        DPAnalytics.getInstance().addDefinition(defId, triggers)
    }

    override fun getPreferences(): SharedPreferences {
        return sharedPreferences
    }

    override fun convertToUserTimeZone(parseDateTime: DateTime): DateTime {
        return getEndOfDay(parseDateTime)
    }

    override fun sendJourneyEventAsync(
        userData: JSONObject?,
        hkey: Int,
        journeyVersion: String
    ) {
        retargetingManager.restoreJourneys(userData, hkey, journeyVersion)
    }

    override fun getDismissDeepLinkPrefix(): String {
        return context.getString(R.string.save_coupon_deeplink)
    }

    override fun getPopupManagerConfig(): PopupManagerFirebaseConfig? {
        val encodedJsonFromFirebase =
            DPRemoteConfig.getInstance().getStringOrDefault("PopupManager", "")
        // Unlike getFirebaseConfig, this has no blank check and no default config. The method
        // returns whatever Gson yields for the raw string, or null when parsing throws.
        var popupManagerFirebaseConfig: PopupManagerFirebaseConfig?
        try {
            popupManagerFirebaseConfig = Gson().fromJson(encodedJsonFromFirebase, PopupManagerFirebaseConfig::class.java)
        } catch (exception: Exception) {
            reportException(exception)
            popupManagerFirebaseConfig = null
            // Reads the static analyticsDependencies rather than journeyAnalyticsImpl. The failure
            // is tracked only once JourneyDependencies holds analytics dependencies; otherwise the
            // ?. call skips it.
            JourneyDependencies.analyticsDependencies?.trackCategoryEvent(AnalyticsCategory.POPUP_MANAGEMENT,DPRemoteConfig.getInstance().getLastError())
        }
        return popupManagerFirebaseConfig
    }

    override fun getSessionCount(): Int {
        return DPAnalytics.getInstance().getSessionNumber()
    }
}
