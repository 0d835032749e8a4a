/*
 * Reports an ad template's impression and viewable impression through the caller's coroutine
 * scope, with per-template flags that stop further reports once set. Both record methods need
 * checkOnPremium to be true and the template's flag to be unset. The viewable impression is
 * tracked only after a one-second delay, so a cancellation during that wait drops it. Errors in
 * either job go to reportException rather than failing the scope.
 */
package com.hp.pregnancy.lite.ads

import androidx.compose.runtime.internal.StabilityInferred
import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil
import com.hp.pregnancy.util.reportException
import com.philips.hp.components.dpads.DpAdTypes
import com.philips.hp.components.dpads.models.AdCommon
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class AdsImpressionManager @Inject constructor(
    private val analyticsUtil: AdContentAnalyticsUtil
) {

    private var impressionJob: Job? = null

    private var viewableImpressionJob: Job? = null

    /**
     * The two known template ids start unsent; the flags live as long as this manager instance.
     */
    private var impressionSent =
        hashMapOf(
            DpAdTypes.MID_ARTICLE_MPU_2_0.templateId to false,
            DpAdTypes.ADVERTORIAL_2_0.templateId to false
        )

    private val viewableImpressionSent = hashMapOf(
        DpAdTypes.MID_ARTICLE_MPU_2_0.templateId to false,
        DpAdTypes.ADVERTORIAL_2_0.templateId to false
    )

    fun recordImpression(checkOnPremium: Boolean, templateIds: String, adCommon: AdCommon, viewModelScope: CoroutineScope) {
        // An id missing from the map reads as unsent, so any template id is accepted and gets its
        // own entry once its job sets the flag.
        if (checkOnPremium && !(impressionSent[templateIds] ?: false)) {
            // Only one impression job is held, so a new call for any template cancels an earlier
            // job that is still running.
            impressionJob?.cancel()
            impressionJob = viewModelScope.launch(exceptionHandler) {
                adCommon.adWrapper?.customFormatAd?.recordImpression()
                impressionSent[templateIds] = true
                analyticsUtil.trackAdImpression(adCommon)
            }
        }
    }

    fun recordViewableImpression(checkOnPremium: Boolean, templateIds: String, adCommon: AdCommon, viewModelScope: CoroutineScope) {
        if (checkOnPremium && !(viewableImpressionSent[templateIds] ?: false)) {
            // A repeat call within the second cancels the pending wait and starts it again, so
            // tracking happens one second after the latest call.
            viewableImpressionJob?.cancel()
            viewableImpressionJob = viewModelScope.launch(exceptionHandler) {
                delay(ONE_SECOND)
                viewableImpressionSent[templateIds] = true
                analyticsUtil.trackAdViewableImpression(adCommon)
            }
        }
    }

    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        reportException(exception)
    }

    companion object {
        private const val ONE_SECOND = 1000L
    }
}
