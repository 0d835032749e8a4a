/*
 * Drives a custom banner ad's click and impression reporting from visibility callbacks, reading
 * the ad and its visible state from the provider. When the ad is half visible and visible, a timer
 * starts (ViewableImpressionDelay from TestConfig, 1000 ms by default), after which logImpression
 * calls trackViewableImpression. onViewableChanged leads to logViewableImpression, which records
 * the GAM impression and calls trackImpression. Each log path has its own flag and stops reporting
 * after its first report.
 */
package com.hp.pregnancy.lite.ads

import android.app.Activity
import androidx.compose.runtime.internal.StabilityInferred
import com.hp.config.testconfig.TestConfig
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.model.createImpressionVariablesFromContainer
import com.hp.pregnancy.model.trackImpression
import com.hp.pregnancy.model.trackViewableImpression
import com.hp.pregnancy.util.navigation.LinkNavigationController
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkSource
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.hp.components.dpads.impression.GamImpressionReporter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class CustomBannerAdHandler @Inject constructor(
    var provider: CustomBannerAdProvider,
    private val activity: Activity,
    private val linkNavigationController: LinkNavigationController,
    private val analyticsUtil: AnalyticsUtil
) {
    private var viewableImpressionLogged = false
    private var impressionLogged = false
    private var visibilityJob: Job? = null

    /**
     * The click is recorded and tracked as a CTA click before navigation; description must hold a
     * String for the cast to succeed.
     */
    fun handleCtaClick() {
        provider.adContainer?.adCommon?.recordClick()
        analyticsUtil.trackAdCommonClick(provider.adContainer?.adCommon, "CTA")
        linkNavigationController.navigateToLink(
            provider.description.value as String,
            activity,
            DeeplinkSource.Gam.toString()
        )
    }

    fun cancelVisibilityJob() {
        visibilityJob?.cancel()
    }

    fun onHalfVisibilityChanged(halfVisible: Boolean) {
        // Read on every call; the value must parse as a whole number for toLong to succeed.
        val baseViewableThreshold = TestConfig.getInstance().getString("ViewableImpressionDelay", "1000")
        val delayThreshold = baseViewableThreshold.toLong()
        if (halfVisible && provider.visible.value && !impressionLogged) {
            visibilityJob?.cancel()
            // The job runs on the main dispatcher in its own scope, so it stops only through this
            // method or cancelVisibilityJob.
            visibilityJob = CoroutineScope(Dispatchers.Main).launch {
                delay(delayThreshold)
                logImpression()
            }
        } else {
            // Any other case, including once the impression is logged, cancels a pending timer.
            visibilityJob?.cancel()
        }
    }

    fun onViewableChanged(isViewable: Boolean) {
        if (isViewable && provider.visible.value) {
            logViewableImpression()
        }
    }

    private fun logViewableImpression() {
        if (viewableImpressionLogged) return
        val adContainer = provider.adContainer ?: return
        val adCommonWrapper = adContainer.adCommon ?: return
        // Reports only when videoStarted is exactly false; a null wrapper skips it.
        if (adCommonWrapper.adWrapper?.videoStarted == false) {
            adCommonWrapper.adWrapper?.customFormatAd?.let {
                GamImpressionReporter.recordImpression(it)
            }
        }

        // Analytics is tracked whether or not the GAM impression was recorded; a missing partner
        // name is sent as an empty string.
        val impressionVariables = createImpressionVariablesFromContainer(adContainer)
        trackImpression(
            impressionVariables,
            adContainer.adCommon?.partnerName ?: "",
            AnalyticsValue.FALSE.rawValue
        )
        // Set only after tracking, so an early return on a null container or adCommon leaves the
        // flag unset and a later call tries again.
        viewableImpressionLogged = true
    }

    private fun logImpression() {
        if (impressionLogged) return
        val adContainer = provider.adContainer ?: return
        val impressionVariables = createImpressionVariablesFromContainer(adContainer)
        trackViewableImpression(impressionVariables)
        // As with the viewable path, a null container returns before this line, so a later timer
        // can still log.
        impressionLogged = true
    }
}
