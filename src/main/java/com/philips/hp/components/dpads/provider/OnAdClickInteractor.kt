package com.philips.hp.components.dpads.provider

import android.view.View
import com.philips.hp.components.dpads.appdependencies.IGamAnalytics
import com.philips.hp.components.dpads.models.AdCommon
import com.philips.hp.components.dpads.models.carousel.ExpandedCarouselAdModel
import com.philips.uicomponent.models.DPUICouponCardModel
import com.philips.uicomponent.composeui.model.MediaCardData
import com.philips.uicomponent.models.base.IndexedBaseCardModel

/**
 * Callbacks for ad clicks, views and impressions. feedRank is always passed as a String, not a
 * number.
 */
interface OnAdClickInteractor {
    fun onCouponViewClicked(dpUiCouponCardModel: DPUICouponCardModel, view: View)

    /**
     * expandedCarouselAdModel is nullable, so implementations must handle a click that has no
     * carousel model.
     */
    fun onCarouselItemClicked(
        adCommon: AdCommon,
        expandedCarouselAdModel: ExpandedCarouselAdModel?,
        feedRank: String,
        clickActionOn: String,
        horizontalPos: Int
    )

    /**
     * cardModel may be null for a click but is required for onCardViewed.
     */
    fun onCardClicked(adCommon: AdCommon, cardModel: IndexedBaseCardModel?)

    fun onCardViewed(adCommon: AdCommon, cardModel: IndexedBaseCardModel)

    /**
     *  Tracks a click on an ad link.
     * @param adCommon : [AdCommon]
     * @param link : String
     * @param feedRank : String
     * @param clickActionOn : String
     * @param horizontalPos : Int
     */
    fun trackLinkClick(
        adCommon: AdCommon,
        link: String,
        feedRank: String,
        clickActionOn: String,
        horizontalPos: Int,
    )

    /**
     * Takes only the CTA type and feed rank, with no click position.
     */
    fun trackDfpCtaClick(
        adCommon: AdCommon,
        dfpCTAType: String,
        feedRank: String,
    )

    fun trackAdClick(adCommon: AdCommon, feedRank: String)

    /**
     *  Callback to gather impressions for ad engagement, based on cards that are visible on screen.
     * @param visibleCardsIndexToImpress : [Pair] of the carousel number and its visible card indices
     * with their cards, as the carousel reports them
     */
    fun trackVisibleImpressions(visibleCardsIndexToImpress: Pair<Int, Pair<List<Int>?, List<MediaCardData>>>, adCommon: AdCommon)

    /**
     * Takes the same arguments as trackVisibleImpressions.
     */
    fun trackImpressions(visibleCardsIndexToImpress: Pair<Int, Pair<List<Int>?, List<MediaCardData>>>, adCommon: AdCommon)

    /**
     * This is an analytics call to track when audience link is triggered
     *
     * @param adCommon: [AdCommon]
     * @param audienceLink: String
     * @param targetingParams: String
     * @param iGamAnalytics: [IGamAnalytics]
     */
    fun trackAudienceLink(
        adCommon: AdCommon,
        audienceLink: String,
        targetingParams: String,
        iGamAnalytics: IGamAnalytics,
    )


}
