/*
 * Guards CRM API calls by throwing a CRMAudienceError subtype when a precondition fails, so a
 * caller goes on only if a check returns normally. checkPreconditions runs the email-center
 * visibility check and then the network check. Email verification is a separate check that
 * checkPreconditions does not run. The class keeps no state besides its log tag.
 */
package com.hp.pregnancy.crm

import com.hp.pregnancy.crm.audience.CRMAudienceError
import com.hp.pregnancy.crm.retry.CRMAPIRequest
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.onboarding.singleconsent.analytics.SingleConsentAnalyticsUtil
import com.hp.pregnancy.lite.profile.options.util.PPlusConsentUtil
import com.hp.pregnancy.util.isEmailVerified
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager

class CRMAPIValidator {

    private val tag = "CRMAPIValidator"

    fun checkEmailCenterVisibility() {

        Logger.debug(tag, "checkEmailCenterVisibility: Checking email center visibility")
        // A hidden email center ends the call here, before any network check runs.
        if (!PPlusConsentUtil.isEmailPreferenceVisible()) {
            throw CRMAudienceError.EmailCenterNotVisibleError("Email center not visible")
        }
    }

    fun checkEmailVerified() {
        Logger.debug(tag, "checkEmailVerified")
        if (!isEmailVerified()) {
            throw CRMAudienceError.EmailNotVerifiedError("Email not verified")
        }
    }

    fun checkNetworkConnection(
        type: CRMAPIRequest.CRMAPIType?,
        retry: Boolean,
        startTime: Long
    ) {
        Logger.debug(tag, "checkNetworkConnection: Checking network connection")
        if (!NetworkCheckAvailabilityManager.isNetworkAvailable()) {
            Logger.debug(
                tag,
                "checkNetworkConnection : No internet connection, skipping API call"
            )

            // Failure analytics are recorded only when a request type is given, with the elapsed
            // time since startTime; a null type still throws.
            type?.let {
                SingleConsentAnalyticsUtil.trackCrmApiFailure(
                    it.rawValue,
                    System.currentTimeMillis() - startTime,
                    "No network connection"
                )
            }

            throw CRMAudienceError.NetworkError(-1009, "No network connection", "CRMError")
        }
    }

    /**
     * With the default startTime, the reported failure duration is near zero; a caller passing a
     * start 300 ms earlier reports about 300 ms.
     */
    fun checkPreconditions(
        type: CRMAPIRequest.CRMAPIType?,
        retry: Boolean = true,
        startTime: Long = System.currentTimeMillis()
    ) {

        checkEmailCenterVisibility()

        checkNetworkConnection(type, retry, startTime)

    }
}
