/*
 * Runs the Explore feed. On construction it records the parent CMS id and has the base class load
 * MAIN_FEED_EXPLORE content, and it reloads only when a caller asks and premium status or
 * pregnancy week has changed. Card clicks are logged through the ad-content analytics util and,
 * when the user may open the content, become navigation arguments emitted on shared flows that the
 * screen collects. Carousel rows and the toolbar are built by DiscoverScreenRepository, and the
 * WeekByWeek row records its destination id for the see-all callback. Impressions are sent one
 * second after the latest visible-set report, and any earlier pending report is cancelled.
 */
package com.hp.pregnancy.lite.discover

import androidx.lifecycle.viewModelScope
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.compose.UIState
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.dynamiccontent.BaseDynamicContentViewModel
import com.hp.pregnancy.lite.dynamiccontent.publishedVersionOrDefault
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils
import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil
import com.hp.pregnancy.lite.premium.NestedScrollImpressionState
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository
import com.hp.pregnancy.lite.premium.ui.model.ExpandedArticleData
import com.hp.pregnancy.lite.premium.ui.model.MediaCarouselData
import com.hp.pregnancy.lite.premium.ui.model.ScreenListItem
import com.hp.pregnancy.lite.premium.ui.model.ScreenListItemType
import com.hp.pregnancy.lite.premium.ui.model.ToolbarUIDataItem
import com.hp.pregnancy.lite.search.SearchConfigHandler
import com.hp.pregnancy.lite.today.MasterConfigMatchHelper
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.multiplatform.pplusanalyticslib.AnalyticsValue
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

class DiscoverScreenViewModel @Inject constructor(
    remoteContentFetchRepository: RemoteContentFetchRepository,
    private val discoverScreenRepository: DiscoverScreenRepository,
    private val adContentAnalyticsUtil: AdContentAnalyticsUtil,
    private val analyticsUtil: AnalyticsUtil,
    iapAndSubscriptionUtils: IapAndSubscriptionUtils,
    masterConfigMatchHelper: MasterConfigMatchHelper,
    pregnancyWeekMonthUtils: PregnancyWeekMonthUtils,
    nestedScrollImpressionState: NestedScrollImpressionState,
    private val searchConfigHandler: SearchConfigHandler,
) : BaseDynamicContentViewModel(
    remoteContentFetchRepository, iapAndSubscriptionUtils,
    pregnancyWeekMonthUtils, nestedScrollImpressionState, masterConfigMatchHelper
) {

    /**
     * Each event flow has no replay and no buffer, so a value emitted while nothing is collecting
     * is dropped, and an emit suspends until current collectors take it.
     */
    private val seriesEvents = MutableSharedFlow<SeriesScreenArgs>()
    val series: SharedFlow<SeriesScreenArgs> = seriesEvents.asSharedFlow()

    private val searchEvents = MutableSharedFlow<String>()
    val search: SharedFlow<String> = searchEvents.asSharedFlow()

    private val articleEvents = MutableSharedFlow<ArticleScreenArg>()
    val article: SharedFlow<ArticleScreenArg> = articleEvents.asSharedFlow()

    private val seeAllEvents = MutableSharedFlow<String>()
    val seeAll: SharedFlow<String> = seeAllEvents.asSharedFlow()

    /**
     * Set only in getCarouselData for a WeekByWeek row; until such a row is built it keeps its
     * initial value, and if several are built the last one wins.
     */
    private var destinationCmsId: String = ""
    /**
     * Snapshots taken at construction, which the refresh methods compare with the current values
     * to decide whether to reload.
     */
    private var isPremium: Boolean = iapAndSubscriptionUtils.isPremium()
    private var pregnancyWeek: Int = pregnancyWeekMonthUtils.getPregnancyWeek()
    var parentCmsId: String = ""
        private set

    /**
     * Runs after the declarations above, so parentCmsId is set before loadContent starts and
     * getCmsId already returns it during the first load.
     */
    init {
        parentCmsId = masterConfigMatchHelper.getCmsId()
        loadContent(ContentRequestType.MAIN_FEED_EXPLORE)
    }

    /**
     * Plain search opens with an empty query string, while onMicClick forwards recognized text on
     * the same flow.
     */
    fun onSearchClick() {
        viewModelScope.launch {
            searchEvents.emit("")
        }
    }

    fun onMediaCardLargeClick(
        expandedArticleData: ExpandedArticleData,
        columnPosition: Int,
        rowPosition: Int,
        mediaItemContent: MediaCarouselItemContent,
        parentTitle: String,
        cardListData: ArrayList<MediaCarouselItemContent>
    ) {
        viewModelScope.launch {
            // Parameters and values are matched by index, so both arrays must keep the same order
            // and length when a field is added or removed.
            val analyticsParams = arrayOf(
                AnalyticsParam.TYPE,
                AnalyticsParam.CMS_ID,
                AnalyticsParam.PUBLISHED_VERSION,
                AnalyticsParam.HORIZONTAL_POSITION,
                AnalyticsParam.VERTICAL_POSITION,
                AnalyticsParam.PARENT_CMS_ID,
                AnalyticsParam.PREMIUM_CONTENT,
            )
            val analyticsValues = arrayOf(
                mediaItemContent.cardType,
                expandedArticleData.cmsId,
                publishedVersionOrDefault(mediaItemContent.publishedVersion),
                rowPosition.toString(),
                columnPosition.toString(),
                getCmsId(),
                analyticsUtil.getPremiumValue(expandedArticleData.isContentPremium),
            )
            // The click is tracked before the access check, so it is logged even when navigation
            // is then withheld.
            adContentAnalyticsUtil.trackClick(
                "547",
                AnalyticsCategory.NAVIGATION,
                AnalyticsAction.CLICKED,
                analyticsParams,
                analyticsValues
            )

            // Free content always opens, and premium content opens only for a subscriber. For
            // example, premium content with isPremium() false records the click but emits nothing.
            if ((expandedArticleData.isContentPremium && iapAndSubscriptionUtils.isPremium())
                || expandedArticleData.isContentPremium.not()
            ) {
                // The carousel title is fixed for large media cards, and cardListData passes the
                // whole row to the article screen.
                val articleScreenArg = ArticleScreenArg(
                    columnPosition = columnPosition,
                    sourceId = getSourceId(),
                    destinationCMSId = expandedArticleData.cmsId,
                    carouselTitle = "Album",
                    mediaItemContent = mediaItemContent,
                    parentTitle = parentTitle,
                    isContentPremium = expandedArticleData.isContentPremium,
                    cardListData = cardListData
                )
                articleEvents.emit(articleScreenArg)
            }
        }
    }

    /**
     * Tells the base class which feed to fetch, and is also used by both refresh methods for
     * reloads.
     */
    override fun getContentRequestType(): ContentRequestType {
        return ContentRequestType.MAIN_FEED_EXPLORE
    }

    /**
     * Supplies the parent CMS id to the base class and to every analytics PARENT_CMS_ID value in
     * this class.
     */
    override fun getCmsId(): String {
        return parentCmsId
    }

    fun isSearchEnabled(): Boolean {
        return searchConfigHandler.isSearchBarEnabled()
    }

    /**
     * The snapshot is updated before reloading, so a change from false to true triggers one reload
     * and repeated calls then do nothing until the status changes again.
     */
    fun refreshOnPremiumChange() {
        if (isPremium != iapAndSubscriptionUtils.isPremium()) {
            isPremium = iapAndSubscriptionUtils.isPremium()
            reloadContent(getContentRequestType())
        }
    }

    /**
     * Compares the current week with the week captured at construction and reloads when they
     * differ.
     */
    fun refreshOnPregnancyWeekChange() {
        if (pregnancyWeek != pregnancyWeekMonthUtils.getPregnancyWeek()) {
            reloadContent(getContentRequestType())
        }
    }

    fun updateToolbarUIState() {
        // Acts only when the current state is Success, and any other state is left as it is. The
        // list is copied so that the old state's data is not changed in place.
        viewModelScope.launch(Dispatchers.IO + dispatcherContext) {
            getUiState()?.let {
                if (it is UIState.Success) {
                    val mutableList = it.data.toMutableList()
                    // Replacing elements by index does not change the list's size, so writing
                    // during forEachIndexed is allowed here. Every Toolbar entry is swapped for a
                    // fresh item.
                    mutableList.forEachIndexed { index: Int, screenListItem: ScreenListItem ->
                        if (screenListItem.type == ScreenListItemType.Toolbar) {
                            val toolbarUIDataItem = discoverScreenRepository.createToolbarItem(
                                isEllipsisButtonVisible = false
                            )
                            mutableList[index] = toolbarUIDataItem
                        }
                    }
                    updateUiState(UIState.Success(mutableList))
                }
            }
        }
    }

    /**
     * The base class uses this when it assembles the feed, so the toolbar matches the one
     * updateToolbarUIState builds.
     */
    override fun getToolbarUIDataItem(): ToolbarUIDataItem {
        return discoverScreenRepository.createToolbarItem(
            isEllipsisButtonVisible = false
        )
    }

    override fun getCarouselData(
        responseRowItem: MediaCarouselContent,
        screenListItemType: ScreenListItemType
    ): List<ScreenListItem> {
        // Only the WeekByWeek row gets a see-all callback, and it also stores that row's
        // destination id for onSeeAllClicked to emit.
        if (screenListItemType == ScreenListItemType.WeekByWeek) {
            destinationCmsId = responseRowItem.destinationCmsId
            return discoverScreenRepository.buildCarouselItems(
                responseRowItem = responseRowItem,
                screenListItemType = screenListItemType
            ) {
                onSeeAllClicked()
            }
        } else {
            return discoverScreenRepository.buildCarouselItems(
                responseRowItem = responseRowItem,
                screenListItemType = screenListItemType
            )
        }
    }

    /**
     * Same tracking and access check as onMediaCardLargeClick, but the type is SERIES, the
     * published version arrives as a string, and the result goes to the series flow.
     */
    override fun onMediaCardClick(
        destinationCMSId: String,
        columnPosition: Int,
        rowPosition: Int,
        publishedVersion: String,
        carouselTitle: String,
        isContentPremium: Boolean,
    ) {
        viewModelScope.launch {
            val analyticsParams = arrayOf(
                AnalyticsParam.TYPE,
                AnalyticsParam.CMS_ID,
                AnalyticsParam.PUBLISHED_VERSION,
                AnalyticsParam.HORIZONTAL_POSITION,
                AnalyticsParam.VERTICAL_POSITION,
                AnalyticsParam.PARENT_CMS_ID,
                AnalyticsParam.PREMIUM_CONTENT,
            )
            val analyticsValues = arrayOf(
                AnalyticsValue.SERIES.rawValue,
                destinationCMSId,
                publishedVersion,
                rowPosition.toString(),
                columnPosition.toString(),
                getCmsId(),
                analyticsUtil.getPremiumValue(isContentPremium),
            )
            adContentAnalyticsUtil.trackClick(
                "547",
                AnalyticsCategory.NAVIGATION,
                AnalyticsAction.CLICKED,
                analyticsParams,
                analyticsValues
            )

            // Non-premium series always open, and premium ones open only when the user is
            // currently premium.
            if ((isContentPremium && iapAndSubscriptionUtils.isPremium())
                || !isContentPremium
            ) {
                val seriesScreenArgs = SeriesScreenArgs(
                    seriesScreenCMSId = destinationCMSId,
                    carouselTitle = carouselTitle,
                    isContentPremium = isContentPremium
                )
                seriesEvents.emit(seriesScreenArgs)
            }
        }
    }

    /**
     * Emits whichever destinationCmsId was last captured by getCarouselData when the callback
     * runs, not a value fixed when the callback was created.
     */
    private fun onSeeAllClicked() {
        viewModelScope.launch {
            seeAllEvents.emit(destinationCmsId)
        }
    }

    fun onMicClick(searchString: String) {
        viewModelScope.launch {
            searchEvents.emit(searchString)
        }
    }

    /**
     * Image clicks are only tracked here, and no navigation event is emitted.
     */
    override fun onImageClick(imageData: ImageData) {
        adContentAnalyticsUtil.trackImageClick(imageData)
    }

    override fun sendImpressions(
        screenItems: List<ScreenListItem>,
        visibleItemsIndexList: Map<Int, List<Int>>,
    ) {
        // Cancelling the previous job means that rapid scroll reports collapse into one, and only
        // the last set is tracked after a second with no new report.
        getImpressionsJob()?.cancel()
        setImpressionsJob(
            viewModelScope.launch(dispatcherContext) {
                /**
                 * Page Impressions for Explore screen is at 1000 ms
                 */
                delay(1000)
                // Each key is an index into screenItems and must be within its bounds, and each
                // value lists the visible positions inside that row.
                visibleItemsIndexList.forEach { entry ->
                    val screenListItemKey = entry.key
                    val visibleItem: MediaCarouselData?
                    var sectionType = ""
                    val scrolledIndexList = entry.value

                    // The casts rely on Topic, WeekByWeek and Album rows always being
                    // MediaCarouselData, and any other kind would throw here.
                    when (screenItems[screenListItemKey].type) {
                        ScreenListItemType.Topic -> {
                            visibleItem = screenItems[screenListItemKey] as MediaCarouselData
                            sectionType = AnalyticsScreen.TOPIC.rawValue
                        }

                        ScreenListItemType.WeekByWeek -> {
                            visibleItem = screenItems[screenListItemKey] as MediaCarouselData
                            sectionType = AnalyticsValue.WEEK_BY_WEEK.rawValue
                        }

                        ScreenListItemType.Album -> {
                            visibleItem = screenItems[screenListItemKey] as MediaCarouselData
                            sectionType = AnalyticsValue.ALBUM.rawValue
                        }

                        else -> {
                            // Other row types leave visibleItem null and sectionType empty, but
                            // they still reach trackImpression below when their key is not 0.
                            visibleItem = null
                            Logger.log("impressions", "Invalid Item")
                        }
                    }
                    // The item at index 0 is not tracked
                    if(screenListItemKey != 0){
                        // Passes the row index, the visible positions, the row's carousel items
                        // (which may be null) and the section type, with the screen name and
                        // parent CMS id.
                        adContentAnalyticsUtil.trackImpression(
                            screenListItemKey,
                            scrolledIndexList,
                            visibleItem?.carouselItems,
                            sectionType,
                            3,
                            getScreenName(),
                            getCmsId()
                        )
                    }
                }
            }
        )
    }
}
