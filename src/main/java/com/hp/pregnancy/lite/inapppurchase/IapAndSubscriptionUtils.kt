/*
 * Derives the user's premium and subscription status from values in PreferencesManager, the stored
 * B2B partner and feature flags, and reports it to analytics and OneSignal. The checks read
 * preferences on every call rather than caching, so they reflect whatever the purchase flow last
 * wrote. getSubscriptionType and getUserPurchaseState combine the same basic checks with different
 * priorities, and hasPremiumAccess is the top-level gate built on them. The class also holds a
 * signing-signature check and decodes the stored current plan from JSON.
 */
package com.hp.pregnancy.lite.inapppurchase

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.google.gson.Gson
import com.hp.config.testconfig.TestConfig
import com.hp.dpanalytics.DPAnalytics
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.featureavailability.FeatureAvailabilityHelper
import com.hp.pregnancy.lite.onesignal.OneSignalCustomTags
import com.hp.pregnancy.lite.onesignal.OneSignalEventsHandler
import com.hp.pregnancy.lite.onesignal.OneSignalOutcomes
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.PregnancyAppUtils
import com.hp.pregnancy.util.PregnancyAppUtilsDeprecating
import com.hp.pregnancy.util.logException
import com.hp.pregnancy.util.navigation.deeplinks.B2BDeeplinkProcessor
import com.multiplatform.pplusanalyticslib.AnalyticsStateGroup
import com.multiplatform.pplusanalyticslib.AnalyticsStateVariable
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.digitalplus.purchaseinapp.models.SelnodexProducts
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class IapAndSubscriptionUtils @Inject constructor(
    private val featureAvailabilityHelper: FeatureAvailabilityHelper,
    val b2BDeeplinkProcessor: B2BDeeplinkProcessor,
    private val oneSignalEventsHandler: OneSignalEventsHandler
) {

    var subscriptionFlag: Boolean = false

    fun getSubscriptionType(): SubscriptionType {
        // Order settles overlapping flags: a Play purchase wins over a partner or an active state,
        // and a cancellation record counts only when none of those hold.
        val type = when {
            isSubscribedViaGooglePlay() -> SubscriptionType.SUBSCRIBED_GOOGLE_PLAY
            hasPremiumPartner() || isSubscriptionStateActive() -> SubscriptionType.SUBSCRIBED_PARTNER
            isSubscriptionCancelled() -> SubscriptionType.SUBSCRIPTION_CANCELLED
            else -> SubscriptionType.UN_SUBSCRIBED
        }
        return type
    }

    fun getUserPurchaseState(): UserPurchaseState {
        // Subscribed outranks the older one-time purchase, so a user who has both is SUBSCRIBED.
        val type = when {
            isSubscribed() -> UserPurchaseState.SUBSCRIBED
            isAppPurchased() -> UserPurchaseState.DEPRECATED_IAP
            else -> UserPurchaseState.UNKNOWN
        }
        return type
    }

    fun hasPremiumPartner(): Boolean {
        val premiumPartner = b2BDeeplinkProcessor.getStoredPartner()
        return premiumPartner?.isValid ?: false
    }

    fun isDeprecatedIapUser(): Boolean {
        // The yen flag written by IAPHandlerJapan also counts as a legacy purchase.
        return getUserPurchaseState() == UserPurchaseState.DEPRECATED_IAP || PreferencesManager.getBoolean(
            BooleanPreferencesKey.IS_JP_IAP_FREE
        ) // Japan IAP Free
    }

    fun isAppPurchased(): Boolean {
        val isAppPurchased = PreferencesManager.getStringWithDefault(StringPreferencesKey.IS_APP_PURCHASED, "")
        // True only when appType is 1 and the stored string equals "true" in any letter case.
        return PregnancyAppDelegate.getInstance().appType == 1 && isAppPurchased.equals("true", ignoreCase = true)
    }

    fun isSubscriptionCancelled() = PreferencesManager.getStringWithDefault(
        StringPreferencesKey.SUBSCRIPTION_CANCELLATION_DATA, ""
    ).isNotEmpty()

    fun isSubscribedViaGooglePlay(): Boolean {
        return (PreferencesManager.getStringWithDefault(
            StringPreferencesKey.SUBSCRIPTION_PURCHASED,
            ""
        ).isNotEmpty())
    }

    /**
     * && binds tighter than ||, so legacy users always get access, while everyone else needs both
     * the premium economy flag and a subscription or the forced test flag.
     */
    fun hasPremiumAccess(): Boolean = isDeprecatedIapUser() || featureAvailabilityHelper.getFeaturesAvailability().isPremiumEconomyEnabled && isPurchasedOrForced()

    fun isPurchasedOrForced(): Boolean {
        // The ForcePurchased test-config switch skips the real purchase state.
        return if (TestConfig.getInstance().getBoolean("ForcePurchased", false))
            true
        else {
            when (getUserPurchaseState()) {
                UserPurchaseState.SUBSCRIBED -> true
                else -> false
            }
        }
    }

    fun isSubscribed(): Boolean = isSubscribedViaGooglePlay() || hasPremiumPartner() || isSubscriptionStateActive()

    /**
     * The default "0" means inactive; a stored value that is not an integer makes toInt throw
     * NumberFormatException.
     */
    fun isSubscriptionStateActive() = PreferencesManager.getStringWithDefault(
        StringPreferencesKey.SUBSCRIPTION_STATE,
        "0"
    ).toInt() > 0

    fun sendPremiumPartnerAnalytics() {
        val premiumPartner = b2BDeeplinkProcessor.getStoredPartner()
        // Nothing is sent when no partner is stored; an invalid partner sends an empty name.
        premiumPartner?.let {
            DPAnalytics.getInstance().setStateVariable(
                AnalyticsStateGroup.USER.rawValue,
                AnalyticsStateVariable.PREMIUM_PARTNER.rawValue,
                if (premiumPartner.isValid) premiumPartner.partnerName else ""
            )
        }
    }

    fun sendSubscriptionAnalytics() {
        val subscriptionType = getSubscriptionType()
        val userSubscriptionState = subscriptionType.subscribedTypeName
        DPAnalytics.getInstance().setStateVariable(
            AnalyticsStateGroup.USER.rawValue,
            AnalyticsStateVariable.SUBSCRIPTION_STATE.rawValue,
            userSubscriptionState
        )

        val subsciptionAnalyticsAllowedStates = listOf(
            AnalyticsValue.PAID.rawValue,
            AnalyticsValue.TRIAL.rawValue,
            AnalyticsValue.PARTNER.rawValue
        )
        // The SUBSCRIBED tag is only added for paid, trial or partner states; other states add
        // nothing and remove nothing.
        if (userSubscriptionState in subsciptionAnalyticsAllowedStates) {
            oneSignalEventsHandler.addTag(
                OneSignalCustomTags.SUBSCRIBED,
                OneSignalOutcomes.SUBSCRIBED.value
            )
        }
    }

    // Returns false only for a non-debuggable build whose first signature matches the stored hash
    // and whose odex file exists; true otherwise.
    fun isAppSignatureValid(context: Context): Boolean {
        // Integer.valueOf below throws NumberFormatException if the decoded resource is not an
        // integer.
        val spannedWithDefault: String =
            PregnancyAppUtils.decodeString(context.resources.getString(R.string.app_signature_hash), 7)
        val flags = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE
        var isAppSignatureCompromised = true
        // Debuggable builds skip every check and return true.
        if (flags == 0) {
            try {
                val info = context.packageManager.getPackageInfo(context.packageName,
                    PackageManager.GET_SIGNATURES)
                // A missing signature array gives 0, which is compared like any other hash.
                val signatureString: Int = info.signatures?.get(0)?.hashCode() ?: 0
                if (signatureString == Integer.valueOf(spannedWithDefault)) {
                    // The path is built by removing the baseapk resource text from publicSourceDir
                    // and appending the odex_path resource.
                    if (File(context.applicationInfo.publicSourceDir.replace(context.getString(
                            R.string.baseapk), "") + context.getString(R.string.odex_path)).exists()) {
                        isAppSignatureCompromised = false
                    }
                }
            } catch (ex: PackageManager.NameNotFoundException) {
                // A missing package leaves the result true.
                Logger.debug(PregnancyAppUtilsDeprecating::class.java.simpleName, ex.message)
            }
        }
        return isAppSignatureCompromised
    }

    fun getCurrentPlan(): SelnodexProducts? {
        try {
            val modelString: String =
                PreferencesManager.getStringWithDefault(
                    StringPreferencesKey.SUBSCRIPTION_CURRENT_PLAN, "")
            // An empty string means no plan is stored; malformed JSON is logged and the method
            // returns null.
            if (modelString.isNotEmpty()) {
                return Gson().fromJson(modelString, SelnodexProducts::class.java)
            }
        } catch (ex: Exception) {
            ex.logException()
        }
        return null
    }
}
