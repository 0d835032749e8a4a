/*
 * Handles paywall triggers for every non-content feature. Each trigger first resolves and stores a
 * placement ID, and deep-link triggers stop there. Tool events from deprecated IAP users stop as
 * well, and tool events without premium economy load the fixed "old_tools_iap" paywall. Everything
 * else loads the resolved paywall unless the user is purchased or forced.
 */
package com.hp.pregnancy.lite.selnodex.paywallhandler

import com.hp.dpanalytics.DPAnalyticsTriggerCallbackParameters
import com.hp.pregnancy.lite.selnodex.trigger.PlacementIdTriggerParser
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.featureavailability.FeatureAvailabilityHelper
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GenericPaywallHandler @Inject internal constructor(
    private val parser: PlacementIdTriggerParser,
    private val featureAvailabilityHelper: FeatureAvailabilityHelper,
    private val iapAndSubscriptionUtils: IapAndSubscriptionUtils,
    private val paywallDataFetcher: PaywallDataFetcher
) : IPaywallCallbackHandlerProtocol() {
    var placementId: String? = null

    override fun handleTrigger(callbackParams: DPAnalyticsTriggerCallbackParameters) {
        // Resolved before the deep-link check, so deep-link triggers still update the stored ID.
        placementId = parser.getPlacementIdFromParams(callbackParams) ?: parser.getDefaultPlacementId()
        if (placementId?.isEmpty() == true) {
            placementId = parser.getDefaultPlacementId()
        }
        Logger.debug("SelnodexManager", "GenericPaywallHandler placementId == $placementId")
        if (callbackParams.event.action == AnalyticsAction.DEEP_LINKED.rawValue) return

        // Handle tool events
        if (callbackParams.isToolsEvent) {
            if (iapAndSubscriptionUtils.isDeprecatedIapUser()) return

            // If premium+ not enabled, fetch tools IAP data
            if (!featureAvailabilityHelper.getFeaturesAvailability().isPremiumEconomyEnabled) {
                // This branch skips the purchased check, so it fetches even for purchased users.
                placementId = "old_tools_iap"
                paywallDataFetcher.fetchPaywallDetails("old_tools_iap")
                Logger.debug("SelnodexManager", "GenericPaywallHandler placementId == $placementId")
                return
            }
        }

        // Default handling: fetch paywall data unless already purchased
        if (!iapAndSubscriptionUtils.isPurchasedOrForced()) {
            // The loader is hidden for onboarded and re-onboarded events.
            paywallDataFetcher.fetchPaywallDetails(
                placementId,
                showLoader = !callbackParams.isOnboardingEvent()
            )

        }

    }

    /**
     * Returns the stored ID, or the parser default when it is null or empty, and an empty string
     * if that default is null too.
     */
    fun getCurrentPlacementId(): String {
            return if (placementId.isNullOrEmpty()) {
                parser.getDefaultPlacementId().orEmpty()
            } else {
                placementId!!
            }
        }
}
