/*
 * Backs an expanded premium-series screen by turning content-repository results into UI flows.
 * After initialize, one coroutine collects the repository's series channel. Each result becomes
 * either the main screen state in uiStateFlow or a redirect result in articleUiFlow, depending on
 * whether currentCmsId holds a pending redirect id. loadArticle and loadSeries set that id and
 * start background fetches; article results come through a separate collector. Item clicks send
 * analytics and then emit on seriesItemClickFlow, and card impressions are debounced through one
 * cancellable job.
 */
package com.hp.pregnancy.lite.premium.expandedSeries

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.compose.UIState
import com.hp.pregnancy.compose.genericInfo.GenericMessageType
import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil
import com.hp.pregnancy.lite.premium.NestedScrollImpressionState
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository
import com.hp.pregnancy.lite.premium.repository.ExpandedSeriesDataSource
import com.hp.pregnancy.lite.premium.ui.model.BaseCardListItem
import com.hp.pregnancy.lite.premium.ui.model.ExpandedSeriesRowTypes
import com.hp.pregnancy.lite.premium.ui.model.MediaCardSmallItem
import com.hp.pregnancy.lite.premium.ui.model.SeriesNavigation
import com.hp.pregnancy.util.logException
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.hp.cms.model.premiumcontent.ArticleScreenContent
import com.philips.hp.cms.model.premiumcontent.MediaCarouselItemContent
import com.philips.hp.cms.model.premiumcontent.SeriesScreenContent
import com.philips.hp.cms.remote.contentfetch.ContentRequestType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Dependencies are injected; adContentAnalyticsUtil is a public var, so callers can swap it.
 */
class ExpandedSeriesViewModel @Inject constructor(
    private val dataSource: ExpandedSeriesDataSource,
    private val contentFetchRepository: RemoteContentFetchRepository,
    var adContentAnalyticsUtil: AdContentAnalyticsUtil,
    private val analyticsUtil: AnalyticsUtil,
    private val nestedScrollImpressionState: NestedScrollImpressionState
) : ViewModel() {
    /**
     * Used as the fetch id by fetchSeriesData and as the parent id in click analytics.
     */
    var seriesCmsId: String = ""
    var parentCmsId: String = ""
    /**
     * A non-empty value marks a pending redirect, so series results and states go to articleUiFlow
     * instead of uiState.
     */
    var currentCmsId: String = ""
    /**
     * Passed to getSeriesItems; it stays empty unless a caller assigns it.
     */
    var carouselTitle = ""
    var seriesTitle = ""
    /**
     * Assigned only when a non-null SeriesScreenContent arrives; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentSeriesScreenContent: SeriesScreenContent
    /**
     * These shared flows have no replay or buffer, so an emission made while nothing collects is
     * dropped, and emit suspends until every current collector takes the value.
     */
    private var navigationEvents = MutableSharedFlow<SeriesNavigation>()
    val navigationFlow = navigationEvents.asSharedFlow()
    private val seriesItemClickEvents = MutableSharedFlow<MediaCarouselItemContent>()
    val seriesItemClickFlow = seriesItemClickEvents.asSharedFlow()
    private val uiState = MutableStateFlow<UIState<*>>(UIState.Idle)
    val uiStateFlow: StateFlow<UIState<*>> = uiState.asStateFlow()
    private val premiumStatusEvents = MutableSharedFlow<Boolean>()
    val premiumStatusFlow = premiumStatusEvents.asSharedFlow()
    private val articleUiEvents = MutableSharedFlow<UIState<*>>()
    val articleUiFlow = articleUiEvents.asSharedFlow()
    var expanded: Boolean = false
    /**
     * Holds the pending impression batch so the next sendImpressions call can cancel it.
     */
    private var impressionJob: Job? = null

    /**
     * Each call launches another collector on the same channel, and channel elements are split
     * between collectors rather than copied.
     */
    fun initialize(seriesCmsId: String, parentCmsId: String) {
        this.seriesCmsId = seriesCmsId
        this.parentCmsId = parentCmsId
        observeSeriesResponse()
    }

    private fun observeSeriesResponse() {
        viewModelScope.launch {
            // If the map has no channel for this type, the safe calls skip collection and the
            // coroutine ends at once.
            contentFetchRepository.channels[ContentRequestType.SERIES_SCREEN_PREMIUM]
                ?.receiveAsFlow()
                ?.collect { state ->
                    when (state) {
                        is UIState.Success<*> -> handleSuccessState(state.value)
                        is UIState.Loading -> emitLoading()
                        is UIState.Error -> emitInternalError()
                        is UIState.NetworkError -> emitNetworkError()
                        else -> emitIdle()
                    }
                }
        }
    }

    private suspend fun handleSuccessState(successData: Any?) {
        // Series content requested through loadSeries is delivered on the article events
        if (currentCmsId.isNotEmpty() && successData is SeriesScreenContent) {
            articleUiEvents.emit(UIState.Success(successData))
            // Clearing the id sends later series results to the main screen again. For example,
            // loadSeries("abc") sets the id, the next series success goes to articleUiFlow, and
            // the one after it populates uiState.
            currentCmsId = ""
        } else populateSeriesScreen(successData)
    }


    /**
     * The result is not returned here; it arrives later through the channel collected by
     * observeSeriesResponse.
     */
    fun fetchSeriesData() {
        viewModelScope.launch {
            contentFetchRepository.contentFetchInBackground(
                seriesCmsId,
                ContentRequestType.SERIES_SCREEN_PREMIUM,
                viewModelScope
            )
        }
    }


    /**
     * A null id is a no-op. Each call starts another article collector, and this path never clears
     * currentCmsId, so series Loading and Idle states keep going to articleUiFlow until a series
     * success clears it.
     */
    fun loadArticle(redirectCmsId: String?) {
        if (redirectCmsId == null) return
        currentCmsId = redirectCmsId
        observeArticleResponse()
        contentFetchRepository.contentFetchInBackground(
            redirectCmsId,
            ContentRequestType.ARTICLE_SCREEN_PREMIUM,
            viewModelScope
        )
    }

    /**
     * Relies on the collector started by initialize; handleSuccessState routes the result because
     * currentCmsId is set here.
     */
    fun loadSeries(redirectCmsId: String?) {
        if (redirectCmsId == null) return
        currentCmsId = redirectCmsId
        contentFetchRepository.contentFetchInBackground(
            redirectCmsId,
            ContentRequestType.SERIES_SCREEN_PREMIUM,
            viewModelScope
        )

    }

    private fun observeArticleResponse() {
        viewModelScope.launch {
            contentFetchRepository.channels[ContentRequestType.ARTICLE_SCREEN_PREMIUM]
                ?.receiveAsFlow()
                ?.collect { state ->
                    when (state) {
                        is UIState.Success<*> -> {
                            // A success whose value is not ArticleScreenContent is dropped without
                            // any emission.
                            if (state.value is ArticleScreenContent)
                                articleUiEvents.emit(
                                    UIState.Success(
                                        value = state.value
                                    )
                                )
                        }

                        is UIState.Loading -> articleUiEvents.emit(UIState.Loading())
                        is UIState.Error -> articleUiEvents.emit(
                            UIState.Error(code = GenericMessageType.InternalServerError.id)
                        )

                        is UIState.NetworkError -> articleUiEvents.emit(UIState.NetworkError())
                        else -> articleUiEvents.emit(UIState.Idle)
                    }

                }
        }
    }

    fun onSeriesItemClicked(seriesMediaContent: MediaCarouselItemContent, index: Int) {
        viewModelScope.launch {
            // Analytics is sent before the access check, so clicks on locked premium items are
            // still tracked.
            sendClickAnalytics(seriesMediaContent, seriesCmsId, index)
            // && binds tighter than ||, so this reads (premium and subscribed) or not premium. A
            // premium item with no subscription emits nothing.
            if (seriesMediaContent.isPremium && dataSource.iapAndSubscriptionUtilsProvider.isSubscribed() || !seriesMediaContent.isPremium) {
                seriesItemClickEvents.emit(seriesMediaContent)
            }
        }
    }


    /**
     * Routed to articleUiFlow even when no redirect is pending; it sets errorMsg, while the
     * article collector sets a numeric code.
     */
    private suspend fun emitInternalError() {
        articleUiEvents.emit(
            UIState.Error(
                errorMsg = GenericMessageType.InternalServerError.errorReason
            )
        )
    }

    private suspend fun emitNetworkError() {
        articleUiEvents.emit(
            UIState.NetworkError()
        )
    }

    /**
     * Routing follows currentCmsId: non-empty goes to article events, empty updates the main
     * state.
     */
    private suspend fun emitLoading() {
        if (currentCmsId.isNotEmpty()) {
            articleUiEvents.emit(UIState.Loading())
        } else {
            uiState.value = UIState.Loading()
        }
    }

    private suspend fun emitIdle() {
        if (currentCmsId.isNotEmpty()) {
            articleUiEvents.emit(UIState.Idle)
        } else {
            uiState.value = UIState.Idle
        }
    }

    /**
     * A value that is not SeriesScreenContent makes the safe cast yield null, which ends in an
     * error state.
     */
    private fun populateSeriesScreen(content: Any?) {
        val homeScreenContent = content as? SeriesScreenContent

        homeScreenContent?.title?.let {
            seriesTitle = it
        }
        if (homeScreenContent != null) {
            currentSeriesScreenContent = homeScreenContent
            // Counts as empty only when there are no cards and the description is null or blank. A
            // description alone with zero cards still renders.
            val isSeriesDataEmpty =
                homeScreenContent.seriesCards.isEmpty() && homeScreenContent.description.isNullOrBlank()
            if (isSeriesDataEmpty) {
                uiState.value = UIState.Error()
            } else {
                // Items are built synchronously. Inside the coroutine the premium status is
                // emitted first, and the Success state is set only after collectors have received
                // it.
                val seriesItems = dataSource.getSeriesItems(homeScreenContent, carouselTitle)
                viewModelScope.launch {
                    premiumStatusEvents.emit(homeScreenContent.isPremium)
                    uiState.value = UIState.Success(seriesItems)
                }
            }
        } else {
            uiState.value = UIState.Error()
        }
    }

    /**
     * The horizontal position is fixed at "1", and the vertical position is one-based, so
     * cardIndex 0 is sent as "1". The published version is always reported as not fetched.
     */
    fun sendClickAnalytics(
        mediaCarouselItemContent: MediaCarouselItemContent,
        parentCmsId: String,
        cardIndex: Int
    ) {
        adContentAnalyticsUtil.sendEvent(
            tagId = "547",
            category = AnalyticsCategory.NAVIGATION,
            action = AnalyticsAction.CLICKED,
            params = arrayOf(
                AnalyticsParam.TYPE,
                AnalyticsParam.CMS_ID,
                AnalyticsParam.PUBLISHED_VERSION,
                AnalyticsParam.HORIZONTAL_POSITION,
                AnalyticsParam.VERTICAL_POSITION,
                AnalyticsParam.PARENT_CMS_ID,
                AnalyticsParam.PREMIUM_CONTENT
            ),
            values = arrayOf(
                mediaCarouselItemContent.cardType,
                mediaCarouselItemContent.destinationCmsId,
                AnalyticsValue.NOT_FETCHED.rawValue,
                "1",
                (cardIndex + 1).toString(),
                parentCmsId,
                analyticsUtil.booleanToValue(mediaCarouselItemContent.isPremium)
            )
        )
    }

    fun sendImpressions(
        screenItems: List<BaseCardListItem>,
        visibleItemsIndexList: MutableMap<Int, List<Int>?>,
        mediaType: String
    ) {
        // Debounces impressions: a call at 0 ms followed by one at 400 ms cancels the first, and
        // only the second fires, at about 1400 ms.
        impressionJob?.cancel()
        impressionJob = viewModelScope.launch(exceptionHandler) {
            delay(1000L)
            // Only the map keys are used, as indexes into screenItems. An index out of range
            // throws, and exceptionHandler logs it.
            visibleItemsIndexList.forEach { (index, _) ->
                val item = screenItems[index]
                // Only small media rows are tracked, and the cast holds because the row type was
                // checked first.
                if (item.rowType == ExpandedSeriesRowTypes.MEDIA_SMALL_ITEM) {
                    adContentAnalyticsUtil.trackCardImpression(
                        index,
                        (item as MediaCardSmallItem).mediaCardSmallData,
                        5,
                        nestedScrollImpressionState,
                        mediaType,
                        parentCmsId,
                    )

                }

            }
        }
    }

    /**
     * Property initializers run at construction, so this is set before any sendImpressions call,
     * even though it is declared below that method.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        logException(exception)
    }

    /**
     * The emission is dropped if no collector is subscribed to navigationFlow at that moment.
     */
    fun onCloseClicked() {
        viewModelScope.launch {
            navigationEvents.emit(SeriesNavigation.CLOSE)
        }
    }
}
