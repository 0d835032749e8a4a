/*
 * Gives BaseDynamicContentViewModel the week by week feed's request type, CMS id, toolbar and row
 * builders, and turns screen input into navigation and analytics. loadWeeklyContent must come
 * first: it sets the id that resolveFeedCmsId returns and starts the fetch, whose results are read
 * through uiStateFlow. setSeriesCMSId only feeds later large-card clicks. onPremiumStatusChanged
 * refetches when the purchase state flips, and sendImpressions waits a second before reporting
 * visible cards.
 */
package com.hp.pregnancy.lite.discover

import androidx.lifecycle.viewModelScope
import com.hp.pregnancy.compose.UIState
import com.hp.pregnancy.lite.dynamiccontent.BaseDynamicContentViewModel
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils
import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil
import com.hp.pregnancy.lite.premium.NestedScrollImpressionState
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository
import com.hp.pregnancy.lite.premium.ui.model.ExpandedArticleData
import com.hp.pregnancy.lite.premium.ui.model.MediaCarouselData
import com.hp.pregnancy.lite.premium.ui.model.ScreenListItem
import com.hp.pregnancy.lite.premium.ui.model.ScreenListItemType
import com.hp.pregnancy.lite.premium.ui.model.ToolbarUIDataItem
import com.hp.pregnancy.lite.today.MasterConfigMatchHelper
import com.hp.pregnancy.lite.today.providers.ProfileBadgeAdsHelper
import com.hp.pregnancy.util.CoroutineDispatchersProvider
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.hp.cms.model.premiumcontent.ArticleScreenArg
import com.philips.hp.cms.model.premiumcontent.MediaCarouselContent
import com.philips.hp.cms.model.premiumcontent.MediaCarouselItemContent
import com.philips.hp.cms.remote.contentfetch.ContentRequestType
import com.philips.uicomponent.composeui.model.ImageData
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * The week by week feed of one weekly CMS folder (WeekByWeekContainer): large article, video and
 * audio cards whose clicks come out of navigationFlow as ArticleScreenArg.
 */
class WeekByWeekViewModel @Inject constructor(
    remoteContentFetchRepository: RemoteContentFetchRepository,
    iapAndSubscriptionUtils: IapAndSubscriptionUtils,
    private val adContentAnalyticsUtil: AdContentAnalyticsUtil,
    private val weekByWeekScreenRepository: WeekByWeekScreenRepository,
    pregnancyWeekMonthUtils: PregnancyWeekMonthUtils,
    nestedScrollImpressionState: NestedScrollImpressionState,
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
     * Created with no replay and no buffer, so emit suspends until every current collector has
     * taken the value. A click emitted while nothing collects is lost rather than delivered later.
     */
    private val _navigationFlow = MutableSharedFlow<ArticleScreenArg>()
    val navigationFlow: SharedFlow<ArticleScreenArg> = _navigationFlow.asSharedFlow()

    val uiStateFlow: StateFlow<UIState<List<ScreenListItem>>> get() = uiState

    /**
     * Empty until loadWeeklyContent runs. resolveFeedCmsId and the impressions' parentCMSId both
     * read it, so before then they see the empty string.
     */
    private var weeklyCMSId: String = ""
    /**
     * Empty until setSeriesCMSId is called. It is read only when a large card is clicked, so
     * clicks before it is set carry the empty id.
     */
    private var seriesCMSId: String = ""

    /**
     * Purchase state when the feed was last built; a change refetches it (premium cards unlock).
     */
    private var isSubscribed: Boolean = iapAndSubscriptionUtils.isPurchasedOrForced()

    override fun getRequestType(): ContentRequestType = ContentRequestType.WEEK_BY_WEEK_SCREEN

    override fun resolveFeedCmsId(): String = weeklyCMSId

    override fun buildToolbarItem(): ToolbarUIDataItem = weekByWeekScreenRepository.createToolbarItem(false)

    /**
     * Every carousel row is built with a fixed position of 1, whatever its index in the feed.
     */
    override fun buildRowItems(row: MediaCarouselContent, rowType: ScreenListItemType): List<ScreenListItem> =
        weekByWeekScreenRepository.getMediaCarouselItems(row, rowType, position = 1)

    /**
     * Starts observing the fetch results and loads the weekly folder.
     */
    fun loadWeeklyContent(weeklyCMSId: String) {
        // Stored before the fetch starts so that resolveFeedCmsId already returns the new folder
        // id. A second call replaces the id and starts observing and fetching again.
        this.weeklyCMSId = weeklyCMSId
        startObservingAndFetch(getRequestType())
    }

    fun setSeriesCMSId(seriesCMSId: String) {
        // Does not refetch; the new id only appears in ArticleScreenArg values built after this
        // call.
        this.seriesCMSId = seriesCMSId
    }

    fun onPremiumStatusChanged() {
        val subscribed = iapAndSubscriptionUtils.isPurchasedOrForced()
        // Refetches only on a change. If isSubscribed is false and a purchase is now reported, the
        // field becomes true and initAndFetch runs; a second call with the same state does
        // nothing.
        if (subscribed != isSubscribed) {
            isSubscribed = subscribed
            initAndFetch(getRequestType())
        }
    }

    fun updateToolbarUIState(profileBadgeAdsHelper: ProfileBadgeAdsHelper) {
        populateProfileAdsBadge(profileBadgeAdsHelper)
    }

    override fun setHeaderImage(imageData: ImageData) {
        adContentAnalyticsUtil.trackImageLoad(imageData)
    }

    /**
     * Week by week rows hold large cards; a small card click has no destination on this screen.
     */
    override fun onMediaCardClick(
        destinationCMSId: String,
        columnPosition: Int,
        rowPosition: Int,
        publishedVersion: String,
        carouselTitle: String,
        isContentPremium: Boolean
    ) = Unit

    fun onMediaCardLargeClick(
        expandedArticleData: ExpandedArticleData,
        columnPosition: Int,
        rowIndex: Int,
        relatedItem: MediaCarouselItemContent,
        articleCMSId: String,
        mediaCardContentDetail: ArrayList<MediaCarouselItemContent>
    ) {
        // emit suspends, so it runs in viewModelScope; an emit still pending when the view model
        // is cleared is cancelled with the scope.
        viewModelScope.launch {
            // seriesCMSId is read when the coroutine runs. The article id falls back to the
            // articleCMSId argument when the expanded data's id is empty (empty and "a1" gives
            // "a1"), while parentTitle always takes the argument.
            _navigationFlow.emit(
                ArticleScreenArg(
                    dynamicFeedRowNo = rowIndex,
                    seriesCMSId = seriesCMSId,
                    articleCMSId = expandedArticleData.articleCMSId.ifEmpty { articleCMSId },
                    rowType = AnalyticsValue.ALBUM.rawValue,
                    mediaItemContent = relatedItem,
                    parentTitle = articleCMSId,
                    isContentPremium = expandedArticleData.isContentPremium,
                    cardListData = mediaCardContentDetail
                )
            )
        }
    }

    /**
     * Reports the cards visible for a second in each carousel row (row 0 is the toolbar).
     */
    override fun sendImpressions(
        screenItems: List<ScreenListItem>,
        visibleItemsIndexList: Map<Int, List<Int>?>
    ) {
        // Debounce: each call cancels the pending report, so only a visibility set that lasts 1000
        // ms without a newer call is tracked. Calls at 0 ms and 400 ms report once, using the
        // second set, at about 1400 ms.
        screenJob?.cancel()
        screenJob = viewModelScope.launch(exceptionHandler) {
            delay(1000)
            visibleItemsIndexList.forEach { (rowIndex, positions) ->
                val row = screenItems.getOrNull(rowIndex) as? MediaCarouselData
                // Skips row 0, indexes past the end of screenItems, and rows that are not
                // MediaCarouselData; a null positions list is passed on as is.
                if (rowIndex != 0 && row != null) {
                    adContentAnalyticsUtil.trackRowImpressions(
                        verticalPosition = rowIndex,
                        positionsToTrack = positions,
                        rowItemData = row.mediaCardDataList,
                        rowType = AnalyticsValue.ALBUM.rawValue,
                        rowPosition = 3,
                        nestedScrollImpressionState = nestedScrollImpressionState,
                        parentCMSId = weeklyCMSId
                    )
                }
            }
        }
    }
}
