/*
 * Picks the paywall handler for a trigger type: Content goes to the content handler, and every
 * other type goes to the generic one.
 */
package com.hp.pregnancy.lite.selnodex.paywallhandler

import com.hp.pregnancy.lite.selnodex.trigger.SelnodexTriggerType
import javax.inject.Inject

/**
 * Returns the injected singleton instances, so their stored placement IDs persist across calls.
 */
class PaywallCallbackHandlerFactory @Inject constructor(
    private val genericPaywallHandler: GenericPaywallHandler,
    private val contentPaywallHandler: ContentPaywallHandler
) {
    /**
     * Maps a trigger type to its corresponding handler
     */
    fun handlerFor(feature: SelnodexTriggerType): IPaywallCallbackHandlerProtocol {
        return when (feature) {
            SelnodexTriggerType.Content -> contentPaywallHandler
            else -> genericPaywallHandler
        }
    }
}
