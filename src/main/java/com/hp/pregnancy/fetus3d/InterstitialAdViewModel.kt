/*
 * Decides whether an expanded interstitial ad is shown and publishes it to the UI through state
 * flows. loadAd skips purchasers and clears the previous ad and URL. If adFetchUseCase says an ad
 * is due, it takes one from the repository's expanded queue or, when that queue is empty, fetches
 * one for the week. skipNextFetch lets the screen hold back the next result: a queued ad is then
 * left in place, and a fetched ad is cached instead of shown.
 */
package com.hp.pregnancy.fetus3d

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hp.pregnancy.lite.ads.GamAdsRepository
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils
import com.hp.pregnancy.model.trackExpandedImpression
import com.hp.pregnancy.util.logException
import com.philips.hp.components.dpads.models.AdExpanded
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

open class InterstitialAdViewModel @Inject constructor(
    private val interstitialAdFetcherImpl: InterstitialAdFetcherImpl,
    val iapAndSubscriptionUtils: IapAndSubscriptionUtils,
    private val gamAdsRepository: GamAdsRepository,
    private val adFetchUseCase: AdFetchUseCase,
) : ViewModel() {

    /**
     * Set by markSkipNextFetch. The next fetchFromDeque call, or the next usable fetched ad,
     * clears it after acting on it.
     */
    private var skipNextFetch: Boolean = false

    private val adExpandedState = MutableStateFlow<AdExpanded?>(null)
    val adExpandedFlow: StateFlow<AdExpanded?> = adExpandedState.asStateFlow()

    private val urlState = MutableStateFlow<String?>(null)
    val urlFlow: StateFlow<String?> = urlState.asStateFlow()

    private val adVisibleState = MutableStateFlow(false)
    val adVisibleFlow: StateFlow<Boolean> = adVisibleState.asStateFlow()

    /**
     * Launched fetch coroutines use this handler, so their uncaught exceptions are logged rather
     * than propagated.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        logException(exception)
    }

    fun cacheAd(ad: AdExpanded?) {
        ad?.let { adExpanded ->
            gamAdsRepository.enqueueExpanded(adExpanded)
        }
    }

    fun fetchFromDeque(deque: ArrayDeque<AdExpanded>) {
        // A pending skip returns before anything runs: no item is removed and the last-shown time
        // is not updated.
        if (skipNextFetch) {
            skipNextFetch = false
            return
        }
        viewModelScope.launch(exceptionHandler) {
            adFetchUseCase.setLastAdShownTime(System.currentTimeMillis())
            // The head item is removed even when its image URI is null or empty. Such an item is
            // dropped rather than emitted, while the last-shown time has already been set.
            deque.removeFirstOrNull()?.takeIf { it.imageUri?.toString().isNullOrEmpty().not() }?.also { item ->
                adExpandedState.emit(item)
            }
        }
    }

    fun fetchFromGam(week: Int) {
        // This runs before the coroutine starts, so the time is recorded even when the request
        // fails or returns no usable ad.
        adFetchUseCase.setLastAdShownTime(System.currentTimeMillis())
        viewModelScope.launch(exceptionHandler) {
            // A null result, a missing adCommon or an empty image URI ends here and leaves
            // skipNextFetch set. A result that is not an AdExpanded becomes null in the casts
            // below.
            interstitialAdFetcherImpl.fetchAd(week)?.adCommon?.takeIf { it.imageUri?.toString().isNullOrEmpty().not() }?.also { ad ->
                if (skipNextFetch) {
                    skipNextFetch = false
                    // When a skip was requested while the request was running, the ad goes back
                    // into the repository's expanded queue, where a later loadAd can take it from
                    // the deque.
                    cacheAd(ad as? AdExpanded)
                } else {
                    adExpandedState.emit(ad as? AdExpanded)
                }
            }
        }
    }

    fun loadAd(week: Int) {
        if (iapAndSubscriptionUtils.isPurchasedOrForced()) return
        // This clears the state before the shouldShowAd check, so when no ad is due the ad and URL
        // flows stay null.
        clearAdState()
        val deque = gamAdsRepository.getExpandedQueue()
        if (adFetchUseCase.shouldShowAd()) {
            when {
                deque.isEmpty() -> fetchFromGam(week)
                else            -> fetchFromDeque(deque)
            }
        }
    }

    fun setAdUrl(url: String) {
        urlState.value = url
    }

    fun clearAdState() {
        adExpandedState.value = null
        urlState.value = null
    }

    fun recordImpression(adExpanded: AdExpanded) {
        trackExpandedImpression(adExpanded)
    }

    fun setAdVisible(visible: Boolean) {
        adVisibleState.value = visible
    }

    fun markSkipNextFetch() {
        skipNextFetch = true
    }

    fun clearSkipNextFetch() {
        skipNextFetch = false
    }
}
