/*
 * Fetches ads through DpAdsFetcher and turns its callbacks into a suspend result. It keeps a cache
 * of loaded ads keyed by ad unit, and a queue of expanded ads that callers fill and read. fetchAd
 * answers from the cache when it can. Otherwise it builds a request with the given types, or with
 * four default templates, and resumes with the loaded ad, or with null on error. clearCache
 * empties both the cache and the queue.
 */
package com.hp.pregnancy.lite.ads

import android.content.Context
import android.os.Bundle

import com.hp.pregnancy.lite.baby.articles.AdxContentUrlMappingHandler
import com.hp.pregnancy.util.daryl.AdDependencyImpl
import com.philips.hp.components.dpads.DpAdTypes
import com.philips.hp.components.dpads.fetcher.DpAdListener
import com.philips.hp.components.dpads.fetcher.DpAdRequest
import com.philips.hp.components.dpads.fetcher.DpAdsFetcher
import com.philips.hp.components.dpads.models.AdContainer
import com.philips.hp.components.dpads.models.AdExpanded

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.collections.ArrayDeque
import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

@Singleton
class GamAdsRepository @Inject constructor(
    val context: Context,
    private val mappingHandler: AdxContentUrlMappingHandler
) {

    /**
     * Once an id is stored here, every later fetchAd for it returns the same container until
     * clearCache runs.
     */
    private val adCache = HashMap<String, AdContainer>()
    /**
     * getExpandedQueue hands out this same deque, so callers change the repository's state
     * directly.
     */
    private val expandedQueue = ArrayDeque<AdExpanded>()

    /**
     * Appends the default templates that fetchAd uses when it is given no types.
     */
    private fun addTemplates(allowedAdTypes: ArrayList<DpAdTypes>){
        allowedAdTypes.add(DpAdTypes.CAROUSEL)
        allowedAdTypes.add(DpAdTypes.MID_ARTICLE_MPU_2_0)
        allowedAdTypes.add(DpAdTypes.ADVERTORIAL_2_0)
        allowedAdTypes.add(DpAdTypes.INTERSTITIAL_AD_THREE_D_MODEL)
    }

    fun getExpandedQueue(): ArrayDeque<AdExpanded>{
        return expandedQueue
    }

    fun enqueueExpanded(adExpanded: AdExpanded){
        expandedQueue.add(adExpanded)
    }

    fun clearCache() {
        adCache.clear()
        expandedQueue.clear()
    }

    /**
     * Returns an empty string when there is no article code, when the mapping is disabled, or when
     * its base is empty; otherwise base "B" and code "a1" give "B/a1".
     */
    fun buildContentUrl(articleCode: String?): String {
        if (articleCode == null || !mappingHandler.isEnabled() || mappingHandler.getContentUrl().isEmpty()) {
            return ""
        }
        return "${mappingHandler.getContentUrl()}/$articleCode"
    }

    suspend fun fetchAd(
        adUnitId: String,
        bundle: Bundle?,
        contentUrl: String?,
        allowedAdTypes: ArrayList<DpAdTypes>? = null
    ): AdContainer? = suspendCancellableCoroutine { continuation ->


        if (adCache.containsKey(adUnitId)) {
            // Return the cached ad
            val adContainer = adCache[adUnitId]
            continuation.resume(adContainer)
            return@suspendCancellableCoroutine
        }

        val listener = object : DpAdListener{
            override fun onAdLoaded(
                gamCommonAd: AdContainer,
                adUnitID: String,
                templateID: String
            ) {
                // Three-D model interstitials are never cached, so each request for one fetches
                // again.
                if (templateID != DpAdTypes.INTERSTITIAL_AD_THREE_D_MODEL.templateId) {
                    adCache[adUnitId] = gamCommonAd
                }
                // Resuming a continuation that was cancelled or already resumed must be avoided,
                // because a second resume throws.
                if(continuation.isActive){
                    continuation.resume(gamCommonAd)
                }
            }

            override fun onAdError(code: Int, adUnitID: String, templateID: String) {
                if(continuation.isActive) {
                    // Errors become null, which callers such as CustomBannerAdProviderImpl.loadAd
                    // treat as a finished request with no ad.
                    continuation.resume(null)
                }
            }
        }

        // A new fetcher is built for each uncached request, with this call's listener.
        val fetcher = DpAdsFetcher(listener, AdDependencyImpl, context)
        // A null list and an empty list both fall back to the default templates.
        val finalList = if (allowedAdTypes.isNullOrEmpty()) {
            val list = ArrayList<DpAdTypes>()
            addTemplates(list)
            list
        } else {
            allowedAdTypes
        }
        fetcher.fetchCombinedAdverts(
            DpAdRequest(adUnitId, finalList, null, bundle, contentUrl, true)
        )
    }
}
