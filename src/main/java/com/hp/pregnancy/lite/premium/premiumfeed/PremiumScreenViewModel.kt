/*
 * Drives the premium feed screen: on creation it stores the premium CMS id and starts the base
 * class's observe-and-fetch for the premium main feed, while the overrides here supply the
 * toolbar, subscription card, tools carousel and carousel rows from which the list is built. Card
 * taps send a "487b" click event and then publish navigation arguments or a deeplink through three
 * shared flows that the screen collects. Reports of visible items are debounced, mapped by row
 * type and sent as "486b" viewable impressions, and each row and column pair is sent only if the
 * impression state has not already recorded it. On resume the toolbar is rebuilt, and the feed is
 * reloaded when the purchase state has changed.
 */
package com.hp.pregnancy.lite.premium.premiumfeed

import androidx.lifecycle.viewModelScope
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.compose.UIState
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.dynamiccontent.BaseDynamicContentViewModel
import com.hp.pregnancy.lite.dynamiccontent.ui.orNotFetched
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils
import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil
import com.hp.pregnancy.lite.premium.NestedScrollImpressionState
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository
import com.hp.pregnancy.lite.premium.repository.PremiumScreenRepository
import com.hp.pregnancy.lite.premium.ui.model.ExpandedArticleData
import com.hp.pregnancy.lite.premium.ui.model.MediaCardItem
import com.hp.pregnancy.lite.premium.ui.model.MediaCarouselData
import com.hp.pregnancy.lite.premium.ui.model.PremiumToolsCarouselData
import com.hp.pregnancy.lite.premium.ui.model.ScreenListItem
import com.hp.pregnancy.lite.premium.ui.model.ScreenListItemType
import com.hp.pregnancy.lite.premium.ui.model.ToolbarUIDataItem
import com.hp.pregnancy.lite.premium.ui.model.ToolsCardUiData
import com.hp.pregnancy.lite.premium.ui.model.UnlimitedAccessCardUIData
import com.hp.pregnancy.lite.today.MasterConfigMatchHelper
import com.hp.pregnancy.lite.today.providers.ProfileBadgeAdsHelper
import com.hp.pregnancy.util.CoroutineDispatchersProvider
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import com.philips.hp.cms.model.premiumcontent.ArticleScreenArg
import com.philips.hp.cms.model.premiumcontent.MediaCarouselContent
import com.philips.hp.cms.model.premiumcontent.MediaCarouselItemContent
import com.philips.hp.cms.model.premiumcontent.SeriesScreenArgs
import com.philips.hp.cms.remote.contentfetch.ContentRequestType
import com.philips.uicomponent.composeui.model.ImageData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Most feed state, such as currentUiState, screenJob and exceptionHandler, lives in
 * BaseDynamicContentViewModel; this class supplies the premium-specific pieces through overrides
 * and adds analytics and navigation events.
 */
class PremiumScreenViewModel @Inject constructor(
    private val premiumScreenRepository: PremiumScreenRepository,
    remoteContentFetchRepository: RemoteContentFetchRepository,
    nestedScrollImpressionState: NestedScrollImpressionState,
    iapAndSubscriptionUtils: IapAndSubscriptionUtils,
    private val adContentAnalyticsUtil: AdContentAnalyticsUtil,
    private val analyticsUtil: AnalyticsUtil,
    pregnancyWeekMonthUtils: PregnancyWeekMonthUtils,
    masterConfigMatchHelper: MasterConfigMatchHelper,
    coroutineDispatchersProvider: CoroutineDispatchersProvider
) : BaseDynamicContentViewModel(
    remoteContentFetchRepository = remoteContentFetchRepository,
    iapAndSubscriptionUtils = iapAndSubscriptionUtils,
    pregnancyWeekMonthUtils = pregnancyWeekMonthUtils,
    nestedScrollImpressionState = nestedScrollImpressionState,
    masterConfigMatchHelper = masterConfigMatchHelper,
    dispatcher = coroutineDispatchersProvider
) {

    /**
     * A MutableSharedFlow built with no arguments has no replay and no buffer, so an emit made
     * while nothing collects is dropped, and an emit made while a collector is active suspends
     * until that collector receives it.
     */
    private val _seriesArgsFlow = MutableSharedFlow<SeriesScreenArgs?>()
    val seriesArgsSharedFlow: SharedFlow<SeriesScreenArgs?> = _seriesArgsFlow.asSharedFlow()

    /**
     * Carries one ArticleScreenArg for each album card tap, emitted by onMediaCardLargeClick.
     */
    private val _articleArgsFlow = MutableSharedFlow<ArticleScreenArg>()
    val articleArgsSharedFlow: SharedFlow<ArticleScreenArg> = _articleArgsFlow.asSharedFlow()

    /**
     * Emits a tool's deeplink only when onToolsCardClick finds the user purchased, forced or a
     * deprecated IAP user.
     */
    private val _deeplinkFlow = MutableSharedFlow<String?>()
    val deeplinkSharedFlow: SharedFlow<String?> = _deeplinkFlow.asSharedFlow()

    /**
     * Purchase state captured at construction; onScreenResumed compares it with the current value
     * to decide whether the feed must be reloaded.
     */
    private var isSubscribed: Boolean = iapAndSubscriptionUtils.isPurchasedOrForced()

    /**
     * Premium CMS id used as the feed key for cache lookups, background fetches and the series id
     * in article arguments.
     */
    private var configMatchKey: String = ""

    init {
        // Assigned before startObservingAndFetch runs, so resolveFeedCmsId already returns the
        // premium CMS id when the base class asks for it during the first fetch.
        configMatchKey = masterConfigMatchHelper.getPremiumCmsId()
        startObservingAndFetch(ContentRequestType.MAIN_FEED_PREMIUM)
    }

    override fun getRequestType(): ContentRequestType = ContentRequestType.MAIN_FEED_PREMIUM

    override fun resolveFeedCmsId(): String = configMatchKey

    /**
     * The repository is always passed true here and in updatePremiumToolbarUIState, so the toolbar
     * is always built in the same mode.
     */
    override fun buildToolbarItem(): ToolbarUIDataItem = premiumScreenRepository.createToolbarItem(true)
    override fun buildUnlimitedAccessCard(): UnlimitedAccessCardUIData = premiumScreenRepository.getUnlimitedAccessCardData()

    /**
     * Rebuilds only the toolbar rows, for example after the profile or purchase state changed,
     * without refetching the feed.
     */
    fun updatePremiumToolbarUIState() {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // Does nothing unless the screen currently shows a Success list; loading and error
            // states are left alone.
            val currentSuccess = currentUiState as? UIState.Success<List<ScreenListItem>> ?: return@launch
            // Works on a copy so the published list is a new instance and the old state is never
            // changed in place.
            val updatedList = currentSuccess.value.toMutableList()

            // Every Toolbar row is replaced, so a list with two toolbar items gets two fresh ones
            // and a list with none is republished unchanged.
            updatedList.forEachIndexed { index, item ->
                if (item.type == ScreenListItemType.Toolbar) {
                    updatedList[index] = premiumScreenRepository.createToolbarItem(true)
                }
            }

            publishSuccess(UIState.Success(updatedList))
        }
    }

    /**
     * A null result from the repository becomes an empty PremiumToolsCarouselData, so the base
     * class always gets an object.
     */
    override fun buildToolsCarousel(responseRowItem: MediaCarouselContent): PremiumToolsCarouselData =
        premiumScreenRepository.getToolsCarouselData(responseRowItem) ?: PremiumToolsCarouselData()

    /**
     * Row items are always built with position 1, whichever row of the feed the carousel occupies.
     */
    override fun buildRowItems(
        responseRowItem: MediaCarouselContent,
        screenListItemType: ScreenListItemType
    ): List<ScreenListItem> =
        premiumScreenRepository.getMediaCarouselItems(
            responseRowItem,
            screenListItemType,
            position = 1
        )

    /**
     * The header image is not stored here; it is only handed to the ad content analytics for load
     * tracking.
     */
    override fun setHeaderImage(imageData: ImageData) {
        adContentAnalyticsUtil.trackImageLoad(imageData)
    }

    /**
     * Logs the tap, then asks the screen to open the series; both steps share one coroutine, so
     * the event is built before the navigation arguments are emitted.
     */
    override fun onMediaCardClick(
        destinationCMSId: String,
        columnPosition: Int,
        rowPosition: Int,
        publishedVersion: String,
        carouselTitle: String,
        isContentPremium: Boolean
    ) {
        viewModelScope.launch {
            PPAnalyticsEventKmm(tagId = "487b")
                .setCategory(AnalyticsCategory.PREMIUM)
                .setAction(AnalyticsAction.CLICKED)
                .setParameter(
                    name = AnalyticsParam.TYPE,
                    value = AnalyticsValue.CONTENT
                )
                .setParameter(
                    name = AnalyticsParam.FEATURE,
                    value = AnalyticsValue.SERIES
                )
                .setParameter(name = AnalyticsParam.CMS_ID, value = destinationCMSId, 3)
                .setParameter(name = AnalyticsParam.PUBLISHED_VERSION, value = publishedVersion, 4)
                .setParameter(
                    name = AnalyticsParam.HORIZONTAL_POSITION,
                    value = rowPosition.toString(),
                    5
                )
                .setParameter(
                    name = AnalyticsParam.VERTICAL_POSITION,
                    value = columnPosition.toString(),
                    6
                )
                .setParameter(
                    name = AnalyticsParam.PREMIUM_CONTENT,
                    value = analyticsUtil.booleanToValue(isContentPremium),
                    9
                )
                .getEventId()
            // The series screen receives the tapped card's CMS id, the carousel title and its
            // premium flag.
            _seriesArgsFlow.emit(
                SeriesScreenArgs(
                    destinationCMSId = destinationCMSId,
                    carouselTitle = carouselTitle,
                    isContentPremium = isContentPremium
                )
            )
        }
    }

    /** An album card opens its article (rowIndex one-based, as the article screen reads its row); the article screen itself asks an unpaid user for premium content. */
    fun onMediaCardLargeClick(
        expandedArticleData: ExpandedArticleData,
        rowIndex: Int,
        relatedItem: MediaCarouselItemContent,
        parentTitle: String,
        cardList: ArrayList<MediaCarouselItemContent>
    ) {
        // Emits without sending an analytics event, unlike the other card tap handlers.
        viewModelScope.launch {
            _articleArgsFlow.emit(
                ArticleScreenArg(
                    dynamicFeedRowNo = rowIndex,
                    seriesCMSId = configMatchKey,
                    articleCMSId = expandedArticleData.articleCMSId,
                    rowType = AnalyticsValue.ALBUM.rawValue,
                    mediaItemContent = relatedItem,
                    parentTitle = parentTitle,
                    isFromPremiumScreen = true,
                    isContentPremium = expandedArticleData.isContentPremium,
                    cardListData = cardList
                )
            )
        }
    }

    /*
    -> Sends viewable impressions for the visible Items List Indexes mapped to respective ScreenItems
    visibleItemsIndexList : Map<Int, List<Int>?> -> ( ParentItemIndex : List of Impression dataIndices )
     */
    override fun sendImpressions(
        screenItems: List<ScreenListItem>,
        visibleItemsIndexList: Map<Int, List<Int>?>
    ) {
        // Debounce: each new report cancels the pending one, so during a fast scroll only the last
        // report survives the one-second wait and is sent.
        screenJob?.cancel()
        screenJob = viewModelScope.launch(exceptionHandler) {
            delay(1000)
            // Each entry pairs a row index in screenItems with the card indices seen in that row,
            // or null when the row is a single item.
            visibleItemsIndexList.forEach { indexImpressionMap ->
                val mediaItemList: List<MediaCardItem>?
                val toolsList: List<ToolsCardUiData>?
                var tileType: String
                var carouselTitle: String
                // The cast in each branch requires the item's class to match its type; a Topic row
                // that is not a MediaCarouselData, for example, throws ClassCastException.
                when (screenItems[indexImpressionMap.key].type) {
                    ScreenListItemType.Topic -> {
                        mediaItemList =
                            (screenItems[indexImpressionMap.key] as MediaCarouselData).mediaCardDataList
                        toolsList = null
                        tileType = AnalyticsValue.CONTENT.rawValue
                        carouselTitle = AnalyticsValue.SERIES.rawValue
                    }

                    ScreenListItemType.Tools -> {
                        toolsList =
                            (screenItems[indexImpressionMap.key] as PremiumToolsCarouselData).toolsCardDataList
                        mediaItemList = null
                        tileType = AnalyticsValue.TOOL.rawValue
                        carouselTitle = ""
                    }

                    // The subscription card has no inner cards, so only the tile type and title
                    // are set and both lists stay null.
                    ScreenListItemType.Subscription -> {
                        screenItems[indexImpressionMap.key] as UnlimitedAccessCardUIData
                        mediaItemList = null
                        toolsList = null
                        tileType = AnalyticsValue.SUBSCRIPTION.rawValue
                        carouselTitle = AnalyticsValue.SUBSCRIPTION.rawValue
                    }

                    else -> {
                        mediaItemList = null
                        toolsList = null
                        tileType = ""
                        carouselTitle = ""
                        Logger.debug(
                            tag = "impressions",
                            msg = "Invalid Item"
                        )
                    }
                }
                // Row 0 is never reported; for {0: null, 2: [0, 1]} only row 2 is tracked, for
                // cards 0 and 1.
                if (indexImpressionMap.key != 0)
                    trackImpressions(
                        indexImpressionMap.key,
                        indexImpressionMap.value,
                        mediaItemList,
                        toolsList,
                        tileType,
                        carouselTitle
                    )
            }
        }
    }

    /**
     * Uses the cached premium feed when one exists; otherwise starts a background fetch in
     * viewModelScope, whose result is expected to arrive through the base class's observation.
     */
    fun loadFeedFromCacheOrFetch() {
        val cached = remoteContentFetchRepository.getCmsContent(
            cmsId = configMatchKey,
            requestType = getRequestType()
        )

        if (cached != null) {
            populateFromResponse(
                remoteContentFetchRepository.getCmsContent(
                    cmsId = resolveFeedCmsId(),
                    requestType = ContentRequestType.MAIN_FEED_PREMIUM
                )
            )
        } else {
            remoteContentFetchRepository.contentFetchInBackground(
                feedCMSId = configMatchKey,
                requestType = getRequestType(),
                scope = viewModelScope
            )
        }
    }

    /**
     * Runs on the caller's thread with fixed values; only the card's vertical position varies, and
     * the content is reported as not premium.
     */
    fun trackSubscriptionCardClick(index: Int) {
        PPAnalyticsEventKmm(tagId = "487b")
            .setCategory(AnalyticsCategory.PREMIUM)
            .setAction(AnalyticsAction.CLICKED)
            .setParameter(name = AnalyticsParam.TYPE, value = AnalyticsValue.SUBSCRIPTION)
            .setParameter(
                name = AnalyticsParam.FEATURE,
                value = AnalyticsValue.SUBSCRIPTION
            )
            .setParameter(name = AnalyticsParam.CMS_ID, value = "", 3)
            .setParameter(
                name = AnalyticsParam.PUBLISHED_VERSION,
                value = AnalyticsValue.NOT_FETCHED,
                4
            )
            .setParameter(
                name = AnalyticsParam.HORIZONTAL_POSITION,
                value = "",
                5
            )
            .setParameter(name = AnalyticsParam.VERTICAL_POSITION, value = index.toString(), 6)
            .setParameter(
                name = AnalyticsParam.PREMIUM_CONTENT,
                value = AnalyticsValue.FALSE.rawValue,
                9
            )
            .getEventId()
    }

    /**
     * Turns one visible row into impression calls: one per listed card index, or one for the whole
     * row when the index list is null.
     */
    private fun trackImpressions(
        rowIndex: Int,
        impressionDataIndices: List<Int>?,
        mediaItemList: List<MediaCardItem>?,
        toolsList: List<ToolsCardUiData>?,
        tileType: String,
        carouselTitle: String,
    ) {
        if (impressionDataIndices != null) {
            // Card indices must be within toolsList or mediaItemList when that list is set; an
            // out-of-range index throws.
            for (cardIndex in impressionDataIndices) { // Impressions on media carousel or tools carousel items
                val destinationCMSId: String
                val publishedVersion: String?
                var mappedCarouselTitle = carouselTitle

                // Tool rows arrive with a blank title, so each card's own title is mapped to an
                // analytics name through the repository.
                if (toolsList != null && carouselTitle.isBlank()) {
                    mappedCarouselTitle = premiumScreenRepository.mapToAnalyticsScreen(
                        toolsList[cardIndex].title
                    )
                }
                // Only media rows carry content ids; tool cards and rows of any other type report
                // a blank CMS id and published version.
                if (mediaItemList != null) {
                    destinationCMSId =
                        mediaItemList[cardIndex].mediaItemContent.destinationCmsId
                    publishedVersion =
                        mediaItemList[cardIndex].mediaItemContent.publishedVersion
                } else {
                    destinationCMSId = ""
                    publishedVersion = ""
                }
                trackViewableImpression(
                    screen = tileType,
                    carouselTitle = mappedCarouselTitle,
                    cmsId = destinationCMSId,
                    publishedVersion = publishedVersion!!.ifBlank { AnalyticsValue.NOT_FETCHED.rawValue },
                    rowPosition = rowIndex,
                    columnPosition = cardIndex + 1
                )
            }
        } else {  // Impression on single item
            // A null column marks the whole row as one impression, so a row can be recorded as
            // seen only once as a unit.
            trackViewableImpression(
                screen = tileType,
                carouselTitle = carouselTitle,
                cmsId = "",
                publishedVersion = "",
                rowPosition = rowIndex,
                columnPosition = null
            )
        }
    }

    /**
     * Sends a "486b" viewable impression unless the shared impression state already holds this row
     * and column under type 1, and records the pair after sending so later scroll reports skip it.
     */
    private fun trackViewableImpression(
        screen: String,
        carouselTitle: String,
        cmsId: String,
        publishedVersion: String,
        rowPosition: Int,
        columnPosition: Int?
    ) {
        // The check and the record use the same type, row and column, so the same card can be sent
        // again only if that state is cleared.
        if (!nestedScrollImpressionState.containsImpression(
                type = 1,
                id = rowPosition,
                firstKey = columnPosition
            )
        ) {
            PPAnalyticsEventKmm(tagId = "486b")
                .setCategory(AnalyticsCategory.PREMIUM)
                .setAction(AnalyticsAction.VIEWABLE_IMPRESSION)
                .setParameter(name = AnalyticsParam.TYPE, value = screen)
                .setParameter(name = AnalyticsParam.FEATURE, value = carouselTitle)
                .setParameter(name = AnalyticsParam.CMS_ID, value = cmsId, 3)
                .setParameter(
                    name = AnalyticsParam.PUBLISHED_VERSION,
                    value = publishedVersion.orNotFetched(),
                    4
                )
                .setParameter(
                    name = AnalyticsParam.HORIZONTAL_POSITION,
                    value = columnPosition?.toString() ?: "",
                    5
                )
                .setParameter(name = AnalyticsParam.VERTICAL_POSITION, value = rowPosition.toString(), 6)
                .getEventId()
            // Recorded only after the event is built, so a throw during the build leaves the pair
            // unrecorded and it is tried again on the next report.
            nestedScrollImpressionState.addImpression(
                type = 1,
                id = rowPosition,
                value = columnPosition
            )
        }
    }

    /**
     * Called each time the screen resumes; the toolbar and profile badge are always refreshed, but
     * the feed is reloaded only when the purchase state differs from the last one seen.
     */
    fun onScreenResumed(profileBadgeAdsHelper: ProfileBadgeAdsHelper) {
        updatePremiumToolbarUIState()
        populateProfileAdsBadge(profileBadgeAdsHelper)
        // For example, a user who bought premium while away changes the state from false to true,
        // which triggers one reload, and the stored value is updated so the next resume does not
        // reload again.
        if (isSubscribed != iapAndSubscriptionUtils.isPurchasedOrForced()) {
            isSubscribed = iapAndSubscriptionUtils.isPurchasedOrForced()
            loadFeedFromCacheOrFetch()
        }
    }

    /**
     * Sends the tool click event for every user, then opens the tool only for users who may use
     * it.
     */
    fun onToolsCardClick(
        destinationDeeplink: String,
        rowPosition: Int,
        columnPosition: Int,
        title: String
    ) {
        viewModelScope.launch {
            PPAnalyticsEventKmm(tagId = "487b")
                .setCategory(AnalyticsCategory.PREMIUM)
                .setAction(AnalyticsAction.CLICKED)
                .setParameter(name = AnalyticsParam.TYPE, value = AnalyticsValue.TOOL)
                .setParameter(
                    name = AnalyticsParam.FEATURE,
                    value = premiumScreenRepository.mapToAnalyticsScreen(title)
                )
                .setParameter(name = AnalyticsParam.CMS_ID, value = "", 3)
                .setParameter(
                    name = AnalyticsParam.PUBLISHED_VERSION,
                    value = AnalyticsValue.NOT_FETCHED,
                    4
                )
                .setParameter(name = AnalyticsParam.HORIZONTAL_POSITION, value = "$rowPosition", 5)
                .setParameter(name = AnalyticsParam.VERTICAL_POSITION, value = "$columnPosition", 6)
                .setParameter(
                    name = AnalyticsParam.PREMIUM_CONTENT,
                    value = analyticsUtil.booleanToValue(true),
                    9
                )
                .getEventId()
            // For premium users and user having deprecated iap purchase
            if (iapAndSubscriptionUtils.isPurchasedOrForced() || iapAndSubscriptionUtils.isDeprecatedIapUser())
                // Other users get the click event but no deeplink, so nothing is opened from here.
                _deeplinkFlow.emit(destinationDeeplink)
        }
    }

}
