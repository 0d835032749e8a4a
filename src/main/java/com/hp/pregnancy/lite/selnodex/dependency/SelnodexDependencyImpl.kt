/*
 * Implements ISelnodexDependencies for the purchase library by mapping its callbacks onto app
 * preferences, analytics events and config lookups, whatever each override is called. State passes
 * between calls through PreferencesManager keys. logInfo stores the purchase JSON under
 * SUBSCRIPTION_PURCHASED, and createPurchase later reads it back. clearKey depends on that stored
 * purchase to decide whether a failed renewal is reported, so the purchase must be saved before
 * clearKey is called. Without it, createPurchase falls back to an empty purchase. Other overrides
 * store plan, profile and cancellation data, or send analytics events built with
 * PPAnalyticsEventKmm.
 */
package com.hp.pregnancy.lite.selnodex.dependency

import android.content.Context
import com.google.gson.Gson
import com.hp.config.testconfig.TestConfig
import com.hp.dpanalytics.DPAnalytics
import com.hp.pregnancy.analytics.AnalyticsStateVariables
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.featureavailability.FeatureAvailabilityHelper
import com.hp.pregnancy.lite.inapppurchase.IAPHandlerJapan
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils
import com.hp.pregnancy.lite.util.LocaleUtils
import com.hp.pregnancy.util.NumberFormatUtils
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.isDebugBuild
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsStateGroup
import com.multiplatform.pplusanalyticslib.AnalyticsStateVariable
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import com.philips.digitalplus.purchaseinapp.selnodex.ISelnodexDependencies
import com.philips.digitalplus.purchaseinapp.models.DPlusPurchase

class SelnodexDependencyImpl(
    private val appContext: Context,
    private val preferencesManager: PreferencesManager,
    private val iapAndSubscriptionUtils: IapAndSubscriptionUtils,
    private val featureAvailabilityHelper: FeatureAvailabilityHelper
) : ISelnodexDependencies {



    override fun getAccessToken(): String{
        // The "TestSelnodexServer" flag defaults to isDebugBuild(), so debug builds use the test key
        // unless it is overridden. The !! throws if the key does not resolve.
        return if (TestConfig.getInstance().getBoolean("TestSelnodexServer", isDebugBuild())) {
            Logger.debug("SelnodexManager", "Selnodex pointing to test server--")
            PregnancyAppDelegate.decryptConfig("selnodexSecretKeyPublicKeyTest")!!
        } else {
            Logger.debug("SelnodexManager", "Selnodex pointing to live server--")
            PregnancyAppDelegate.decryptConfig("selnodexSecretKeyPublicKey")!!
        }

    }

    override fun setAccessToken(accessToken: String?) {
        // Null or blank tokens are ignored, so the previously set purchase token stays in place.
        if (accessToken != null && accessToken.isNotBlank()) {
            AnalyticsStateVariables.setPurchaseToken(accessToken)
        }
    }

    override fun getDeviceId(): String? {
        // The same fixed string is returned on every call, whatever the device.
        return "old_tools_iap"
    }

    override fun reportError(result: String) {
        val currentPlan = iapAndSubscriptionUtils.getCurrentPlan()
        val paywallName = currentPlan?.paywallName ?: ""
        // An event is sent only when there is a current plan with a non-empty paywall name; if
        // there is no plan, the name becomes "" and nothing is reported.
        if (paywallName.isNotEmpty()) {
            PPAnalyticsEventKmm("645")
                .setCategory(AnalyticsCategory.PERFORMANCE)
                .setAction(AnalyticsAction.RESTORED)
                .setParameter(AnalyticsParam.TYPE, AnalyticsValue.SUBSCRIPTION)
                .setParameter(AnalyticsParam.RESULT, result, 3)
                .setParameter(AnalyticsParam.PAYWALL_NAME, paywallName, 8)
                .getEventId()

        }
    }

    override fun logInfo(purchaseData: String) {
        // This is the JSON that createPurchase later deserializes into a DPlusPurchase.
        preferencesManager.putString(StringPreferencesKey.SUBSCRIPTION_PURCHASED, purchaseData)
    }

    override fun logDebug(vendorProductId: String) {
        PPAnalyticsEventKmm("78")
            .setCategory(AnalyticsCategory.PERFORMANCE)
            .setAction(AnalyticsAction.RESTORED).setParameter(AnalyticsParam.TYPE, AnalyticsValue.IAP)
            .setParameter(AnalyticsParam.RESULT, AnalyticsValue.SUCCEEDED)
            .setParameter(AnalyticsParam.IAP_ID, vendorProductId, 4)
            .getEventId()
    }

    override fun logWarning(profileId: String) {
        preferencesManager.putString(StringPreferencesKey.SELNODEX_PROFILE_ID, profileId)
    }

    override fun logException(throwable: Throwable) {
        // The fully qualified name is required because, inside this class, an unqualified
        // logException(throwable) would resolve to this member and call itself endlessly.
        com.hp.pregnancy.util.logException(throwable)

    }

    override fun setPaywallId(errorMessage: String) {
        // A failed restore is reported only for an app already marked as purchased. The IAP id is
        // the config value looked up through getStoredValue.
        if (iapAndSubscriptionUtils.isAppPurchased()) {
            PPAnalyticsEventKmm("78")
                .setCategory(AnalyticsCategory.PERFORMANCE)
                .setAction(AnalyticsAction.RESTORED)
                .setParameter(AnalyticsParam.TYPE, AnalyticsValue.IAP)
                .setParameter(AnalyticsParam.RESULT, AnalyticsValue.FAILED)
                .setParameter(AnalyticsParam.ERROR_REASON, errorMessage)
                .setParameter(AnalyticsParam.IAP_ID, getStoredValue("inAppProductsSkuPregApp01"))
                .getEventId()

        }
    }

    override fun setUserId(subscriptionProductDetailsToJson: String) {
        preferencesManager.putString(StringPreferencesKey.SUBSCRIPTION_CURRENT_PLAN, subscriptionProductDetailsToJson)
    }

    override fun storeValue(premiumFlag: String?) {
        // A null flag does nothing; otherwise a new IAPHandlerJapan is created on each call to
        // update the flag.
        premiumFlag?.apply {
            val handler = IAPHandlerJapan(preferencesManager)
            handler.updateJapanIapFreeFlag(this)
        }
    }

    override fun isActivated(): Boolean {
        // This is true only when premium economy is disabled and the app is neither purchased nor
        // forced.
        return (!featureAvailabilityHelper.getFeaturesAvailability().isPremiumEconomyEnabled  && !iapAndSubscriptionUtils.isPurchasedOrForced())
    }

    override fun getCustomerId(): String? {
        return try {
            appContext.getString(R.string.selnodex_paywalls_locale)
        } catch (e: Exception) {
            appContext.getString(R.string.selnodex_paywalls_locale)
        }
    }

    override fun clearCache() {
        // Stores the string "true" under IS_APP_PURCHASED.
        PreferencesManager
            .putString(StringPreferencesKey.IS_APP_PURCHASED, "true");
    }

    override fun removeStoredValue(orderId: String?) {
        // Reports a successful renewal for the given order, using the current plan's details.
        trackRenewalEvent (orderId , AnalyticsValue.SUCCEEDED)

    }

    override fun saveProfileId(cancellationReason: String) {
        preferencesManager.putString(StringPreferencesKey.SUBSCRIPTION_CANCELLATION_DATA, cancellationReason)
    }

    override fun clearKey(orderId: String?) {
        // Only a stored purchase in its grace period triggers the steps below. They record a
        // reason made of the RENEWED and FAILED raw values joined by a space, report a failed
        // renewal, and then set the user's subscription state to cancelled.
        if (createPurchase().isInGracePeriod) {
            saveProfileId("${AnalyticsAction.RENEWED.rawValue} ${AnalyticsValue.FAILED.rawValue}")
            trackRenewalEvent(orderId , AnalyticsValue.FAILED)
            markSubscriptionCancelled()
        }
    }

    override fun showError(error: String) {
        PPAnalyticsEventKmm()
            .setCategory(AnalyticsCategory.PREMIUM)
            .setAction(AnalyticsAction.REQUESTED)
            .setParameter(AnalyticsParam.TYPE, AnalyticsValue.SUBSCRIPTION)
            .setParameter(AnalyticsParam.RESULT, AnalyticsValue.FAILED)
            .setParameter(AnalyticsParam.ERROR_REASON, error)
            .getEventId()

    }

    override fun trackPurchaseResult(
        isSuccess: Boolean,
        purchaseState: String,
        iapId: String,
        errorReason: String
    ) {
        PPAnalyticsEventKmm("641")
            .setCategory(AnalyticsCategory.PREMIUM)
            .setAction(AnalyticsAction.PURCHASE_ACKNOWLEDGEMENT)
            .setParameter(AnalyticsParam.TYPE, AnalyticsValue.SUBSCRIPTION)
            .setParameter(AnalyticsParam.IAP_ID, iapId)
            .setParameter(AnalyticsParam.PURCHASE_STATE, purchaseState.orEmpty())
            .setParameter(AnalyticsParam.RESULT, if (isSuccess) AnalyticsValue.SUCCEEDED else AnalyticsValue.FAILED)
            .setParameter(AnalyticsParam.ERROR_REASON, if (!isSuccess) errorReason else "")
            .getEventId()

    }

    override fun trackEvent(
        method: String,
        result: String,
        errorReason: String,
        paywallName: String
    ) {
        PPAnalyticsEventKmm("646")
            .setCategory(AnalyticsCategory.PERFORMANCE)
            .setAction(AnalyticsAction.LOADED)
            .setParameter(AnalyticsParam.TYPE, AnalyticsValue.SELNODEX)
            .setParameter(AnalyticsParam.METHOD, method)
            .setParameter(AnalyticsParam.RESULT, result)
            .setParameter(AnalyticsParam.ERROR_REASON, errorReason, 7)
            .setParameter(AnalyticsParam.PAYWALL_NAME, paywallName, 8)
            .getEventId()

    }

    override fun getStoredValue(str: String): String {
        return PregnancyAppDelegate.decryptConfig(str)
    }


    private fun markSubscriptionCancelled() {
        // Sets the USER group's SUBSCRIPTION_STATE analytics variable to CANCELLED, which clearKey
        // relies on after a failed grace-period renewal.
        DPAnalytics.getInstance().setStateVariable(
            AnalyticsStateGroup.USER.rawValue,
            AnalyticsStateVariable.SUBSCRIPTION_STATE.rawValue,
            AnalyticsValue.CANCELLED.rawValue
        )
    }

    private fun trackRenewalEvent(orderId : String? , result : AnalyticsValue){
        // When there is no current plan, every derived field becomes an empty string, but the
        // event is still sent.
        val currentPlan = iapAndSubscriptionUtils.getCurrentPlan()
        val billingPeriod = NumberFormatUtils.stripNonDigits(currentPlan?.billingPeriod.orEmpty())
        val currencyCode = currentPlan?.currencyCode.orEmpty()
        val mAmount = LocaleUtils.toDotDecimal(currentPlan?.localizedAmount.orEmpty())
        /* Tracking purpose data ends */
        PPAnalyticsEventKmm("604")
            .setCategory(AnalyticsCategory.PREMIUM)
            .setAction(AnalyticsAction.RENEWED)
            .setParameter(AnalyticsParam.TYPE, AnalyticsValue.SUBSCRIPTION)
            .setParameter(AnalyticsParam.IAP_ID, currentPlan?.basePlanId.orEmpty())
            .setParameter(AnalyticsParam.RESULT, result)
            .setParameter(AnalyticsParam.CURRENCY_CODE, currencyCode)
            .setParameter(AnalyticsParam.PRICE, mAmount)
            .setParameter(AnalyticsParam.DURATION_MONTHS, billingPeriod)
            .setParameter(AnalyticsParam.ERROR_REASON, "")
            .setParameter(AnalyticsParam.SUBSCRIPTION_ORDER_ID, orderId, 9)
            .getEventId()

        }

      override fun createPurchase(): DPlusPurchase {
        return try {
            val purchaseString = preferencesManager.getStringWithDefault(
                StringPreferencesKey.SUBSCRIPTION_PURCHASED,
                ""
            )
            val gson = Gson()
            // A missing or empty stored string gives the empty purchase without invoking Gson.
            if (purchaseString.isNullOrEmpty()) {
                DPlusPurchase.getEmpty()
            }else{
                // Gson returns null for the JSON text "null", so that case also falls back to the
                // empty purchase.
                gson.fromJson(purchaseString, DPlusPurchase::class.java)?: DPlusPurchase.getEmpty()
            }
        }catch (ex:Exception){
            // Malformed JSON is logged and replaced by the empty purchase, so callers such as
            // clearKey never receive an exception from here.
            com.hp.pregnancy.util.logException(ex)
            DPlusPurchase.getEmpty()
        }

    }

}
