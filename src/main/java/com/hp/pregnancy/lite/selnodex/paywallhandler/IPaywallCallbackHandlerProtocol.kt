/*
 * Base class for paywall trigger handlers; it gives subclasses two member extensions that classify
 * trigger events, plus a default handleTrigger that only logs.
 */
package com.hp.pregnancy.lite.selnodex.paywallhandler

import com.hp.dpanalytics.DPAnalyticsTriggerCallbackParameters
import com.hp.pregnancy.lite.core.Logger
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.multiplatform.pplusanalyticslib.AnalyticsValue

/**
 * The member extensions below can be used only inside this class and its subclasses.
 */
abstract class IPaywallCallbackHandlerProtocol {
    // ─────────────────────────────────────────────
    // Extensions
    // ─────────────────────────────────────────────

    fun DPAnalyticsTriggerCallbackParameters.isOnboardingEvent(): Boolean =
        this.event.action == AnalyticsAction.ONBOARDED.rawValue || this.event.action == AnalyticsAction.RE_ONBOARDED.rawValue

    /**
     * True when the event TYPE parameter is TOOL or the event screen is TOOLS; either one is
     * enough.
     */
    val DPAnalyticsTriggerCallbackParameters.isToolsEvent: Boolean
        get() {
            return event.getParameter(AnalyticsParam.TYPE.rawValue) == AnalyticsValue.TOOL.rawValue || event.screen == AnalyticsScreen.TOOLS.rawValue
        }

    /**
     * Handle a trigger for paywall callback.
     * Subclasses override to customize behavior.
     */
    open fun handleTrigger(callbackParams: DPAnalyticsTriggerCallbackParameters) {
        // Only logs, so a subclass that does not override this handles nothing.
        Logger.debug(
            IPaywallCallbackHandlerProtocol::class.java.simpleName,
            "Default implementation not needed"
        )
    }

}
