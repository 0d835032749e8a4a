/*
 * Handles a deep link that must carry one fixed partnerId query value: when the value matches, it
 * asks the journey handler to refresh and hands navigation to the base section navigator, and
 * otherwise it reports a Cannot_Navigate error. The journey handler is field-injected from the
 * main activity subcomponent during construction, so it is set before navigate can run. The
 * refresh result arrives in a callback and only drives analytics, because navigation goes ahead
 * right after the refresh is requested without using that result.
 */
package com.hp.pregnancy.util.navigation.deeplinks

import android.app.Activity
import android.net.Uri
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.lite.journeyapi.JourneyManagementInitHandler
import com.hp.pregnancy.util.navigation.CommonNavUtils
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import javax.inject.Inject

class WellHubDeeplinkNavigator @Inject constructor() : BaseSectionDeepLinkNavigator() {


    @Inject
    lateinit var journeyManagementInitHandler: JourneyManagementInitHandler


    init {
        // At construction the field is still unset, so this check passes and the subcomponent
        // fills it in; without it, refreshJourney would throw
        // UninitializedPropertyAccessException.
        if (!this::journeyManagementInitHandler.isInitialized) {
            PregnancyAppDelegate.getInstance().mainActivitySubComponent.injectWellHubDeeplinkNavigator(this)
        }
    }

    override fun navigate(
        commonNavUtils: CommonNavUtils,
        activity: Activity?,
        destination: Int?,
        deepLinkDataModel: DeepLinkDataModel,
        destinationIdList: ArrayList<Int>
    ) {
        // A null activity makes the whole call a no-op, with no refresh, no navigation and no
        // error report.
        activity?.apply {
            val partnerId = extractPartnerId(deepLinkDataModel.deepLink)

            // The comparison ignores case, so a value that differs only in letter case also
            // matches. A missing or unparsable parameter gives null, which never matches and falls
            // to the error branch.
            if (partnerId.equals("DP-10439-GP", ignoreCase = true)) {
                journeyManagementInitHandler.refreshJourney(true) { success->
                    trackPartnerLinked(success)
                }
                super.navigate(commonNavUtils, activity, destination, deepLinkDataModel, destinationIdList)
            } else {
                reportNavigationError(activity,
                    deepLinkDataModel,
                    DeeplinkErrorHandler.DeeplinkError.Cannot_Navigate)
            }
        }
    }

    /*
    The deeplink URL is expected to have a query parameter "partnerId".
    */
    private fun extractPartnerId(deepLink: String?): String? {
        // Any exception from parsing yields null, for example an opaque URI whose
        // getQueryParameter call throws, so navigate reports an error instead of crashing.
        return try {
            val uri = Uri.parse(deepLink)
            uri.getQueryParameter("partnerId")
        } catch (e: Exception) {
            null
        }
    }

    private fun trackPartnerLinked(success: Boolean) {
        // The refresh outcome becomes the RESULT parameter of the performance event below.
        val value = if (success) AnalyticsValue.SUCCEEDED else AnalyticsValue.FAILED
        if (!success) {
            PPAnalyticsEventKmm()
                .setAction(AnalyticsAction.PARTNER_LINKED)
                .setParameter(AnalyticsParam.PARTNER_NAME, "DP-10439-GP")
                .setTracked(true)
                .getEventId()
        }
        // Sent for every refresh outcome, tagged with the fixed partner id and an empty error
        // reason.
        PPAnalyticsEventKmm("655")
            .setCategory(AnalyticsCategory.PERFORMANCE)
            .setAction(AnalyticsAction.REQUESTED)
            .setParameter(
                AnalyticsParam.TYPE,
                AnalyticsValue.PARTNER_INTEGRATION
            )
            .setParameter(AnalyticsParam.PARTNER_ID, "DP-10439-GP")
            .setParameter(AnalyticsParam.RESULT, value)
            .setParameter(AnalyticsParam.ERROR_REASON, "")
            .getEventId()
    }

    companion object
}
