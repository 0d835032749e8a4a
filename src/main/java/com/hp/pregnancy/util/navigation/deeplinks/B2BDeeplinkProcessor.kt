/*
 * Decides whether an incoming partner deeplink starts a new premium period, and keeps one partner
 * record as JSON in the key-value store. findValidPartner compares the deeplink with the saved
 * record. When no record exists, the partner differs or the period has ended, storeNewPartner
 * overwrites the record, re-reads it through getStoredPartner and calls the IAP analytics senders.
 * End dates are stored as epoch seconds and read back as milliseconds.
 */
package com.hp.pregnancy.util.navigation.deeplinks

import com.hp.pregnancy.DBKeyValueStore.DatabaseKeyValueStore
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils
import com.hp.pregnancy.util.logException
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * Handles B2B deeplink logic and partner management
 */
class B2BDeeplinkProcessor @Inject constructor(
    private val keyValueStore: DatabaseKeyValueStore?
) {

    companion object {
        /**
         * Only one record exists under this key, so storing a new partner replaces the previous
         * one.
         */
        private const val PARTNER_DETAILS = "B2BDeeplinkDetails"
        private const val DURATION_QUERY_KEY = "duration"
    }

    /**
     * originalDuration is the raw duration query value without the extra day, isValid comes from
     * isSubscriptionActive, and endDuration is in milliseconds.
     */
    data class ValidPremiumPartner(
        val partnerName: String = "",
        val originalDuration: Int,
        val action: String = "",
        val isValid: Boolean = false,
        val endDuration: Long = 0
    )

    private fun startOfDayMillisPlusDays(days: Int): Long {
        /**
         * Yields epoch seconds despite the name: the local start of today plus days, divided by
         * 1000.
         */
        return DateTime.now().withTimeAtStartOfDay().plusDays(days).millis / 1000
    }

    private fun parseDuration(model: DeepLinkDataModel): Int {
        val durationStr = model.extractQueryParameter(DURATION_QUERY_KEY)
        // One day is added, so duration=30 gives 31; a non-numeric value throws
        // NumberFormatException, which findValidPartner catches.
        return durationStr.toInt() + 1
    }

    private fun getEndDateMillis(details: B2BDeeplinkDetails): Long {
        return details.endDate * 1000 // Converting seconds to milliseconds
    }

    fun isNotUnlockAction(deepLinkDataModel: DeepLinkDataModel): Boolean {
        // This is a case-sensitive, exact match on the action parameter.
        return "UnlockSubscription" != deepLinkDataModel.extractQueryParameter("action")
    }

    fun findValidPartner(
        receivedPartnerDeepLinkDataModel: DeepLinkDataModel,
        iapAndSubscriptionUtils: IapAndSubscriptionUtils
    ): ValidPremiumPartner? {
        try {
            // The returns inside this let leave findValidPartner itself; the final null is reached
            // only for a null store or after a caught exception.
            keyValueStore?.let { databaseKVStore ->
                if (!databaseKVStore.isOpen()) return null

                val savedData = databaseKVStore.getString(PARTNER_DETAILS, "")
                return if (savedData!!.isBlank()) {
                    storeNewPartner(receivedPartnerDeepLinkDataModel, databaseKVStore, iapAndSubscriptionUtils)
                } else {
                    val partnerData = gson.fromJson(savedData, B2BDeeplinkDetails::class.java)
                    val endDate = getEndDateMillis(partnerData)
                    val isSubscriptionActive = isSubscriptionActive(endDate)
                    val savedPartnerDL = DeepLinkDataModel(partnerData.deeplink, "", "")
                    val savedPartnerName = savedPartnerDL.extractQueryParameter("partner").trim()
                    val receivedPartnerName =
                        receivedPartnerDeepLinkDataModel.extractQueryParameter("partner").trim()
                    // The comparison trims and ignores case, so differences in padding or casing
                    // still count as the same partner.
                    val partnerNameMatched = savedPartnerName.equals(receivedPartnerName, true)
                    if (!partnerNameMatched || !isSubscriptionActive) {
                        storeNewPartner(receivedPartnerDeepLinkDataModel, databaseKVStore, iapAndSubscriptionUtils)
                    } else {
                        val duration = savedPartnerDL.extractQueryParameter(DURATION_QUERY_KEY)
                        // Same partner with time left: the event carries the saved duration and
                        // name, and the null result means no new period starts.
                        PPAnalyticsEventKmm("607")
                            .setCategory(AnalyticsCategory.PERFORMANCE)
                            .setAction(AnalyticsAction.ALREADY_SUBSCRIBED)
                            .setParameter(AnalyticsParam.DURATION, duration)
                            .setParameter(AnalyticsParam.PARTNER, savedPartnerName)
                            .getEventId()
                        null
                    }
                }
            }
        } catch (e: Exception) {
            logException(e)
        }
        return null
    }

    private fun storeNewPartner(
        model: DeepLinkDataModel,
        store: DatabaseKeyValueStore,
        utils: IapAndSubscriptionUtils
    ): ValidPremiumPartner? {
        val endDate = startOfDayMillisPlusDays(parseDuration(model))
        val details = B2BDeeplinkDetails(model.originalDeepLink, endDate)
        store.putString(PARTNER_DETAILS, gson.toJson(details))
        // The result comes from re-reading the store, so it is parsed like any saved record; if
        // the re-read throws, null is returned even though the record stays written.
        val partner = getStoredPartner()
        refreshIapState(utils)
        return partner

    }

    fun getStoredPartner(): ValidPremiumPartner? {
        try {
            keyValueStore?.let {
                if (!it.isOpen()) return null

                val savedData = it.getString(PARTNER_DETAILS, "")
                return if (savedData!!.isBlank()) {
                    null
                } else {
                    val partnerData = gson.fromJson(savedData, B2BDeeplinkDetails::class.java)
                    val exampleURI = DeepLinkDataModel(partnerData.deeplink, "", "")
                    val duration = exampleURI.extractQueryParameter(DURATION_QUERY_KEY).toInt()
                    val action = exampleURI.extractQueryParameter("action")
                    val endDurationMillis = getEndDateMillis(details = partnerData)
                    ValidPremiumPartner(
                        exampleURI.extractQueryParameter("partner"), duration, action,
                        isSubscriptionActive(endDurationMillis), endDurationMillis
                    )
                }
            }
        } catch (e: Exception) {
            logException(e)
        }
        return null
    }

    private fun refreshIapState(utils: IapAndSubscriptionUtils) {
        utils.sendPremiumPartnerAnalytics()
        utils.sendSubscriptionAnalytics()
    }

    private fun isSubscriptionActive(endDate: Long): Boolean {
        // Example: a duration of 30 stored on day 0 ends at day 31, and minus one day gives day
        // 30. That is after today's start only on days 0 to 29, so access lasts 30 days.
        val subscriptionEnd = DateTime(endDate).minusDays(1)
        val currentTime = DateTime.now().withTimeAtStartOfDay()
        return (subscriptionEnd.isAfter(currentTime))
    }
}
