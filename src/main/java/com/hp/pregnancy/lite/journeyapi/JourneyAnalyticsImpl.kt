/*
 * Connects the journey module's analytics interface to the app's analytics libraries.
 * registerTrigger forwards DPAnalytics trigger callbacks to journey callbacks. Each other method
 * builds one PPAnalyticsEventKmm with a fixed event id, a category, parameters and usually an
 * action, and ends the chain with getEventId(). The injected analyticsUtil is used only by
 * trackCouponAdded, to turn its boolean into a parameter value.
 */
package com.hp.pregnancy.lite.journeyapi

import com.hp.dpanalytics.DPAnalytics
import com.hp.dpanalytics.DPAnalyticsTriggerCallbackParameters
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import com.philips.journeyapi.dependencies.AnalyticsTriggerCallback
import com.philips.journeyapi.dependencies.IJourneyAnalyticsDependencies
import javax.inject.Inject

/**
 * This file contains the implementation class for journey analytics.
 */
class JourneyAnalyticsImpl @Inject constructor(var analyticsUtil: AnalyticsUtil) :
    IJourneyAnalyticsDependencies {


    /**
     * Removing the callback under the same id first makes a repeated registration replace the
     * earlier handler rather than add a second one.
     */
    override fun registerTrigger(callbackId: String, callback: AnalyticsTriggerCallback) {
        DPAnalytics.getInstance().removeTriggerCallback(callbackId)
        DPAnalytics.getInstance().addTriggerCallback(
            callbackId,
            ""
        ) { invokeTriggerCallback(callback, it) }
    }

    /**
     * Only the trigger's customData reaches the journey callback; the other trigger parameters are
     * dropped.
     */
    private fun invokeTriggerCallback(
        analyticsTriggerCallback: AnalyticsTriggerCallback,
        dpAnalyticsTriggerCallbackParameters: DPAnalyticsTriggerCallbackParameters
    ) {
        val customData = dpAnalyticsTriggerCallbackParameters.customData
        analyticsTriggerCallback.onTrigger(customData)
    }

    override fun trackEvent(error: String?, version: String) {
        // A null error selects id 512, RESULT SUCCEEDED and JOURNEY_VERSION. Any non-null error,
        // even an empty one, selects 513, FAILED and an ERROR_REASON holding the error text.
        PPAnalyticsEventKmm(if (error == null) "512" else "513")
            .setCategory(AnalyticsCategory.JOURNEY_MANAGEMENT)
            .setAction(AnalyticsAction.REQUESTED)
            .setParameter(AnalyticsParam.TYPE, AnalyticsValue.JOURNEY)
            .setParameter(AnalyticsParam.RESULT,  if (error == null) AnalyticsValue.SUCCEEDED else AnalyticsValue.FAILED)
            .apply { if (error == null) setParameter(AnalyticsParam.JOURNEY_VERSION, version)
            else setParameter(AnalyticsParam.ERROR_REASON, error) }
            .getEventId()
    }

    /**
     * Takes no input and records one RECEIVED event of type WAKEUP_PUSH under id 510.
     */
    override fun flush() {
        PPAnalyticsEventKmm("510")
            .setCategory(AnalyticsCategory.JOURNEY_MANAGEMENT)
            .setAction(AnalyticsAction.RECEIVED)
            .setParameter(AnalyticsParam.TYPE, AnalyticsValue.WAKEUP_PUSH)
            .getEventId()
    }

    /**
     * The deep link is logged as given, always with result FAILED and reason INVALID_SCHEMA.
     */
    override fun trackError(couponDeepLink: String) {
        PPAnalyticsEventKmm("398b")
            .setCategory(AnalyticsCategory.PERFORMANCE)
            .setAction(AnalyticsAction.DEEP_LINKED)
            .setParameter(AnalyticsParam.TYPE, AnalyticsValue.POPUP)
            .setParameter(AnalyticsParam.DEEP_LINK, couponDeepLink)
            .setParameter(AnalyticsParam.RESULT, AnalyticsValue.FAILED)
            .setParameter(AnalyticsParam.ERROR_REASON, AnalyticsValue.INVALID_SCHEMA)
            .getEventId()
    }

    /**
     * Records event 517 on the DYNAMIC_POPUP screen with no action set. A null type or id is
     * logged as an empty string rather than left out.
     */
    override fun setUserProperty(type: String?, id: String?) {
        PPAnalyticsEventKmm("517")
            .setScreen(AnalyticsScreen.DYNAMIC_POPUP)
            .setCategory(AnalyticsCategory.POPUP)
            .setParameter(AnalyticsParam.TYPE, type ?: "")
            .setParameter(AnalyticsParam.ID, id ?: "")
            .getEventId()
    }

    /**
     * Null type and id become empty strings, and a null priority becomes 0, so a popup without a
     * priority is logged with priority 0.
     */
    override fun trackEventWithDetails(type: String?, id: String?, priority: Int?, deepLink: String) {
        PPAnalyticsEventKmm("519")
            .setCategory(AnalyticsCategory.POPUP)
            .setAction(AnalyticsAction.CLICKED)
            .setParameter(AnalyticsParam.TYPE, type ?: "")
            .setParameter(AnalyticsParam.ID, id ?: "")
            .setParameter(AnalyticsParam.DEEP_LINK, deepLink)
            .setPriority(priority ?: 0)
            .getEventId()
    }

    /**
     * Always takes the failure form under id 513, like trackEvent's failure branch, but a null
     * error gives an empty ERROR_REASON.
     */
    override fun trackScreen(error: String?) {
        PPAnalyticsEventKmm("513")
            .setCategory(AnalyticsCategory.JOURNEY_MANAGEMENT)
            .setAction(AnalyticsAction.REQUESTED)
            .setParameter(AnalyticsParam.TYPE, AnalyticsValue.JOURNEY)
            .setParameter(AnalyticsParam.RESULT, AnalyticsValue.FAILED)
            .setParameter(AnalyticsParam.ERROR_REASON, error ?: "")
            .getEventId()
    }

    override fun trackCouponAdded(type: String, id: String, flag: Boolean) {
        PPAnalyticsEventKmm("514")
            .setCategory(AnalyticsCategory.JOURNEY_MANAGEMENT)
            .setAction(AnalyticsAction.TRIGGERED)
            .setParameter(AnalyticsParam.TYPE, type)
            .setParameter(AnalyticsParam.RESULT, AnalyticsValue.SUCCEEDED)
            .setParameter(AnalyticsParam.ID, id)
            .setParameter(AnalyticsParam.ALREADY_SEEN, analyticsUtil.booleanToValue(flag))
            .getEventId()
    }

    /**
     * Only the category comes from the caller; type is fixed to FIREBASE_CONFIG and result to
     * FAILED under id 511.
     */
    override fun trackCategoryEvent(category: AnalyticsCategory, errorReason: String) {
        PPAnalyticsEventKmm("511")
            .setCategory(category)
            .setAction(AnalyticsAction.REQUESTED)
            .setParameter(AnalyticsParam.TYPE, AnalyticsValue.FIREBASE_CONFIG)
            .setParameter(AnalyticsParam.RESULT, AnalyticsValue.FAILED)
            .setParameter(AnalyticsParam.ERROR_REASON, errorReason)
            .getEventId()
    }

    /**
     * Records a TRIGGERED action whose result is always FAILED, with the caller's reason, under id
     * 515.
     */
    override fun trackPopupShown(errorReason: String) {
        PPAnalyticsEventKmm("515")
            .setCategory(AnalyticsCategory.JOURNEY_MANAGEMENT)
            .setAction(AnalyticsAction.TRIGGERED)
            .setParameter(AnalyticsParam.TYPE, AnalyticsValue.TRIGGER)
            .setParameter(AnalyticsParam.RESULT, AnalyticsValue.FAILED)
            .setParameter(AnalyticsParam.ERROR_REASON, errorReason)
            .getEventId()
    }

    /**
     * The coupon code goes into the ID parameter and the campaign id into CAMPAIGN, with action
     * SAVED under id 584.
     */
    override fun trackCouponView(couponCode: String, campaignId: String) {
        PPAnalyticsEventKmm("584")
            .setCategory(AnalyticsCategory.COUPON)
            .setAction(AnalyticsAction.SAVED)
            .setParameter(AnalyticsParam.ID, couponCode)
            .setParameter(AnalyticsParam.CAMPAIGN, campaignId)
            .getEventId()
    }

}
