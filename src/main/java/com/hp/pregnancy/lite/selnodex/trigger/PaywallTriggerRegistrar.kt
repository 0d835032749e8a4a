/*
 * Registers paywall triggers with DPAnalytics from the placement config. Each SelnodexTriggerType
 * gets one definition, named by the enum name. registerAllTriggers clears everything first. Then,
 * for each type that has a trigger array, it adds the definition and sends each parsed CallbackID
 * to that type's handler under the shared group "PaywallTriggerGroup".
 */
package com.hp.pregnancy.lite.selnodex.trigger

import com.hp.dpanalytics.DPAnalytics
import com.hp.pregnancy.lite.selnodex.paywallhandler.PaywallCallbackHandlerFactory
import javax.inject.Inject

class PaywallTriggerRegistrar @Inject constructor(
    val placementIdTriggerParser: PlacementIdTriggerParser,
    val paywallCallbackHandlerFactory: PaywallCallbackHandlerFactory
) {

    fun getDefaultPlacementId(): String? = placementIdTriggerParser.getDefaultPlacementId()

    /**
     * first is the onboarded id and second the subscription id; both stay empty strings until
     * registerTypeCallbacks has parsed them.
     */
    fun getPlacementIds() = Pair(placementIdTriggerParser.onboardedPlacementId, placementIdTriggerParser.subscriptionPlacementId)

    fun registerAllTriggers() {
        // Clearing first lets this run again after a config update without leaving stale
        // definitions or duplicate callbacks.
        unregisterAllTriggers()

        SelnodexTriggerType.values().forEach { type ->
            placementIdTriggerParser.getFeatureTriggers(type)?.let { triggers ->
                DPAnalytics.getInstance().addDefinition(type.name, triggers)
                registerTypeCallbacks(type)
            }
        }
    }

    fun registerTypeCallbacks(type: SelnodexTriggerType) {
        placementIdTriggerParser.parseTriggers(type) { callbackID ->
            val protocol = paywallCallbackHandlerFactory.handlerFor(type)
            DPAnalytics.getInstance().addTriggerCallback(callbackID, "PaywallTriggerGroup", protocol::handleTrigger)
        }
    }

    fun unregisterAllTriggers() {
        SelnodexTriggerType.values().forEach { type ->
            DPAnalytics.getInstance().removeDefinition(type.name)
        }

        DPAnalytics.getInstance().removeTriggerCallbacksForGroup("PaywallTriggerGroup")
    }
}
