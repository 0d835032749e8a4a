/*
 * Loads ads for a content id through DpAdsFetcher and turns its callback into a suspend result.
 * fetchAd resumes with the loaded AdContainer, or null on failure. It keeps successful containers
 * in a map keyed by cmsId, which lasts as long as this singleton until clearCache empties it.
 * Custom-format ads are handed to the caller's onAdLoaded callback instead of the return value.
 * buildContentUrl yields the contentUrl string that fetchAd forwards in its request.
 */
package com.hp.pregnancy.lite.premium.repository

import android.content.Context
import android.os.Bundle
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.hp.pregnancy.lite.baby.articles.AdxContentUrlMappingHandler
import com.hp.pregnancy.util.daryl.AdDependencyImpl
import com.philips.hp.components.dpads.DpAdTypes
import com.philips.hp.components.dpads.fetcher.DpAdListener
import com.philips.hp.components.dpads.fetcher.DpAdRequest
import com.philips.hp.components.dpads.fetcher.DpAdsFetcher
import com.philips.hp.components.dpads.models.AdCommon
import com.philips.hp.components.dpads.models.AdContainer
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

@Singleton
class GamAdsRepository @Inject constructor(
    val context: Context,
    private val adxContentUrlMappingHandler: AdxContentUrlMappingHandler
) {

    /**
     * Only successful loads are stored, so an id that failed is fetched again on the next call.
     */
    private val adCache = HashMap<String, AdContainer?>()

    fun clearCache() {
        adCache.clear()
    }

    /**
     * Example: with mapping enabled, prefix "p" and cmsId "42", the result is "p/42". A null id,
     * disabled mapping or empty prefix gives an empty string.
     */
    fun buildContentUrl(cmsId: String?): String {
        return if (cmsId != null && adxContentUrlMappingHandler.isContentUrlMappingEnabled() && adxContentUrlMappingHandler.getContentUrlPrefix().isNotEmpty()) {
            "${adxContentUrlMappingHandler.getContentUrlPrefix()}/$cmsId"
        } else ""
    }

    suspend fun fetchAd(
        cmsId: String,
        targetingBundle: Bundle,
        contentUrl: String,
        onAdLoaded: (AdData) -> Unit
    ): AdContainer? {
        return suspendCancellableCoroutine { continuation ->
            if (adCache.containsKey(cmsId).not()) {
                val dpAdsFetcher = DpAdsFetcher(object : DpAdListener {
                    override fun onAdContainerLoaded(gamCommon: AdContainer, adUnitId: String, templateId: String) {
                        adCache[cmsId] = gamCommon
                        // The isActive check skips resuming a continuation that was cancelled or
                        // already resumed, since a second resume throws.
                        if (continuation.isActive) continuation.resume(gamCommon)
                    }

                    override fun onAdFailed(errorCode: Int, adUnitId: String, templateId: String) {
                        if (continuation.isActive) continuation.resume(null)
                    }

                    override fun onCustomFormatAdLoaded(
                        gamCommon: AdCommon,
                        ad: NativeCustomFormatAd,
                        s: String,
                        adUnitId: String,
                        templateId: String
                    ) {
                        // Passed straight to the caller; this path neither caches nor resumes the
                        // coroutine.
                        onAdLoaded(
                            AdData(
                                adCommon = gamCommon,
                                nativeCustomFormatAd = ad,
                                s = s,
                                adUnitId = adUnitId,
                                templateId = templateId
                            )
                        )
                    }
                }, AdDependencyImpl, context)

                // These are the template types requested in a single load for this cms id.
                val templateList = arrayListOf<DpAdTypes>().apply {
                    add(DpAdTypes.EXPANDED)
                    add(DpAdTypes.CAROUSEL)
                    add(DpAdTypes.MID_ARTICLE_EXPANDED1)
                    add(DpAdTypes.MID_ARTICLE_EXPANDED2)
                }
                dpAdsFetcher.loadAds(
                    DpAdRequest(
                        cmsId, templateList, null, targetingBundle, contentUrl, true
                    )
                )
            } else {
                // On a cache hit, the stored container is returned at once without a new request.
                continuation.resume(adCache[cmsId])
            }
        }
    }
}
