/*
 * Turns a loaded custom format ad into a typed AdCommon model. buildAdContainer wraps the native
 * ad as a DPNativeCustomAdvert. buildAd then picks a model class and parser by template id, and
 * CommonFieldsParser fills the shared fields. The result is packed with the request's sequence
 * into an AdContainer. buildAd takes the IDPAdvert interface rather than the native ad, so any
 * IDPAdvert source can be built the same way.
 */
package com.philips.hp.components.dpads.models

import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.philips.hp.components.dpads.DpAdTypes
import com.philips.hp.components.dpads.adparsers.gamadparsers.CarouselAdParser
import com.philips.hp.components.dpads.adparsers.gamadparsers.CoRegistrationAdParser
import com.philips.hp.components.dpads.adparsers.gamadparsers.CommonFieldsParser
import com.philips.hp.components.dpads.adparsers.gamadparsers.CouponAdParser
import com.philips.hp.components.dpads.adparsers.gamadparsers.DPNativeCustomAdvert
import com.philips.hp.components.dpads.adparsers.gamadparsers.ExpandedAdParser
import com.philips.hp.components.dpads.adparsers.gamadparsers.NativeBannerAdParser
import com.philips.hp.components.dpads.adparsers.gamadparsers.VideoAdParser
import com.philips.hp.components.dpads.fetcher.DpAdRequest
import com.philips.hp.components.dpads.models.carousel.AdCarouselAdStory
import com.philips.hp.components.dpads.models.coreg.AdCoRegistrationModel
import com.philips.hp.components.dpads.models.coupon.AdCoupon
import com.philips.hp.components.dpads.models.video.AdVideo

object DpAdsFactory {

    /**
     * The adType's templateId selects the parser. placementId here is the ad unit id from
     * buildAdContainer, passed on as buildAd's adUnitId, and location is the attribution
     * identifier.
     */
    private fun buildAdFromNative(type: DpAdTypes, ad: NativeCustomFormatAd, placementId: String, location: String?): AdCommon {
        val dpAd = DPNativeCustomAdvert(ad)
        return buildAd(type.templateId, dpAd, placementId, location)
    }

    fun buildAdContainer(
        ad: NativeCustomFormatAd,
        adUnitId: String,
        adType: DpAdTypes,
        attributionIdentifier: String?,
        dpAdRequest: DpAdRequest
    ): AdContainer {
        val adCommon: AdCommon = buildAdFromNative(adType, ad, adUnitId, attributionIdentifier)
        return AdContainer(dpAdRequest.sequence, adCommon)
    }


    /**
     * Each branch creates its model and lets that type's parser fill it in place through apply. An
     * unknown template id yields an EmptyAd, which still goes through the common-field step.
     */
    fun buildAd(templateId: String, idpAdvert: IDPAdvert, adUnitId: String, location: String?): AdCommon {
        val adCommon: AdCommon = when {
            templateId == DpAdTypes.CAROUSEL.templateId -> {
                AdCarouselAdStory().apply {
                    CarouselAdParser.parseCarouselStory(idpAdvert, this)
                }
            }
            templateId == DpAdTypes.CAROUSEL_V2.templateId -> {
                AdCarouselAdStory().apply {
                    CarouselAdParser.parseIconStory(idpAdvert, this)
                }
            }
            templateId == DpAdTypes.CO_REGISTRATION.templateId -> {
                AdCoRegistrationModel().apply {
                    CoRegistrationAdParser.parseCoRegistration(idpAdvert, this)
                }
            }
            templateId == DpAdTypes.COUPON.templateId -> {
                AdCoupon().apply {
                    CouponAdParser.parseCoupon(idpAdvert, this)
                }
            }
            // Five template ids share the expanded model and parser. A new expanded variant must
            // be added to this list, or it falls through to EmptyAd.
            templateId == DpAdTypes.EXPANDED_STORY.templateId
                    || templateId == DpAdTypes.EXPANDED_STORY_2_0.templateId
                    || templateId == DpAdTypes.MID_ARTICLE_MPU_2_0.templateId
                    || templateId == DpAdTypes.ADVERTORIAL_2_0.templateId
                    || templateId == DpAdTypes.INTERSTITIAL_AD_THREE_D_MODEL.templateId -> {
                AdExpanded().apply {
                    ExpandedAdParser.parseExpanded(idpAdvert, this)
                }
            }
            templateId == DpAdTypes.VIDEO.templateId -> {
                AdVideo().apply {
                    VideoAdParser.parseVideo(idpAdvert, this)
                }
            }
            templateId == DpAdTypes.CUSTOM_NATIVE_BANNER.templateId -> {
                NativeBannerAd().apply {
                    NativeBannerAdParser.parseNativeBanner(idpAdvert, this)
                }
            }
            else -> AdCommon.EmptyAd()
        }
        // Runs after the type-specific parser in every branch, and its return value, not adCommon,
        // is what callers get.
        return CommonFieldsParser.parseCommonFields(idpAdvert, adUnitId, templateId, adCommon, location)
    }

}
