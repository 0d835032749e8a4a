/*
 * Base model for the parsed ad types. It holds their shared creative fields and, through
 * adWrapper, reaches the live custom format ad. recordClick and trackImpression both go through
 * that ad to GamImpressionReporter and log through the optional AdsModule dependencies. When
 * adWrapper or its ad is null, neither does anything. The helpers pick a text with a fallback, and
 * toString builds the short identity dump that the log lines carry.
 */
package com.philips.hp.components.dpads.models

import android.net.Uri
import com.google.android.gms.ads.MediaContent
import com.philips.hp.components.dpads.appdependencies.AdsModule
import com.philips.hp.components.dpads.impression.GamImpressionReporter
import com.philips.uicomponent.utils.gam.AdWrapper

abstract class AdCommon {

    open var adWrapper: AdWrapper? = null
    open var headline: String? = null
    open var body: String? = null
    open var callToAction: String? = null
    open var link = ""
    open var isExpandable: String? = null
    open var expHeadline: String? = null
    open var expBody: String? = null
    open var expCallToAction = ""
    open var expClickUrl: String? = null
    open var endTime: String? = null
    open var startTime: String? = null
    open var ctaUrl = ""
    open var subtitle = ""
    open var disclaimer = ""
    open var legalText = ""
    open var creativeId = ""
    open var duration = ""
    open var referenceText = ""
    open var adId = ""
    open var adSetId = ""
    open var adUnitId = ""
    open var templateId = ""
    open var palette = ""
    open var placementId = ""
    open var partnerName = ""
    open var imageUri: Uri? = null
    open var icon: Uri? = null
    open var aspectRatio = ""
    open var expandableUri: Uri? = null
    open var landingUri: Uri? = null
    open var brandName: String? = null
    open var advertiser: String? = null
    open var sponsor: String? = null
    open var subHeadline: String? = null
    open var isScheduleBasedAd: Boolean = false
    open var entityId: String? = null

    /**
     * Picks the asset name sent with a click: "Video" when the media has video content, otherwise
     * "Image".
     */
    private fun getMediaType(mediaContent: MediaContent) = if (mediaContent.hasVideoContent()) AdConstants.FIELD_VIDEO else AdConstants.FIELD_IMAGE

    /**
     * A null or empty callToAction falls back to replacementText, and a null replacement falls
     * back to ""; e.g. (null, "Shop") gives "Shop", while ("Buy", "Shop") gives "Buy".
     */
    protected fun getCallToAction(callToAction: String?, replacementText: String? = ""): String {
        return callToAction.takeIf { !it.isNullOrEmpty() } ?: replacementText ?: ""
    }

    /**
     * Uses the same fallback rule as getCallToAction, applied to a headline.
     */
    protected fun getHeadline(headline: String?, replacementText: String? = ""): String {
        return headline.takeIf { !it.isNullOrEmpty() } ?: replacementText ?: ""
    }

    /**
     * Returns false when adWrapper, its ad or the ad's media content is missing.
     */
    fun hasVideoMedia() = adWrapper?.customFormatAd?.mediaContent?.hasVideoContent() ?: false

    fun recordClick() {
        try {
            // The click is sent only when the ad has media content, but the log line is written
            // whenever the ad exists.
            adWrapper?.customFormatAd?.let { ad ->
                ad.mediaContent?.let { content ->
                    GamImpressionReporter.recordClick(ad, getMediaType(content))
                }
                AdsModule.dependencies?.getGamLogger()?.logEvent("GAMAD", toString())
            }
        } catch (e: IllegalArgumentException) {
            AdsModule.dependencies?.getGamLogger()?.logEvent("GAMAD", "error while recording click ${e.message}")
        } catch (e: Exception) {
            AdsModule.dependencies?.getGamLogger()?.logEvent("GAMAD", "error while recording click ${e.message}")
        }
    }

    fun trackImpression() {
        // Runs only when the module dependencies and the wrapped ad are both present.
        AdsModule.dependencies?.let { module ->
            adWrapper?.customFormatAd?.let { ad ->
                if (adWrapper?.videoStarted == true) {
                    module.getGamLogger().logEvent("setRecordImpression: ", "recordImpressionOnLoad True")
                    GamImpressionReporter.recordImpression(ad)
                }
                module.getGamLogger().logEvent("GAMAD", toString())
                module.getGamAnalytics().trackAdImpression(module.getGamAnalytics(), this, adWrapper?.videoStarted == true)
            }
        }
    }


    /**
     * Returns true only for a non-empty expandable URI and a duration that parses to a number
     * above zero; e.g. "0" or "abc" give false, and "2.5" gives true.
     */
    fun hasValidExpandable(adExpanded: AdExpanded): Boolean {
        val uri: String? = adExpanded.expandableUri?.toString()
        val duration: Float? = adExpanded.duration.toFloatOrNull()
        return uri?.isNotEmpty() == true && duration != null && duration > 0
    }

    /**
     * Holds identity fields only, and serves as the payload of the GAMAD log events above.
     */
    override fun toString(): String {
        val gamAdvert = adWrapper?.customFormatAd
        return "{ " +
                " \n ad=" + gamAdvert +
                ", \n adID='" + adId + '\'' +
                ", \n adSetID='" + adSetId + '\'' +
                ", \n adUnitID='" + adUnitId + '\'' +
                ", \n templateID='" + templateId + '\'' +
                ", \n palette='" + palette + '\'' +
                ", \n placementID='" + placementId + '\'' +
                ", \n creativeId='" + creativeId + '\'' +
                "\n referenceText='" + referenceText + '\'' +
                "\n }"
    }

    /**
     * Fallback model that DpAdsFactory builds for an unmatched template id, so callers still get a
     * non-null AdCommon.
     */
    class EmptyAd : AdCommon()
}
