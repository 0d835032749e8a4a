/*
 * Turns user actions on the explore feed into analytics events. Series and article clicks both go
 * through trackContentClick, which builds matching key and value arrays for
 * AdContentAnalyticsUtil.sendEvent. Tool card, subscription and image tracking go straight to
 * other helpers. trackImpressions walks the rows now on screen, picks out the carousel rows and
 * passes their visible card positions to trackRowImpressions along with the injected
 * NestedScrollImpressionState. That shared state is the only thing kept between impression calls,
 * since the class holds no state of its own.
 */
package com.hp.pregnancy.lite.discover.utils

import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.dynamiccontent.ui.orNotFetched
import com.hp.pregnancy.lite.dynamiccontent.utils.DynamicContentAnalyticsUtil
import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil
import com.hp.pregnancy.lite.premium.NestedScrollImpressionState
import com.hp.pregnancy.lite.premium.ui.model.ExpandedArticleData
import com.hp.pregnancy.lite.premium.ui.model.MediaCardItem
import com.hp.pregnancy.lite.premium.ui.model.MediaCarouselData
import com.hp.pregnancy.lite.premium.ui.model.ScreenListItem
import com.hp.pregnancy.lite.premium.ui.model.ScreenListItemType
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.hp.cms.model.premiumcontent.MediaCarouselItemContent
import com.philips.uicomponent.composeui.model.ImageData
import javax.inject.Inject

class DiscoverAnalyticsUtils @Inject constructor(
    private val adContentAnalyticsUtil: AdContentAnalyticsUtil,
    private val nestedScrollImpressionState: NestedScrollImpressionState,
    private val dynamicContentAnalyticsUtil: DynamicContentAnalyticsUtil,
) {

    /**
     * Shared by the series and article click methods. Positions are sent as decimal strings and
     * isPremium is turned into its analytics value by booleanToValue, so callers pass plain
     * numbers and flags.
     */
    fun trackContentClick(
        parentCmsId: String,
        type: String,
        cmsId: String? = null,
        publishedVersion: String,
        horizontalPosition: Int,
        verticalPosition: Int,
        isPremium: Boolean
    ) {
        // Keys and values line up one-to-one. Moving, adding or removing an entry in one array
        // without the other misattributes every later value. A null cmsId is sent as an empty
        // string.
        adContentAnalyticsUtil.sendEvent(
            "547", AnalyticsCategory.NAVIGATION, AnalyticsAction.CLICKED,
            arrayOf(
                AnalyticsParam.TYPE, AnalyticsParam.CMS_ID, AnalyticsParam.PUBLISHED_VERSION,
                AnalyticsParam.HORIZONTAL_POSITION, AnalyticsParam.VERTICAL_POSITION,
                AnalyticsParam.PARENT_CMS_ID, AnalyticsParam.PREMIUM_CONTENT
            ),
            arrayOf(
                type, cmsId.orEmpty(), publishedVersion, horizontalPosition.toString(),
                verticalPosition.toString(), parentCmsId,
                dynamicContentAnalyticsUtil.getAnalyticsUtil().booleanToValue(isPremium)
            )

        )
    }

    /**
     * Takes no input, so every call sends the same event, with only the TYPE parameter set to the
     * search bar value.
     */
    fun trackSearchBarClick() {
        adContentAnalyticsUtil.sendEvent(
            "632", AnalyticsCategory.NAVIGATION, AnalyticsAction.CLICKED,
            arrayOf(
                AnalyticsParam.TYPE
            ),
            arrayOf(
                AnalyticsValue.SEARCH_BAR.rawValue
            ))
    }

    fun trackImageData(image: ImageData) {
        adContentAnalyticsUtil.trackImageLoad(image)
    }

    /**
     * Reports the click as content of type SERIES, with the explore feed as the parent and the
     * series destination as cmsId.
     */
    fun trackSeriesClick(
        exploreFeedCmsId: String,
        destinationCmsId: String,
        publishedVersion: String,
        horizontalPosition: Int,
        verticalPosition: Int,
        isPremium: Boolean
    ) {
        trackContentClick(
            parentCmsId = exploreFeedCmsId,
            type = AnalyticsValue.SERIES.rawValue,
            cmsId = destinationCmsId,
            publishedVersion = publishedVersion,
            horizontalPosition = horizontalPosition,
            verticalPosition = verticalPosition,
            isPremium = isPremium
        )
    }

    /**
     * The type comes from the carousel item's card type, but cmsId and the premium flag come from
     * the expanded article data, so both objects must describe the same article. The published
     * version is passed through orNotFetched before it is sent.
     */
    fun trackArticleClick(
        exploreFeedCmsId: String,
        mediaItemContent: MediaCarouselItemContent,
        expandedArticleData: ExpandedArticleData,
        horizontalPosition: Int,
        verticalPosition: Int
    ) {
        trackContentClick(
            parentCmsId = exploreFeedCmsId,
            type = mediaItemContent.cardType,
            cmsId = expandedArticleData.articleCMSId,
            publishedVersion = mediaItemContent.publishedVersion.orNotFetched(),
            horizontalPosition = horizontalPosition,
            verticalPosition = verticalPosition,
            isPremium = expandedArticleData.isContentPremium
        )
    }

    fun trackToolsCardClick(toolsCardTitle: String, horizontalPosition: Int, verticalPosition: Int) {
        dynamicContentAnalyticsUtil.trackToolCardClicked(
            toolsCardTitle,
            horizontalPosition,
            verticalPosition
        )
    }

    fun trackDynamicContent(position: Int) {
        dynamicContentAnalyticsUtil.trackSubscriptionClicked(position)
    }

    /**
     * Tracks the explore screen view.
     * @param exploreFeedCmsId The CMS ID for the content.
     */
    fun trackExploreScreenView(exploreFeedCmsId: String, ) {
        // Every value except exploreFeedCmsId is a constant. Premium status is always FREE, the
        // version is NOT_FETCHED, and the parent CMS id and MUX id are empty strings.
        adContentAnalyticsUtil.sendScreenEvent(
            category = AnalyticsCategory.NAVIGATION,
            screenName = AnalyticsScreen.EXPLORE,
            tagId = "548",
            params = arrayOf(
                AnalyticsParam.TYPE,
                AnalyticsParam.PREMIUM_STATUS,
                AnalyticsParam.CMS_ID,
                AnalyticsParam.PUBLISHED_VERSION,
                AnalyticsParam.PARENT_CMS_ID,
                AnalyticsParam.MUX_ID
            ),
            values = arrayOf(
                AnalyticsScreen.EXPLORE.rawValue,
                AnalyticsValue.FREE.rawValue,
                exploreFeedCmsId,
                AnalyticsValue.NOT_FETCHED.rawValue,
                "",
                ""
            )
        )
    }

    /**
     * Keys of visibleItemsIndexList are indices into screenItems, and each value lists the card
     * positions visible inside that row. For example, {2=[0, 1]} with screenItems[2] a Topic
     * carousel reports cards 0 and 1 of that row with vertical position 2 and the TOPIC row type.
     */
    fun trackImpressions(
        cmsId: String,
        screenItems: List<ScreenListItem>,
        visibleItemsIndexList: Map<Int, List<Int>>
    ) {
        for ((key, value) in visibleItemsIndexList) {
            val viewName: String
            val itemList: List<MediaCardItem>?
            val carouselItem = screenItems.get(key)
            // get throws if a key is not a valid index, so the map must come from the same list
            // that is passed in. The casts rely on the type field: any item typed Topic,
            // WeekByWeek or Album must be a MediaCarouselData, or the cast throws.
            if (carouselItem.type == ScreenListItemType.Topic) {
                itemList = (carouselItem as MediaCarouselData).mediaCardDataList
                viewName = AnalyticsScreen.TOPIC.rawValue
            } else if (carouselItem.type == ScreenListItemType.WeekByWeek) {
                itemList = (carouselItem as MediaCarouselData).mediaCardDataList
                viewName = AnalyticsValue.WEEK_BY_WEEK.rawValue
            } else if (carouselItem.type == ScreenListItemType.Album) {
                itemList = (carouselItem as MediaCarouselData).mediaCardDataList
                viewName = AnalyticsValue.ALBUM.rawValue
            } else {
                // Other row types are only logged. The loop still reaches the key check below,
                // with a null list and an empty view name.
                Logger.debug("impressions", "Invalid Item")
                viewName = ""
                itemList = null
            }
            // Index 0 is skipped because createScreenItems always puts the toolbar there.
            // rowPosition is the constant 3 for every row.
            if (key != 0) {
                adContentAnalyticsUtil.trackRowImpressions(
                    verticalPosition = key,
                    positionsToTrack = value,
                    rowItemData = itemList,
                    rowType = viewName,
                    rowPosition = 3,
                    nestedScrollImpressionState = nestedScrollImpressionState,
                    parentCMSId = cmsId
                    )
            }
        }
    }
}
