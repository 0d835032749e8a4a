/*
 * Sets the default placement on SubscriptionManager at start, then waits for a remote config
 * update to register paywall triggers and prefetch paywall details.
 */
package com.hp.pregnancy.lite.selnodex.trigger

import com.hp.config.DPRemoteConfig
import com.hp.pregnancy.util.AppTextUtils
import com.philips.digitalplus.purchaseinapp.selnodex.SubscriptionManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RegisterTriggers @Inject constructor(
    var paywallTriggerRegistrar: PaywallTriggerRegistrar,
    val subscriptionManager: SubscriptionManager
) : DPRemoteConfig.Callback {
    fun start() {
        val defaultPlacementId = paywallTriggerRegistrar.getDefaultPlacementId().orEmpty()
        subscriptionManager.currentPlacementId = defaultPlacementId
        DPRemoteConfig.getInstance().addCallback(this, true)
    }

    override fun onConfigUpdated(updated: Boolean) {
        // Removing itself first means later config updates don't register the triggers again.
        DPRemoteConfig.getInstance().removeCallback(this)

        paywallTriggerRegistrar.registerAllTriggers()
        paywallTriggerRegistrar.getDefaultPlacementId()?.let { defaultPlacementId ->
            if (AppTextUtils.isBlankOrNull(defaultPlacementId)) {
                // This return leaves onConfigUpdated, so a blank default also skips the onboarded
                // and subscription fetches below; a null default skips only this block.
                return
            }
            subscriptionManager.currentPlacementId = defaultPlacementId
            subscriptionManager.getPaywallDetails(defaultPlacementId)
        }

        // These read the ids that parseTriggers stored during registerAllTriggers above.
        subscriptionManager.currentPaywallName = paywallTriggerRegistrar.getPlacementIds().second
        subscriptionManager.getPaywallDetails(paywallTriggerRegistrar.getPlacementIds().first)
        subscriptionManager.getPaywallDetails(paywallTriggerRegistrar.getPlacementIds().second)
    }
}
