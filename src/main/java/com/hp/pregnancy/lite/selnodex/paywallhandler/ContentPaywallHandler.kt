/*
 * Handles paywall triggers for content features by dropping some events, resolving a placement ID
 * through the parser and, for users who are neither purchased nor forced, asking the fetcher to
 * load that paywall. The resolved ID is kept in a field of this singleton and is replaced on each
 * trigger that gets past the early returns.
 */
package com.hp.pregnancy.lite.selnodex.paywallhandler

import com.hp.dpanalytics.DPAnalyticsTriggerCallbackParameters
import com.hp.pregnancy.lite.selnodex.trigger.PlacementIdTriggerParser
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ContentPaywallHandler @Inject internal constructor(
    private val parser: PlacementIdTriggerParser,
    private val iapAndSubscriptionUtils: IapAndSubscriptionUtils,
    private val paywallDataFetcher: PaywallDataFetcher
) : IPaywallCallbackHandlerProtocol() {

    /**
     * Last resolved ID; triggers that return early leave the previous value in place.
     */
    var placementId: String? = null

    override fun handleTrigger(callbackParams: DPAnalyticsTriggerCallbackParameters) {

        // Skip handling if it's a tool event and deprecated IAP user
        if (callbackParams.isToolsEvent && iapAndSubscriptionUtils.isDeprecatedIapUser()) return

        // Skip if the event type is CONTENT
        if (callbackParams.event.getParameter(AnalyticsParam.TYPE.rawValue) == AnalyticsValue.CONTENT.rawValue) {
            return
        }

        // Determine placement ID
        placementId = parser.findPlacementIdByCmsId(callbackParams)
            ?: parser.getDefaultPlacementId()
        // Catches an empty ID from the parser, which the elvis above lets through, and swaps in
        // the default.
        if (placementId?.isEmpty() == true) {
            placementId = parser.getDefaultPlacementId()
        }
        Logger.debug("SelnodexManager", "ContentPaywallHandler placementId == $placementId")

        // Fetch or update paywall only if user is not purchased+
        if (!iapAndSubscriptionUtils.isPurchasedOrForced()) {
            paywallDataFetcher.fetchPaywallDetails(placementId)
        }
    }

}
