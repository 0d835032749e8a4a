/*
 * Loads the Discover feed from CMS content into a UI state flow and turns taps into analytics
 * calls plus one-shot navigation events. fetchOrPopulateFeedData resolves the explore CMS id into
 * masterConfigId, fetches that content from the repository, maps it to screen items through
 * discoverUiDataSource and publishes Success or Error. Coroutines launched with exceptionHandler
 * route failures to handleError, which picks NetworkError or Error. The click handlers,
 * impressions and screen-view tracking all read the shared masterConfigId, which stays empty until
 * a fetch has set it. Premium-status and week changes re-run the same fetch.
 */
package com.hp.pregnancy.lite.discover.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hp.pregnancy.common.contentData.errors.NetworkUnavailableException
import com.hp.pregnancy.compose.UIState
import com.hp.pregnancy.lite.discover.ui.data.DiscoverScreenUiDataSource
import com.hp.pregnancy.lite.discover.ui.models.DiscoverEvent
import com.hp.pregnancy.lite.discover.ui.models.DiscoverNavigationEvent
import com.hp.pregnancy.lite.discover.utils.DiscoverAnalyticsUtils
import com.hp.pregnancy.lite.dynamiccontent.domain.CmsContentUseCase
import com.hp.pregnancy.lite.dynamiccontent.domain.PremiumAccessUseCase
import com.hp.pregnancy.lite.dynamiccontent.repository.DynamicContentRepository
import com.hp.pregnancy.lite.premium.ui.model.ExpandedArticleData
import com.hp.pregnancy.lite.premium.ui.model.ScreenListItem
import com.hp.pregnancy.lite.premium.ui.model.ScreenListItemType
import com.hp.pregnancy.lite.premium.ui.model.ToolbarUIDataItem
import com.hp.pregnancy.lite.today.providers.ProfileBadgeAdsHelper
import com.hp.pregnancy.util.CoroutineDispatchersProvider
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.hp.pregnancy.util.logException
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import com.philips.hp.cms.model.premiumcontent.ArticleScreenArg
import com.philips.hp.cms.model.premiumcontent.FeedScreenContent
import com.philips.hp.cms.model.premiumcontent.MediaCarouselItemContent
import com.philips.hp.cms.model.premiumcontent.SeriesScreenArgs
import com.philips.uicomponent.composeui.model.ImageData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * All collaborators arrive through the constructor, so analytics, CMS access and dispatchers can
 * each be replaced independently.
 */
class DiscoverScreenViewModel @Inject constructor(
    private val cmsContentUseCase: CmsContentUseCase,
    private val pregnancyWeekMonthUtils: PregnancyWeekMonthUtils,
    private val dynamicContentRepository: DynamicContentRepository,
    private val discoverAnalyticsUtils: DiscoverAnalyticsUtils,
    private val premiumAccessUseCase: PremiumAccessUseCase,
    private val discoverUiDataSource: DiscoverScreenUiDataSource,
    private val coroutineDispatchersProvider: CoroutineDispatchersProvider,
) : ViewModel() {

    /**
     * Starts as Idle. Every fetch switches it to Loading first, then to Success, Error or
     * NetworkError.
     */
    private val _uiState = MutableStateFlow<UIState<List<ScreenListItem>>>(UIState.Idle)
    val uiState: StateFlow<UIState<List<ScreenListItem>>> = _uiState.asStateFlow()
    /**
     * With no replay and no buffer, an event emitted while nothing is collecting is dropped rather
     * than queued.
     */
    private val _events = MutableSharedFlow<DiscoverEvent>()
    val events: SharedFlow<DiscoverEvent> = _events.asSharedFlow()
    private val _scrollToTopFlow = MutableSharedFlow<Boolean>()
    val scrollToTopFlow: SharedFlow<Boolean> = _scrollToTopFlow.asSharedFlow()
    /**
     * Premium status is captured once at construction. onPremiumStatusChanged compares against it
     * to decide whether to re-fetch.
     */
    private var isPremium: Boolean = premiumAccessUseCase.isPremium()
    private var pregnancyWeekMonth: Int = pregnancyWeekMonthUtils.currentWeekNumber
    /**
     * Stays empty until a fetch resolves the explore id. onRetryClick uses that emptiness to
     * choose its retry path.
     */
    var masterConfigId: String = ""
    /**
     * Only coroutines launched with this handler reach it: the fetch, retry, impressions and badge
     * paths. It maps the failure to a UI state, then logs it.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        handleError(exception)
        logException(exception)
    }
    /**
     * Holds the pending impressions report so a newer call can cancel it.
     */
    private var impressionsJob: Job? = null

    /**
     * Loading starts as soon as the ViewModel is created, before any screen collects uiState.
     */
    init {
        fetchOrPopulateFeedData()
    }

    fun fetchOrPopulateFeedData() {
        viewModelScope.launch(exceptionHandler) {
            // Loading is set before the id lookup, so retries also show progress.
            _uiState.value = UIState.Loading()
            masterConfigId = cmsContentUseCase.getExploreCMSId()
            // A null result becomes Error below. A non-null result of another type fails the cast
            // and reaches exceptionHandler instead.
            val feedScreenContent = dynamicContentRepository.getCmsContent(masterConfigId) as FeedScreenContent?
            if (feedScreenContent != null) {
                val screenItems = discoverUiDataSource.getScreenItems(feedScreenContent)
                _uiState.value = UIState.Success(screenItems.toMutableList())
            } else {
                _uiState.value = UIState.Error()
            }
        }
    }

    /**
     * Handles error scenarios.
     * - If it's a network-related error, updates [_uiState] with [UIState.NetworkError].
     * - Otherwise updates [_uiState] with [UIState.Error].
     */
    fun handleError(exception: Throwable) {
        // Only NetworkUnavailableException yields NetworkError. Any other throwable, including a
        // failed cast, yields Error.
        if (exception is NetworkUnavailableException) {
            _uiState.value = UIState.NetworkError()
        } else {
            _uiState.value = UIState.Error()
        }
    }

    /**
     * Passes [imageData] to the analytics utility for tracking purposes.
     */
    fun trackImage(imageData: ImageData) {
        discoverAnalyticsUtils.trackImageData(imageData)
    }


    /**
     * Sends a series-click analytics event and, if access is granted, navigates to the expanded
     * series screen.
     */
    fun onMediaCardClick(
        destinationCMSId: String,
        columnPosition: Int,
        rowPosition: Int,
        publishedVersion: String,
        carouselTitle: String,
        isContentPremium: Boolean,
    ) {
        viewModelScope.launch {
            // Tracking comes before the access check, so the click is recorded even when
            // navigation is refused.
            discoverAnalyticsUtils.trackSeriesClick(
                masterConfigId,
                destinationCMSId,
                publishedVersion,
                rowPosition,
                columnPosition,
                isContentPremium,
            )
            // When access is refused nothing is emitted here, so the screen receives no event.
            if (premiumAccessUseCase.isAccessAllowed(isContentPremium)) {
                val seriesScreenArgs = SeriesScreenArgs(
                    destinationCMSId = destinationCMSId,
                    carouselTitle = carouselTitle,
                    isContentPremium = isContentPremium,
                    parentCmsId = masterConfigId,
                )
                _events.emit(
                    DiscoverEvent.NavigateTo(
                        DiscoverNavigationEvent.ExpandedSeries(seriesScreenArgs)
                    )
                )
            }
        }
    }

    /**
     * Sends an article-click analytics event and, if access is granted, navigates to the expanded
     * article carrying the full card list.
     */
    fun onMediaCardLargeClick(
        expandedArticleData: ExpandedArticleData,
        columnPosition: Int,
        rowPosition: Int,
        mediaItemContent: MediaCarouselItemContent,
        parentTitle: String,
        cardListData: ArrayList<MediaCarouselItemContent>,
    ) {
        viewModelScope.launch {
            discoverAnalyticsUtils.trackArticleClick(
                masterConfigId,
                mediaItemContent,
                expandedArticleData,
                rowPosition,
                columnPosition
            )
            if (premiumAccessUseCase.isAccessAllowed(expandedArticleData.isContentPremium)) {
                // The column position fills dynamicFeedRowNo, the row type is fixed to "Album",
                // and masterConfigId serves as the series id.
                val articleScreenArgs = ArticleScreenArg(
                    dynamicFeedRowNo = columnPosition,
                    seriesCMSId = masterConfigId,
                    articleCMSId = expandedArticleData.articleCMSId,
                    rowType = "Album",
                    mediaItemContent = mediaItemContent,
                    parentTitle = parentTitle,
                    isContentPremium = expandedArticleData.isContentPremium,
                    cardListData = cardListData,
                )
                _events.emit(
                    DiscoverEvent.NavigateTo(
                        DiscoverNavigationEvent.ArticleExpanded(articleScreenArgs)
                    )
                )
            }
        }
    }

    /**
     * Delegates so that a typed query gets the same search-bar analytics and navigation as a tap.
     */
    fun onSearchQuery(searchString: String) {
        onSearchClick(searchString)
    }

    fun onProfileIconClick() {
        viewModelScope.launch {
            _events.emit(DiscoverEvent.NavigateTo(DiscoverNavigationEvent.ProfileScreen))
        }
    }

    /**
     * The empty default opens search with no prefilled query.
     */
    fun onSearchClick(searchString: String = "") {
        viewModelScope.launch {
            discoverAnalyticsUtils.trackSearchBarClick()
            _events.emit(DiscoverEvent.NavigateTo(DiscoverNavigationEvent.SearchScreen(searchString)))
        }
    }

    fun onSeeAllClicked() {
        viewModelScope.launch {
            val destinationCMSId = discoverUiDataSource.destinationCmsId
            // With no destination id from the data source, the tap does nothing.
            if (destinationCMSId.isNotEmpty()) {
                // When offline, a popup is shown whose retry runs this method again, re-reading
                // the id and re-checking the network.
                if (!NetworkCheckAvailabilityManager.isNetworkAvailable()) {
                    _events.emit(DiscoverEvent.ShowErrorPopup(
                        onRetry = { onSeeAllClicked() },
                        requestCmsId = destinationCMSId
                    ))
                } else {
                    _events.emit(
                        DiscoverEvent.NavigateTo(
                            DiscoverNavigationEvent.WeekByWeek(
                                weeklyCMSId = destinationCMSId,
                                exploreCMSId = masterConfigId
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Sends a tools-card analytics event and navigates to the deeplink only if
     * premiumAccessUseCase allows it.
     */
    fun onToolsCardClick(
        destinationDeeplink: String,
        rowPosition: Int,
        columnPosition: Int,
        title: String,
    ) {
        viewModelScope.launch {
            discoverAnalyticsUtils.trackToolsCardClick(
                title,
                rowPosition,
                columnPosition
            )
            if (premiumAccessUseCase.isDeeplinkAllowed(destinationDeeplink)) {
                _events.emit(DiscoverEvent.NavigateTo(DiscoverNavigationEvent.ToolsScreen(destinationDeeplink)))
            }
        }
    }

    fun onPageChanged(position: Int) {
        discoverAnalyticsUtils.trackDynamicContent(position)
    }

    /**
     * An empty masterConfigId means no fetch has set it yet, so the master config is refreshed
     * before the feed is fetched again.
     */
    fun onRetryClick() {
        if (masterConfigId.isEmpty()) {
            retryMasterConfigFetch()
        } else {
            fetchOrPopulateFeedData()
        }
    }

    fun retryMasterConfigFetch() {
        viewModelScope.launch(exceptionHandler) {
            // Refreshes the master-config content first, so the explore id read next comes from
            // refreshed data.
            dynamicContentRepository.refreshContent(cmsContentUseCase.getMasterConfigId())
            masterConfigId = cmsContentUseCase.getExploreCMSId()
            // Starts a separate coroutine that is not awaited. It reads the explore id again
            // before loading the feed.
            fetchOrPopulateFeedData()
        }
    }

    /**
     * Smooth scrolling is the default. The flag only tells collectors how to scroll.
     */
    fun scrollScreenToTop(isSmoothScroll: Boolean = true) {
        viewModelScope.launch {
            _scrollToTopFlow.emit(isSmoothScroll)
        }
    }

    fun sendImpressions(
        screenItems: List<ScreenListItem>,
        visibleItemsIndexList: Map<Int, List<Int>>,
    ) {
        // Debounces reporting: each call cancels the pending one. For example, calls at 0 ms and
        // 400 ms report once, at 1400 ms, with the second call's data.
        impressionsJob?.cancel()
        impressionsJob = viewModelScope.launch(exceptionHandler) {
            delay(1000)

            // Filter valid indexes (avoid out-of-bounds crash)
            val validVisibleItems = visibleItemsIndexList.filterKeys { it <= screenItems.lastIndex }

            discoverAnalyticsUtils.trackImpressions(masterConfigId, screenItems, validVisibleItems)
        }
    }

    fun trackScreenView() {
        discoverAnalyticsUtils.trackExploreScreenView(masterConfigId)
    }

    /**
     * Re-fetches only when the premium status differs from the stored one, storing the new value
     * first.
     */
    fun onPremiumStatusChanged() {
        if (isPremium != premiumAccessUseCase.isPremium()) {
            isPremium = premiumAccessUseCase.isPremium()
            fetchOrPopulateFeedData()
        }
    }

    /**
     * Compares the week captured at construction with the current week and re-fetches when they
     * differ.
     */
    fun onWeekMonthChanged() {
        if (pregnancyWeekMonth != pregnancyWeekMonthUtils.currentWeekNumber) {
            fetchOrPopulateFeedData()
        }
    }

    /**
     * Asynchronously updates the profile icon badge state of the toolbar item.
     */
    fun updateProfileBadge(
        success: UIState.Success<List<ScreenListItem>>,
        profileBadgeAdsHelper: ProfileBadgeAdsHelper,
    ) {
        // Toolbar data is read on the io dispatcher. The ads helper is then called on main.
        viewModelScope.launch(
            coroutineDispatchersProvider.io + exceptionHandler
        ) {
            // This copy is handed to loadToolbarAds, and the same instance is placed into the
            // toolbar item in its callback.
            val data = discoverUiDataSource.getToolbarData().data.copy()
            withContext(coroutineDispatchersProvider.main) {
                profileBadgeAdsHelper.loadToolbarAds(data) {
                    // Replace the existing toolbar item with a new one containing the updated badge state
                    val updatedList = success.value.toMutableList()

                    // Every item whose type is Toolbar is replaced. The cast relies on such items
                    // being ToolbarUIDataItem.
                    updatedList.forEachIndexed { index, item ->
                        if (item.type == ScreenListItemType.Toolbar) {
                            updatedList[index] = (item as ToolbarUIDataItem).copy(data = data)
                        }
                    }

                    // The list is built from the success snapshot passed in, so whatever state is
                    // current when the callback runs is overwritten.
                    _uiState.value = UIState.Success(updatedList)
                }
            }
        }
    }

    /**
     * Rebuilds the screen items and then refreshes the profile icon badge state.
     */
    fun refreshProfileBadge(profileBadgeAdsHelper: ProfileBadgeAdsHelper) {
        val currentState = _uiState.value

        // Outside Success nothing is rebuilt and no badge update starts.
        if (currentState is UIState.Success<*>) {
            @Suppress("UNCHECKED_CAST")
            val success = currentState as UIState.Success<List<ScreenListItem>>

            // Rebuild the screen list
            val updatedItems = discoverUiDataSource.getCurrentScreenItems(success)
            // The rebuilt list is published at once. The badge update replaces it again later from
            // its callback.
            _uiState.value = UIState.Success(updatedItems)

            // Update badge UI on the rebuilt toolbar item
            updateProfileBadge(UIState.Success(updatedItems), profileBadgeAdsHelper)
        }
    }
}
