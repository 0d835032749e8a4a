/*
 * Drives the weekly overview screen by exposing a StateFlow of header data built by
 * WeeklyOverviewDataSource, plus shared flows of per-week item lists, dialog states, scroll
 * requests and click events for the screen to collect. fetchWeeklyMasterList starts collectors on
 * the repository's two content channels, then requests the master list or, once it exists,
 * prefetches around the selected week. Each channel result goes through dispatchState, which
 * completes the fetcher's per-cmsId deferreds and emits built items keyed by week index. When
 * isPurchasedOrForced is false, an ad request on ioDispatcher re-emits the same items with the ad
 * attached, and the ad is kept per cmsId so restoreWeeklyItems can rebuild lists later. The fetch
 * paths read selectedWeekNumber, which stays -1 until updateSelectedWeek runs.
 */
package com.hp.pregnancy.lite.weekly

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hp.pregnancy.compose.UIState
import com.hp.pregnancy.constants.IntPreferencesKey
import com.hp.pregnancy.lite.ads.AdData
import com.hp.pregnancy.lite.ads.AdExpandedData
import com.hp.pregnancy.lite.ads.AdsImpressionManager
import com.hp.pregnancy.lite.ads.GamAdsRepository
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils
import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil
import com.hp.pregnancy.lite.weekly.models.BaseWeeklyOverViewItem
import com.hp.pregnancy.lite.weekly.models.WeeklyOverviewBodyItem
import com.hp.pregnancy.lite.weekly.models.WeeklyOverviewUIData
import com.hp.pregnancy.lite.weekly.repository.WeeklyDataFetcher
import com.hp.pregnancy.lite.weekly.repository.WeeklyOverviewDataSource
import com.hp.pregnancy.lite.weekly.util.WeeklyAnalyticsUtil
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.formatDateTime
import com.hp.pregnancy.util.getPreferredVariant
import com.hp.pregnancy.util.logException
import com.hp.pregnancy.util.navigation.ThreeDModelsNavUtil
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.hp.cms.ContextualTargetingHelper
import com.philips.hp.cms.model.MasterWeeklyOverview
import com.philips.hp.cms.model.WeeklyOverviewArticle
import com.philips.hp.cms.remote.contentfetch.ContentRequestType
import com.philips.hp.components.dpads.weeklyAdUnitPath
import com.philips.hp.components.dpads.models.AdCommon
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import javax.inject.Inject

/**
 * ViewModel for managing the state of the weekly overview screen.
 * This class coordinates data fetching and UI state updates.
 */
class WeeklyOverviewViewModel @Inject constructor(
    private val threeDModelsNavUtil: ThreeDModelsNavUtil,
    private val weeklyOverviewDataSource: WeeklyOverviewDataSource,
    private val gamAdsRepository: GamAdsRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val weeklyDataFetcher: WeeklyDataFetcher,
    private val weeklyAnalyticsUtil: WeeklyAnalyticsUtil,
    private val iapAndSubscriptionUtils: IapAndSubscriptionUtils,
    private val adsImpressionManager: AdsImpressionManager,
    private val adContentAnalyticsUtil: AdContentAnalyticsUtil
) : ViewModel() {

    /**
     * Header state of the screen. It is Idle until setLoadingState replaces it with Loading and
     * then a Success holding WeeklyOverviewUIData, which getCurrentSuccessData and
     * updateUiStateTitle read back.
     */
    private val uiStateFlow = MutableStateFlow<UIState<*>>(UIState.Idle)
    val uiStateReadOnly: StateFlow<UIState<*>> = uiStateFlow.asStateFlow()

    /**
     * Item events as (week index, state) pairs, where the week index is the fetcher's index of the
     * article's cmsId minus one. The flow has no replay, so an emission made while nothing
     * collects is dropped; restoreWeeklyItems re-emits completed weeks for that reason.
     */
    private val _weeklyStateEvents = MutableSharedFlow<Pair<Int, UIState<*>>>()
    val weeklyStateEvents = _weeklyStateEvents.asSharedFlow()

    private val _readNextClickEvents = MutableSharedFlow<String>()
    val readNextClickEvents = _readNextClickEvents.asSharedFlow()

    private val _threeDModelClicks = MutableSharedFlow<Int>()
    val threeDModelClicks = _threeDModelClicks.asSharedFlow()

    private val _sizeGuideClicks = MutableSharedFlow<Int>()
    val sizeGuideClicks = _sizeGuideClicks.asSharedFlow()

    /**
     * Dialog state: showPopupDialog puts error and network-error states here, and setPopUpToInit
     * returns it to Idle.
     */
    private var _errorDialogState = MutableStateFlow<UIState<*>>(UIState.Idle)
    val errorDialogState: StateFlow<UIState<*>> = _errorDialogState.asStateFlow()

    /**
     * Scroll targets for the pager: a week index from navigateToLastSuccessScreen, or -1 from
     * resetScrollRequest.
     */
    private val _overviewScrollRequests = MutableSharedFlow<Int>()
    val overviewScrollRequests = _overviewScrollRequests.asSharedFlow()

    /**
     * While true, handleState records the failing cmsId of an error; handleArticleSuccess clears
     * it.
     */
    var isRetrying = false

    /**
     * Set when the screen was opened for a given week: an error then leaves the screen instead of
     * returning to an earlier week.
     */
    var shouldShowErrorDialog = false

    /**
     * Week that was selected when the last article success arrived; it stays -1 until then and
     * navigateToLastSuccessScreen emits it unchanged.
     */
    private var lastSuccessWeek = -1
    /**
     * Until setContextualTargetingHelper is called this is null, and fetchWeeklyArticleAds then
     * passes a null targeting bundle.
     */
    private var contextualTargetingHelper: ContextualTargetingHelper? = null

    private val _customAdCmsIdClicks = MutableSharedFlow<AdData>()
    val customAdCmsIdClicks = _customAdCmsIdClicks.asSharedFlow()

    private val _customExpandedAdCmsIdClicks = MutableSharedFlow<AdExpandedData>()
    val customExpandedAdCmsIdClicks = _customExpandedAdCmsIdClicks.asSharedFlow()

    /**
     * Starts as the not-fetched analytics value and is overwritten by each article success; the
     * article opened, viewed and finished events all send it.
     */
    var publishedVersion: String = AnalyticsValue.NOT_FETCHED.rawValue
    var currentCmsId: String = ""

    /**
     * Reset on each article success so trackTimeSpent measures reading time from the moment the
     * latest article arrived.
     */
    private var screenStartTime: DateTime = DateTime.now()
    /**
     * -1 means no week chosen yet; getWeekNumberOrDefault falls back to the UI data's week in that
     * case.
     */
    private var selectedWeekNumber = -1
    /**
     * True until the first article success. While true, a success does not send the article-opened
     * event and an error records its cmsId.
     */
    var isInitialLoad = true
        private set
    var isScreenReloading = false
    var isContentReady = false
    /**
     * Holds the week that was selected before the last change made by updateSelectedWeek.
     */
    private var previousWeekNumber = 0

    /**
     * Ads by article cmsId. updateAdUIState writes an entry when an ad arrives, and
     * restoreWeeklyItems reads it to re-attach the ad when rebuilding items.
     */
    private val adCommonsByCmsId = mutableMapOf<String, AdCommon>()

    /**
     * Installed on the channel collectors and the restore coroutine; an exception thrown there is
     * logged at debug level and that coroutine ends instead of reaching the default handler.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Logger.debug("WeeklyOverviewViewModel", throwable.toString())
    }

    /**
     * Read on every access, so each withContext call gets Dispatchers.Main.
     */
    private val mainDispatcher: MainCoroutineDispatcher
        get() = Dispatchers.Main

    /**
     * Loads the image uris of all weeks (0..41) from disk and hands them to the data source,
     * then restores the weekly items that are already loaded.
     */
    fun preloadImagesFromDisk() {
        // 42 weeks, indices 0 to 41; the list built below has one image entry per week in this
        // order.
        val weekNumbers = 0..41
        viewModelScope.launch(ioDispatcher) {
            // An empty variant directory skips loading images, but the restore below still runs.
            weeklyOverviewDataSource.getSelectedVariantUrl().takeIf { it.isNotEmpty() }?.let { imagesDirectory ->
                val weeklyImagesUriList = weekNumbers.map { weekNumber ->
                    async {
                        weeklyOverviewDataSource.fetchWeekVariant(weekNumber, imagesDirectory)
                    }
                }.awaitAll()
                weeklyOverviewDataSource.setImageUris(weeklyImagesUriList)
            }

            // Launched directly on viewModelScope rather than as a child, with the logging
            // handler, and switched to the main thread so restored items are emitted from there.
            viewModelScope.launch(exceptionHandler) {
                withContext(mainDispatcher) {
                    restoreWeeklyItems()
                }
            }
        }
    }

    /**
     * Emitted from a coroutine because emit suspends; with no collector the click is dropped.
     */
    fun onCustomAdClick(adData: AdData) {
        viewModelScope.launch {
            _customAdCmsIdClicks.emit(adData)
        }
    }

    fun onCustomExpandedAdClick(adData: AdExpandedData) {
        viewModelScope.launch {
            _customExpandedAdCmsIdClicks.emit(adData)
        }
    }

    /**
     * Rebuilds the header for the stored week; with no week chosen, -1 is passed to the data
     * source.
     */
    fun reloadCurrentWeek() {
        setLoadingState(selectedWeekNumber)
    }

    fun resetScrollRequest() {
        viewModelScope.launch {
            _overviewScrollRequests.emit(-1)
        }
    }

    /**
     * Lets the data source pick its variant again, then reloads every week's images and restores
     * the items.
     */
    fun refreshData() {
        weeklyOverviewDataSource.refreshChosenVariant()
        preloadImagesFromDisk()
    }

    /**
     * Routes a state from the fetch paths: success updates the article bookkeeping, errors open
     * the dialog, and loading is emitted for the currently selected week.
     */
    internal suspend fun handleState(uiState: UIState<*>) {
        when (uiState) {
            is UIState.Success<*> -> handleArticleSuccess(uiState)
            is UIState.Error -> {
                // Only during a retry or before the first success is the failing cmsId stored on
                // the screen container, for the screen to use.
                if (isRetrying || isInitialLoad) {
                    uiState.errorData?.let { errorData ->
                        WeeklyOverviewScreenContainer.errorCmsId = errorData.cmsId
                    }
                }
                showPopupDialog(uiState)
            }
            is UIState.NetworkError -> showPopupDialog(uiState)
            is UIState.Loading -> _weeklyStateEvents.emit(getSelectedWeekNumber() to UIState.Loading())
            else -> Logger.debug("WeeklyDataFetcher", "State")
        }
    }

    /**
     * Restores the weekly items of all completed articles from the data source (mainly due to configuration changes),
     * attaching the ad stored for each article if there is one.
     */
    private suspend fun restoreWeeklyItems() {
        // Each completed entry is rebuilt; unfinished ones are skipped and arrive later through
        // the channels. await on a completed deferred returns at once.
        for ((cmsId, deferred) in weeklyDataFetcher.pendingFetches) {
            if (deferred.isCompleted && deferred.await() is UIState.Success<*>) {
                val state = deferred.await() as UIState.Success<*>
                val articleData = state.value
                if (articleData is WeeklyOverviewArticle) {
                    // Same week mapping as handleSuccessState: a cmsId at index 5 gives week 4.
                    val weekNumber = weeklyDataFetcher.indexOfCmsId(cmsId) - 1
                    val uiItems = weeklyOverviewDataSource.buildOverviewItems(articleData, weekNumber)
                    // With no stored ad, attachAdToBodyItems returns the items unchanged.
                    val adCommon = adCommonsByCmsId[cmsId]
                    val renderedItemsWithAd = attachAdToBodyItems(adCommon, uiItems)
                    _weeklyStateEvents.emit(weekNumber to UIState.Success(value = renderedItemsWithAd))
                }
            }
        }
    }

    fun requestAd(reloadAds: Boolean, templateIds: String, adCommon: AdCommon) {
        // Recording is handed to the impression manager, which runs its work in viewModelScope so
        // it is cancelled with this view model.
        adsImpressionManager.recordImpression(reloadAds, templateIds, adCommon, viewModelScope)
    }

    fun trackWeeklyArticle(cmsId: String?, cmsType: String?) {
        // Null ids are sent as empty strings.
        weeklyAnalyticsUtil.trackArticleOpened(getSelectedWeekNumber(), cmsId.orEmpty(), cmsType.orEmpty(), publishedVersion)
    }

    fun trackArticleNavigation(destinationCmsId: String, publishedVersion: String) {
        // The tracked week is one-based: a selected week index of 0 is sent as 1.
        weeklyAnalyticsUtil.trackWeeklyItemClicked(
            cmsID = destinationCmsId,
            weekNumber = getSelectedWeekNumber() + 1,
            publishedVersion = publishedVersion,
            parentCmsId = weeklyDataFetcher.getMasterConfigKey(),
        )
    }

    fun trackPosition(position: Int, articleLength: Int) {
        weeklyAnalyticsUtil.trackWeekRangeScrolled(position, articleLength)
    }

    fun requestAdRefresh(reloadAds: Boolean, templateIds: String, adCommon: AdCommon) {
        adsImpressionManager.recordViewableImpression(reloadAds, templateIds, adCommon, viewModelScope)
    }

    fun trackArticleView() {
        weeklyAnalyticsUtil.trackWeeklyOverviewViewed(currentCmsId, weeklyDataFetcher.getMasterConfigKey(), publishedVersion)
    }

    fun setContextualTargetingHelper(contextualTargetingHelper: ContextualTargetingHelper) {
        this.contextualTargetingHelper = contextualTargetingHelper
    }

    fun trackTimeSpent(pageNumber: Int, articleLength: Int, scrollPercentage: Int) {

        // readTime is whole seconds, truncated by integer division: 95,400 ms since the last
        // article success gives 95.
        weeklyAnalyticsUtil.trackWeeklyOverviewFinished(
            cmsID = currentCmsId,
            parentCmsId = weeklyDataFetcher.getMasterConfigKey(),
            publishedVersion = publishedVersion,
            maxScrollOffset = articleLength,
            viewHeight = pageNumber,
            contentSize = scrollPercentage,
            readTime = (DateTime.now().millis - screenStartTime.millis) / 1000
        )
    }

    private fun updateScreenStartTime() {
        screenStartTime = DateTime.now()
    }

    /**
     * One collector per content request type; a type with no channel is skipped through the safe
     * calls. receiveAsFlow hands each element to a single collector, and each call starts another
     * pair of collectors.
     */
    private fun observeWeeklyOverviewResponse() {
        viewModelScope.launch(exceptionHandler) {
            weeklyDataFetcher.contentRepository.channels[ContentRequestType.MASTER_WEEKLY_OVERVIEW]
                ?.receiveAsFlow()
                ?.collect { result ->
                    dispatchState(result)
                }
        }

        viewModelScope.launch(exceptionHandler) {
            weeklyDataFetcher.contentRepository.channels[ContentRequestType.WEEKLY_OVERVIEW_ARTICLE]
                ?.receiveAsFlow()
                ?.collect { result ->
                    dispatchState(result)
                }
        }
    }

    /**
     * Both values are set synchronously, so a collector of the StateFlow may see only the final
     * Success.
     */
    fun setLoadingState(weekNumber: Int) {
        uiStateFlow.value = UIState.Loading()
        val weeklyOverviewDataModel = weeklyOverviewDataSource.buildWeeklyUiData(weekNumber)
        uiStateFlow.value = UIState.Success(weeklyOverviewDataModel)
    }

    /**
     * Suspends on the fetcher's deferred chosen without a cmsId until it completes; a null
     * deferred or a non-UIState result does nothing.
     */
    private suspend fun waitForWeeklyResponse() {
        val weeklyMasterListState = weeklyDataFetcher.getDeferredForCmsId()?.await()
        (weeklyMasterListState as? UIState<*>)?.let { state ->
            handleState(state)
        }
    }

    /**
     * Starts observing the weekly responses and requests the master list, or the selected week's
     * article if the master list is already available.
     */
    fun fetchWeeklyMasterList() {
        observeWeeklyOverviewResponse()
        viewModelScope.launch {
            // Without a master list only the master fetch starts; its result arrives on the master
            // channel, and handleSuccessState then fetches the selected week.
            if (weeklyDataFetcher.overview == null) {
                weeklyDataFetcher.fetchMasterOverview(viewModelScope)
            } else {
                fetchAndWaitForWeeklyDataResponse(getSelectedWeekNumber())
            }
        }
    }

    /**
     * The state value must be a WeeklyOverviewArticle; any other value makes the cast throw
     * ClassCastException.
     */
    private fun handleArticleSuccess(success: UIState.Success<*>) {
        isRetrying = false
        lastSuccessWeek = getSelectedWeekNumber()
        val article = success.value as WeeklyOverviewArticle
        publishedVersion = article.publishedVersion
        updateScreenStartTime()
        // The first success after creation does not send the article-opened event; later ones,
        // such as after a week change, do.
        if (!isInitialLoad) {
            trackWeeklyArticle(article.cmsId, weeklyDataFetcher.getMasterConfigKey())
        }
        currentCmsId = article.cmsId
        isInitialLoad = false
    }

    private suspend fun fetchAndWaitForWeeklyDataResponse(selectedWeek: Int) {
        // join waits until prefetchAroundWeek returns; only then is the response awaited, so the
        // deferred being waited on has been set up first.
        viewModelScope.launch {
            weeklyDataFetcher.prefetchAroundWeek(viewModelScope, selectedWeek)
        }.join()
        waitForWeeklyResponse()
    }

    /**
     * This method is used to show popup dialogs.
     */
    internal fun showPopupDialog(uiState: UIState<*>) {
        // StateFlow emit does not suspend; the coroutine only provides a context for the call.
        viewModelScope.launch {
            _errorDialogState.emit(uiState)
        }
    }

    /**
     * Update the uistate to show the new header in the weekly overview screen
     * @param selectedWeekNumber passed to the datasource to get relevant header information
     * */
    fun updateUiStateTitle(selectedWeekNumber: Int) {
        // Without a Success header state there is nothing to retitle and the call returns.
        val uiState = getCurrentSuccessData() ?: return
        val updatedHeader = weeklyOverviewDataSource.getWeekLabel(selectedWeekNumber)
        uiStateFlow.update { UIState.Success(uiState.copy(weekIndicatorText = updatedHeader)) }
    }

    /**
     * Requests the ad of a weekly article and attaches it to the article's body items
     * when the returned ad belongs to the requested ad unit.
     */
    private fun fetchWeeklyArticleAds(
        tags: ArrayList<String>,
        articleCMSId: String,
        weekNumber: Int,
        weeklyContents: List<BaseWeeklyOverViewItem>,
    ) {

        // The ad unit is built from the selected week rather than the weekNumber argument; the
        // check below drops any ad whose unit differs from it.
        val adUnitID = weeklyAdUnitPath(getSelectedWeekNumber().toString())
        val targetingBundle = contextualTargetingHelper?.createContentBundle(tags, articleCMSId)
        val contentURL = gamAdsRepository.buildContentUrl(articleCMSId)

        viewModelScope.launch(ioDispatcher) {
            // Any failure is only logged; the items already emitted stay without an ad.
            try {
                val adContainer = gamAdsRepository.fetchAd(adUnitID, targetingBundle, contentURL)
                val adCommon = adContainer?.adCommon
                if (adCommon != null && adCommon.adUnitId == adUnitID) {
                    updateAdUIState(
                        adCommon = adCommon,
                        weekCmsId = articleCMSId,
                        weekNum = weekNumber,
                        weeklyContents
                    )
                }
            } catch (e: Exception) {
                e.logException()
            }
        }
    }

    fun navigateToLastSuccessScreen() {
        // Clears the reloading flag, then asks the pager to scroll back to lastSuccessWeek, which
        // is -1 if no article has loaded.
        viewModelScope.launch {
            isScreenReloading = false
            _overviewScrollRequests.emit(lastSuccessWeek)
        }
    }

    /**
     * Null when the header state is not Success; a Success holding another type throws
     * ClassCastException at the nullable cast.
     */
    fun getCurrentSuccessData() = (uiStateReadOnly.value as? UIState.Success<*>)
        ?.value as WeeklyOverviewUIData?

    fun getSelectedWeekNumber() = selectedWeekNumber

    fun updateSelectedWeek(weekOffset: Int) {
        // previousWeekNumber changes only when the offset differs from the stored week. The stored
        // week is the selectedWeek the data source builds for the offset, not the offset itself.
        if (weekOffset != selectedWeekNumber) {
            previousWeekNumber = selectedWeekNumber
        }
        selectedWeekNumber = weeklyOverviewDataSource.buildWeeklyUiData(weekOffset).selectedWeek
    }

    /**
     * Returns the repository's isDownloadPending result for the cmsId.
     */
    fun isCmsIdCached(cmsId: String) = weeklyDataFetcher.contentRepository.isDownloadPending(cmsId)

    fun setPopUpToInit() {
        // Resets the dialog state to Idle so the dialog closes.
        viewModelScope.launch {
            _errorDialogState.emit(UIState.Idle)
        }
    }

    fun onReadNextClicked(cmsId: String) {
        viewModelScope.launch {
            _readNextClickEvents.emit(cmsId)
        }
    }

    /**
     * Emits the click for navigation and sends a tagged event whose view type follows the stored
     * size guide preference.
     */
    fun onSizeGuideClicked(weekNumber: Int) {
        viewModelScope.launch {
            _sizeGuideClicks.emit(weekNumber)
        }
        weeklyAnalyticsUtil.trackTaggedEvent(
            mutableListOf(
                AnalyticsParam.TYPE to AnalyticsValue.SIZE.rawValue,
                AnalyticsParam.VIEW_TYPE to getSizeGuideValue()
            ),
            "423"
        )
    }

    fun getSizeGuideValue(): String {
        // The preference defaults to 2 when unset: 0 maps to animal, 1 to sweet, and 2 or any
        // other value to fruit.
        val sizeGuideSize = PreferencesManager.getIntWithDefault(IntPreferencesKey.SIZE_GUIDE_SIZE_BY, 2)
        return when (sizeGuideSize) {
            0 -> AnalyticsValue.ANIMAL.rawValue
            1 -> AnalyticsValue.SWEET.rawValue
            else -> AnalyticsValue.FRUIT.rawValue
        }
    }

    fun onThreeDModelClicked(weekNumber: Int, variant: String) {
        viewModelScope.launch {
            _threeDModelClicks.emit(weekNumber)
        }
        // The same value fills the type and object parameters; the week is sent one-based, so
        // index 11 becomes "12".
        val argObject = AnalyticsValue.THREE_D_FETUS
        weeklyAnalyticsUtil.trackTaggedEvent(
            mutableListOf(
                AnalyticsParam.TYPE to argObject.rawValue,
                AnalyticsParam.OBJECT to argObject.rawValue,
                AnalyticsParam.VARIANT to variant,
                AnalyticsParam.WEEK_NUMBER to weekNumber.plus(1).toString()
            ),
            "421"
        )
    }

    private suspend fun updateAdUIState(
        adCommon: AdCommon?,
        weekCmsId: String,
        weekNum: Int,
        cachedWeeklyOverViewList: List<BaseWeeklyOverViewItem>
    ) {

        // The ad is stored before the article check, so restoreWeeklyItems can attach it even if
        // this call emits nothing.
        adCommon?.let { weeklyOverviewAdCommon ->
            adCommonsByCmsId[weekCmsId] = weeklyOverviewAdCommon
        }

        // Suspends until the article's deferred completes. A missing deferred yields null, which
        // fails the Success check, so nothing is emitted.
        val currentArticle = weeklyDataFetcher.getDeferredForCmsId(weekCmsId)?.await()
        if (currentArticle !is UIState.Success<*>) return
        // Every body item receives the ad; other item types pass through unchanged.
        val updatedItem = cachedWeeklyOverViewList.map { item ->
            when (item) {
                is WeeklyOverviewBodyItem -> {
                    item.copy(adCommon = adCommon)
                }
                else -> item
            }
        }
        _weeklyStateEvents.emit(weekNum to UIState.Success(updatedItem))
    }

    fun getLocalizedDate(context: Context) =
        formatDateTime(DateTime.now(), "dd MMM", context, true)

    /**
     * Returns the data source's expanded flag for the snippet type.
     */
    fun isSnippetAvailable(snippetType: String) = weeklyOverviewDataSource.isSnippetExpanded(snippetType)

    fun setSnippetVisible(snippetType: String, isVisible: Boolean) {
        weeklyOverviewDataSource.toggleSnippetCollapsed(snippetType, isVisible)
    }

    private suspend fun dispatchState(uiState: UIState<*>) {
        when (uiState) {
            // If the article request was successful, handle the data received in this state.
            is UIState.Success<*> -> handleSuccessState(uiState, uiState.value)

            // If there was an error during the request, handle the error here.
            is UIState.Error -> handleErrorState(uiState)

            // If there was an error in network, handle the error here.
            is UIState.NetworkError -> handleNetworkErrorState(uiState)

            is UIState.Loading -> {
                // Only forward the loading state while the master weekly overview request is still running
                // and the loading state belongs to the current content request.
                val masterDeferredJob = weeklyDataFetcher.getDeferredForCmsId()
                // Both conditions must hold: the deferred chosen without a cmsId is still running,
                // and the request's cmsId is the one shown. Loading for prefetched neighbours is
                // ignored.
                if (masterDeferredJob != null && !masterDeferredJob.isCompleted &&
                    uiState.requestData?.cmsId == weeklyDataFetcher.getCurrentCmsIdForDisplay()
                ) {
                    handleState(uiState)
                }
            }

            else -> Logger.debug("WeeklyDataFetcher", "State")
        }
    }

    private suspend fun handleSuccessState(uiState: UIState<*>, receivedData: Any?) {
        when (receivedData) {
            // If the received data is a weekly overview article
            is WeeklyOverviewArticle -> {
                val cmsId = receivedData.cmsId
                // Completes the deferred state associated with the received cmsId with uiState.
                weeklyDataFetcher.getDeferredForCmsId(cmsId)?.complete(uiState)
                // The week index is the article's position minus one, for example 3 gives week 2.
                val indexOfArticle =
                    weeklyDataFetcher.indexOfCmsId(cmsId) - 1
                val weeklyOverViewList = weeklyOverviewDataSource.buildOverviewItems(
                    receivedData, indexOfArticle
                )
                // Items are emitted at once without an ad; updateAdUIState may emit them again
                // with the ad.
                _weeklyStateEvents.emit(indexOfArticle to UIState.Success(value = weeklyOverViewList))

                if (!iapAndSubscriptionUtils.isPurchasedOrForced()) {
                    // Articles without tags use an empty list for targeting.
                    fetchWeeklyArticleAds(
                        receivedData.tags ?: arrayListOf(),
                        cmsId,
                        indexOfArticle,
                        weeklyOverViewList
                    )
                }
            }

            // The master list is loaded: store it and fetch the article of the selected week.
            is MasterWeeklyOverview -> {
                // Runs inside the master channel collector, so that collector stays suspended
                // until the selected week's response completes.
                weeklyDataFetcher.setMasterWeeklyOverview(receivedData)
                fetchAndWaitForWeeklyDataResponse(getSelectedWeekNumber())
            }
        }
    }

    private suspend fun handleErrorState(uiState: UIState.Error) {
        // An error without errorData is treated as the empty cmsId.
        val cmsId = uiState.errorData?.cmsId ?: ""

        // Deferreds are touched only once the master list exists and the repository has no content
        // for this cmsId.
        if (weeklyDataFetcher.overview != null &&
            weeklyDataFetcher.contentRepository.isContentAvailable(cmsId).not()
        ) {
            val deferredJob = weeklyDataFetcher.getDeferredForCmsId(cmsId)

            deferredJob?.let { job ->
                if (!job.isActive) {
                    // The deferred is already completed; replace it with the error state unless it holds a success.
                    val completedState = job.await()
                    if (completedState !is UIState.Success<*>) {
                        job.complete(uiState)
                    }
                }

                // An active job is completed with the error so code awaiting it, such as
                // waitForWeeklyResponse or updateAdUIState, resumes with the error instead of
                // waiting.
                if (job.isActive) {
                    // Complete the job with the error state received from responded content type.
                    job.complete(uiState)
                }
            }
        }
        // Once the master list exists, errors never reach handleState, so no error dialog is
        // shown. Error dialogs come only from failures before the master list loads, and not from
        // a repeated request that found the master list's fetch still running (that fetch answers).
        if (weeklyDataFetcher.overview != null || weeklyDataFetcher.contentRepository.isContentAvailable(cmsId)) return
        // Reached only when the master list is absent and the content is unavailable.
        handleState(uiState)
    }

    private suspend fun handleNetworkErrorState(uiState: UIState.NetworkError) {
        // Without a master list the network error goes to handleState and opens the dialog.
        val masterDeferredJob = weeklyDataFetcher.overview
        // If the master list is not available, update state to network error.
        if (masterDeferredJob == null) {
            handleState(uiState)
        } else {
            val requestType = weeklyDataFetcher.getCurrentCmsIdForDisplay()
            // After the master list exists, only an error for the cmsId on display is handled;
            // errors of prefetched neighbours are ignored.
            if (requestType != uiState.requestData?.cmsId) return
            // The selected week shows loading, and every unfinished pending deferred is completed
            // with the network error so its waiters resume.
            _weeklyStateEvents.emit(getSelectedWeekNumber() to UIState.Loading())
            weeklyDataFetcher.pendingFetches.values.forEach { deferredJob ->
                if (deferredJob.isCompleted.not()) {
                    // Complete the pending deferred job with the network error
                    deferredJob.complete(uiState)
                }
            }
        }
    }

    private fun attachAdToBodyItems(
        adCommon: AdCommon?,
        cachedWeeklyOverViewList: List<BaseWeeklyOverViewItem>
    ): List<BaseWeeklyOverViewItem> {
        // With no ad the same list is returned; otherwise a new list in which every body item
        // carries the ad.
        return adCommon?.let {
            cachedWeeklyOverViewList.map { item ->
                when (item) {
                    is WeeklyOverviewBodyItem -> {
                        item.copy(adCommon = adCommon)
                    }
                    else -> item
                }
            }
        } ?: cachedWeeklyOverViewList
    }

    fun getAdContentAnalytics() = adContentAnalyticsUtil

    /**
     * The 3D model variant the tapped model shows: the loaded selected one, else the default.
     */
    fun getFetusModelVariant(context: Context): String =
        getPreferredVariant(context, true, weeklyDataFetcher.contentRepository)

    fun getWeekNumberOrDefault(
        viewModel: WeeklyOverviewViewModel,
        weeklyOverviewUIData: WeeklyOverviewUIData
    ): Int {
        // -1 means no week was chosen, so the UI data's week is used; selected week 7 is returned
        // as is.
        return if (viewModel.getSelectedWeekNumber() == -1) weeklyOverviewUIData.selectedWeek
        else viewModel.getSelectedWeekNumber()
    }

    /**
     * Content missing for the request cmsId yields an empty string.
     */
    fun resolveCmsId(requestCmsId: String): String = weeklyDataFetcher.getArticleContent(requestCmsId).orEmpty()
}
