/*
 * Drives the expanded article screen. It loads the cards of the surrounding series or feed row,
 * fetches article content through the CMS repository's per-request-type channels, and publishes
 * the results. Results go out as state flows for the article list and PDF, and as one-shot shared
 * flows for navigation, paywall, premium flag, ad clicks and side-fetch status. setContent must
 * run first, because it fills the lateinit argument and IDs that populateArticleScreen and the
 * analytics read; refreshArticle then starts a collector and the background fetch.
 * pendingArticleCmsId decides whether fetch results update the main contentState or go to
 * stateEvents. Premium content is gated on isPurchasedOrForced, and users without a purchase also
 * trigger a mid-article ad fetch that is merged into the current list.
 */
package com.hp.pregnancy.lite.premium.expandedArticle

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.compose.UIState
import com.hp.pregnancy.compose.genericInfo.GenericMessageType
import com.hp.pregnancy.lite.ads.AdData
import com.hp.pregnancy.lite.ads.AdExpandedData
import com.hp.pregnancy.lite.ads.AdsImpressionManager
import com.hp.pregnancy.lite.ads.GamAdsRepository
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils
import com.hp.pregnancy.lite.pregnancycare.repository.PdfDownloader
import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository
import com.hp.pregnancy.lite.premium.repository.ExpandedArticleDataSource
import com.hp.pregnancy.lite.premium.ui.model.ArticleNavigation
import com.hp.pregnancy.lite.premium.ui.model.BaseCardListItem
import com.hp.pregnancy.lite.premium.ui.model.ExpandedArticleData
import com.hp.pregnancy.lite.premium.ui.model.ExpandedSeriesRowTypes
import com.hp.pregnancy.lite.premium.ui.model.TitleDescAndSourcesItem
import com.hp.pregnancy.util.logException
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.hp.cms.ContextualTargetingHelper
import com.philips.hp.cms.model.premiumcontent.ArticleScreenArg
import com.philips.hp.cms.model.premiumcontent.ArticleScreenContent
import com.philips.hp.cms.model.premiumcontent.FeedScreenContent
import com.philips.hp.cms.model.premiumcontent.MediaCarouselItemContent
import com.philips.hp.cms.model.premiumcontent.SeriesScreenContent
import com.philips.hp.cms.remote.contentfetch.ContentRequestType
import com.philips.hp.components.dpads.articlesGeneralAdUnitPath
import com.philips.hp.components.dpads.models.AdCommon
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ExpandedArticleViewModel @Inject constructor(
    private val expandedArticleDataSource: ExpandedArticleDataSource,
    private val remoteContentFetchRepository: RemoteContentFetchRepository,
    private val gamAdsRepository: GamAdsRepository,
    private val pdfDownloader: PdfDownloader,
    private val iapAndSubscriptionUtils: IapAndSubscriptionUtils,
    val adContentAnalyticsUtil : AdContentAnalyticsUtil,
    private val analyticsUtil : AnalyticsUtil,
    private val adsImpressionManager: AdsImpressionManager,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Null until setContextualTargetingHelper is called; while null, fetchMidArticleAds passes a
     * null targeting bundle to the ad fetch.
     */
    private var contextualTargetingHelper: ContextualTargetingHelper? = null

    /**
     * Assigned by populateArticleScreen whenever the fetched value is an ArticleScreenContent;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var currentArticleScreenContent: ArticleScreenContent
    /**
     * Cards of the row or series around the current article, filled inside setContent's coroutine;
     * null until that coroutine finishes or when the CMS response has another type.
     * showNextArticle and createArticleItems read it.
     */
    private var itemList: ArrayList<MediaCarouselItemContent>? = null
    /**
     * Set only by setContent; populateArticleScreen reads its parentTitle and isFromPremiumScreen,
     * so setContent must be called before any fetch result arrives.
     */
    lateinit var articleScreenArg: ArticleScreenArg
        private set
    lateinit var articleCMSId: String
    private lateinit var seriesCMSId: String
    /**
     * Set inside setContent's coroutine to the row type for Album and WeekByWeek rows, else to an
     * empty string; showDesiredArticle and showNextArticle read it, so that coroutine must have
     * run before them.
     */
    private lateinit var articleType: String
    /**
     * Non-empty while fetchArticleData or fetchSeriesData is in flight; the response handlers then
     * send states to stateEvents instead of contentState. Only handleFetchSuccess clears it, after
     * an article that is not paywalled.
     */
    var pendingArticleCmsId = ""
        private set

    /**
     * The first blocked premium article emits a paywall event; every later one navigates back
     * instead.
     */
    private var firstPaywallPending = true

    /**
     * Position of the current article in itemList; stays -1 when no card matches, so
     * showNextArticle then reads index 0.
     */
    private var selectedIndex: Int = -1

    /**
     * Created with default arguments, so there is no replay and no extra buffer: emit suspends
     * until every current subscriber takes the value, and a value emitted with no subscriber is
     * lost. The other MutableSharedFlow fields below behave the same way.
     */
    private val navigationFlow = MutableSharedFlow<ExpandedArticleData>()
    val navigationEvent: SharedFlow<ExpandedArticleData> = navigationFlow.asSharedFlow()
    private val carouselItemFlow = MutableSharedFlow<MediaCarouselItemContent>()
    val carouselItemEvent: SharedFlow<MediaCarouselItemContent> = carouselItemFlow.asSharedFlow()
    private val premiumFlow = MutableSharedFlow<Boolean>()
    val premiumEvent: SharedFlow<Boolean> = premiumFlow.asSharedFlow()
    private val paywallFlow = MutableSharedFlow<Boolean>()
    val paywallEvent: SharedFlow<Boolean> = paywallFlow.asSharedFlow()
    /**
     * Status of side fetches (a pending article or a series) and of errors, kept apart from the
     * main list state.
     */
    private val stateEvents = MutableSharedFlow<UIState<*>>()
    val stateEvent: SharedFlow<UIState<*>> = stateEvents.asSharedFlow()

    /**
     * Main article list state; holds Success with the built item list once an article can be
     * shown.
     */
    private val contentState = MutableStateFlow<UIState<*>>(UIState.Idle)
    val contentUiState: StateFlow<UIState<*>> = contentState.asStateFlow()
    private val pdfState = MutableStateFlow<UIState<*>>(UIState.Idle)
    val pdfUiState: StateFlow<UIState<*>> = pdfState.asStateFlow()

    private val adClickFlow = MutableSharedFlow<AdData>()
    val adClickEvent: SharedFlow<AdData> = adClickFlow.asSharedFlow()
    private val expandedAdClickFlow = MutableSharedFlow<AdExpandedData>()
    val expandedAdClickEvent: SharedFlow<AdExpandedData> = expandedAdClickFlow.asSharedFlow()

    /**
     * Each call launches another collector. receiveAsFlow hands each channel element to only one
     * collector, so repeated calls make collectors share the elements. If the map has no channel
     * for this request type, nothing is collected.
     */
    private fun observeResponse() {
        viewModelScope.launch {
            remoteContentFetchRepository
                .channels[ContentRequestType.ARTICLE_SCREEN_PREMIUM]
                ?.receiveAsFlow()
                ?.collect { state ->
                    when (state) {
                        is UIState.Success<*> -> handleFetchSuccess(state.value)

                        is UIState.Loading -> handleLoadingStateNow()

                        is UIState.Error -> handleErrorState()

                        is UIState.NetworkError -> handleNetworkErrorStateNow()

                        else -> handleIdleStateNow()
                    }
                }
        }
    }

    /**
     * The paywall check runs first, so a blocked premium article reaches neither flow. Example:
     * with pendingArticleCmsId "x" and a free article arriving, stateEvents gets Success, the
     * pending ID is cleared and contentState is left alone. A non-article value falls through to
     * populateArticleScreen, which sets contentState to Error.
     */
    private suspend fun handleFetchSuccess(value: Any?) {
        if (value is ArticleScreenContent && showPaywallForPremiumContent(value.isPremium)) {
            return
        }

        if (pendingArticleCmsId.isNotEmpty() && value is ArticleScreenContent) {
            stateEvents.emit(UIState.Success(value))
            pendingArticleCmsId = ""
        } else {
            populateArticleScreen(value)
        }
    }

    private suspend fun handleLoadingStateNow() {
        if (pendingArticleCmsId.isEmpty()) {
            contentState.value = UIState.Loading()
        } else {
            stateEvents.emit(UIState.Loading())
        }
    }

    /**
     * Errors always go to stateEvents whatever the pending ID, and they also publish a false
     * premium flag.
     */
    private suspend fun handleErrorState() {
        stateEvents.emit(
            UIState.Error(
                code = GenericMessageType.InternalServerError.id
            )
        )
        premiumFlow.emit(false)
    }

    private suspend fun handleNetworkErrorStateNow() {
        stateEvents.emit(UIState.NetworkError())
    }

    private suspend fun handleIdleStateNow() {
        if (pendingArticleCmsId.isEmpty()) {
            contentState.value = UIState.Idle
        } else {
            stateEvents.emit(UIState.Idle)
        }
    }

    /**
     * Loading is set synchronously before switching to ioDispatcher. A cached local URI is
     * preferred, with null or Uri.EMPTY treated as not cached; otherwise the file is downloaded. A
     * null download result and any exception both end in the same Error state.
     */
    fun loadPdfFromUrl(url: String) {
        pdfState.value = UIState.Loading()
        viewModelScope.launch(ioDispatcher) {
            try {
                val localUri =  pdfDownloader.getLocalPdfUri(url)
                if (localUri != Uri.EMPTY && localUri != null) {
                    pdfState.value = UIState.Success(localUri)
                } else {
                    val downloadPdfUri = pdfDownloader.downloadPdf(url)
                    if (downloadPdfUri != null) {
                        pdfState.value = UIState.Success(downloadPdfUri)
                    } else {
                        showErrorStateNow()
                    }
                }
            } catch (exception: Exception) {
                exception.logException()
                showErrorStateNow()
            }
        }
    }


    /**
     * Ad clicks are re-emitted in a coroutine because emit suspends until collectors take the
     * value.
     */
    fun onCustomAdClick(adData: AdData) {
        viewModelScope.launch {
            adClickFlow.emit(adData)
        }
    }

    fun onCustomExpandedAdClick(adData: AdExpandedData) {
        viewModelScope.launch {
            expandedAdClickFlow.emit(adData)
        }
    }

    /**
     * Reports downloadFailedMessage as the error on pdfState; contentState is not touched.
     */
    private fun showErrorStateNow() {
        pdfState.value = UIState.Error(pdfDownloader.downloadFailedMessage)
    }

    /**
     * A value that is not an ArticleScreenContent, or one with an empty body, sets Error.
     * Otherwise the items are built from itemList and selectedIndex, and the premium flag is
     * always emitted. The list is published and the ad check run only for free content, or premium
     * content with a purchase. In any other case contentState keeps its previous value, for
     * example Loading.
     */
    fun populateArticleScreen(articleScreenContent: Any?) {
        (articleScreenContent as? ArticleScreenContent)?.let { expArticleData ->
            currentArticleScreenContent = expArticleData
            if (expArticleData.body.isNotEmpty()) {
                val list = expandedArticleDataSource.createArticleItems(
                    itemList,
                    expArticleData,
                    selectedIndex,
                    articleScreenArg.parentTitle,
                    articleScreenArg.isFromPremiumScreen
                )
                viewModelScope.launch {
                    premiumFlow.emit(expArticleData.isPremium)
                    if (!expArticleData.isPremium ||
                        (expArticleData.isPremium && iapAndSubscriptionUtils.isPurchasedOrForced())) {
                        contentState.value = UIState.Success(list)
                        onItemsLoaded(list)
                    }
                }
            } else {
                contentState.value = UIState.Error()
            }
        } ?: run {
            contentState.value = UIState.Error()
        }
    }

    /************* ads methods *************************/

    fun loadInlineAd(isPlus: Boolean, templateIds: String, adCommon: AdCommon) {
        // Passes isPlus as checkOnPremium and records a plain impression; loadEndAd records a
        // viewable impression instead.
        adsImpressionManager.recordImpression(
            checkOnPremium = isPlus,
            templateIds = templateIds,
            adCommon = adCommon,
            viewModelScope = viewModelScope
        )
    }

    /**
     * Params and values are paired by position; for example, the fourth param, PARENT_CMS_ID,
     * takes seriesCMSId. Both articleCMSId and seriesCMSId are lateinit, so setContent must have
     * run. The published version is always sent as NOT_FETCHED.
     */
    private fun trackUpNextClick(isPlus: Boolean) {
        adContentAnalyticsUtil.sendEvent(
            tagId = "547",
            category = AnalyticsCategory.NAVIGATION,
            action = AnalyticsAction.CLICKED,
            params = arrayOf(
                AnalyticsParam.TYPE,
                AnalyticsParam.CMS_ID,
                AnalyticsParam.PUBLISHED_VERSION,
                AnalyticsParam.PARENT_CMS_ID,
                AnalyticsParam.PREMIUM_CONTENT
            ),
            values = arrayOf(
                AnalyticsValue.UP_NEXT.rawValue,
                articleCMSId,
                AnalyticsValue.NOT_FETCHED.rawValue,
                seriesCMSId,
                (analyticsUtil.booleanToValue(isPlus))
            )
        )
    }

    fun loadEndAd(isPlus: Boolean, templateIds: String, adCommon: AdCommon) {
        adsImpressionManager.recordViewableImpression(
            checkOnPremium = isPlus,
            templateIds = templateIds,
            adCommon = adCommon,
            viewModelScope = viewModelScope
        )
    }

    /************* ads methods end *************************/


    /************* Navigation methods from one article to next/prev/ *************************/
    fun setContent(articleScreenArg: ArticleScreenArg) {
        // The IDs are assigned synchronously, but itemList, articleType and selectedIndex are only
        // set when the coroutine completes.
        this.articleScreenArg = articleScreenArg
        seriesCMSId = articleScreenArg.seriesCMSId
        articleCMSId = articleScreenArg.articleCMSId
        viewModelScope.launch {
            if (articleScreenArg.rowType == "Album"
                || articleScreenArg.rowType == "WeekByWeek") {
                articleType = articleScreenArg.rowType
                val response = remoteContentFetchRepository.getCmsContent(
                    seriesCMSId,
                    ContentRequestType.ARTICLE_SCREEN_PREMIUM
                )
                // dynamicFeedRowNo is 1-based, so row 1 reads index 0. A row number of 0 or above
                // the row count gives no cards.
                itemList =
                    (response as? FeedScreenContent)?.rows?.getOrNull(
                        articleScreenArg.dynamicFeedRowNo - 1)?.carouselCards

                if (itemList.isNullOrEmpty()) {
                    // Article cards are not available from CMS.
                    // Use the cached data if it is available.
                    itemList = articleScreenArg.cardListData
                }

            } else {
                articleType = ""
                // Other row types fetch the series screen for the same seriesCMSId and take its
                // seriesCards.
                val response = remoteContentFetchRepository.getCmsContent(
                    seriesCMSId,
                    ContentRequestType.SERIES_SCREEN_PREMIUM
                )
                itemList = (response as? SeriesScreenContent)?.seriesCards
            }
            // Matching is by substring and takes the first hit. Example: with articleCMSId "a12"
            // and cards "a1", "a12", index 0 is chosen because "a12" contains "a1".
            itemList?.let { list ->
                list.withIndex().find { match ->
                    articleCMSId.contains((match.value as MediaCarouselItemContent).destinationCmsId)
                }?.run { selectedIndex = index }
            }
        }
    }

    fun setContextualTargetingHelper(contextualTargetingHelper: ContextualTargetingHelper) {
        this.contextualTargetingHelper = contextualTargetingHelper
    }

    /**
     * The up-next click is tracked before the lock check, so a locked card still sends analytics.
     * It proceeds only when the card is unlocked or the user has a purchase; for locked content
     * without one, nothing is emitted.
     */
    fun showDesiredArticle(
        seriesMediaContent: MediaCarouselItemContent, contentLocked:Boolean
    ) {
        viewModelScope.launch {
            trackUpNextClick(seriesMediaContent.isPremium)
            if (
                (contentLocked && iapAndSubscriptionUtils.isPurchasedOrForced())
            || (!contentLocked)){
                // Only the two article card types navigate within this screen; any other card type
                // is handed to carouselItemEvent for the UI to handle.
                if (seriesMediaContent.cardType == "ArticleSmall" ||
                    seriesMediaContent.cardType == "ArticleLarge") {
                    navigationFlow.emit(
                        ExpandedArticleData(
                            articleCMSId = seriesMediaContent.destinationCmsId,
                            screenNavigation = ArticleNavigation.NEXT_ARTICLE,
                            articleType = articleType,
                            isContentPremium = seriesMediaContent.isPremium
                        )
                    )
                } else {
                    carouselItemFlow.emit(seriesMediaContent)
                }
            }
        }
    }

    /**
     * Reads the card after selectedIndex and emits navigation before the analytics event. Nothing
     * happens while itemList is null.
     */
    fun showNextArticle() {
        viewModelScope.launch {
            itemList?.let { data ->
                val feedCard =
                    data[selectedIndex + 1] as MediaCarouselItemContent
                navigationFlow.emit(
                    ExpandedArticleData(
                        articleCMSId = feedCard.destinationCmsId,
                        screenNavigation = ArticleNavigation.NEXT_ARTICLE,
                        articleType = articleType,
                        isContentPremium = feedCard.isPremium
                    )
                )
                trackUpNextClick(feedCard.isPremium)
            }
        }
    }

    // Returns true when premium content is blocked for a user without a purchase.
    private suspend fun showPaywallForPremiumContent(
        isPremium: Boolean,
    ): Boolean {
        // isPurchasedOrForced is checked only for premium content. When the user is blocked, the
        // paywall is emitted once; after that, showPreviousArticle launches its own navigation
        // coroutine.
        return when {
            !isPremium || iapAndSubscriptionUtils.isPurchasedOrForced() -> false
            else -> {
                if (firstPaywallPending) {
                    firstPaywallPending = false
                    paywallFlow.emit(true)
                } else {
                    showPreviousArticle()
                }
                true
            }
        }
    }

    /**
     * Emits the current articleCMSId with PREVIOUS_ARTICLE; the other fields keep the defaults of
     * ExpandedArticleData.
     */
    fun showPreviousArticle() {
        viewModelScope.launch {
            navigationFlow.emit(
                ExpandedArticleData(
                    articleCMSId = articleCMSId,
                    screenNavigation = ArticleNavigation.PREVIOUS_ARTICLE,
                )
            )
        }
    }

    /**
     * Because emit suspends until collectors take the NONE navigation event, refreshArticle starts
     * only after that delivery.
     */
    fun startArticleContentFetch() {
        viewModelScope.launch {
            contentState.value = UIState.Loading()
            navigationFlow.emit(
                ExpandedArticleData(
                    articleCMSId = articleCMSId,
                    screenNavigation = ArticleNavigation.NONE,
                )
            )
            refreshArticle()
        }
    }

    /**
     * Acts only while contentState holds Success. Each TITLE_DESCRIPTION_SOURCES item is copied,
     * given whichever ad argument is non-null and put back, so a null argument keeps the item's
     * existing value. The new list is published as a fresh Success.
     */
    private fun applyAdToList(adCommon: AdCommon?, adManagerAdView: AdManagerAdView?) {
        (contentState.value as? UIState.Success<*>)?.let { success ->
            val list = (success.value as Collection<BaseCardListItem>).toMutableList()

            list.forEachIndexed { index, item ->
                if (item.rowType == ExpandedSeriesRowTypes.TITLE_DESCRIPTION_SOURCES) {
                    val updated = (item as TitleDescAndSourcesItem).copy()
                    adCommon?.let {
                        updated.adCommon = it
                    }

                    adManagerAdView?.let {
                        updated.adManagerAdView = it
                    }

                    list[index] = updated
                }
            }
            contentState.update { UIState.Success(list) }
        }
    }

    /**
     * A null ID is ignored. The pending ID is set before the fetch so that results go to
     * stateEvents. No collector is started here; results arrive only through one started by
     * refreshArticle.
     */
    fun fetchArticleData(articleCMSId: String?) {
        articleCMSId?.let { articleCmsId ->
            pendingArticleCmsId = articleCmsId
            viewModelScope.launch {
                stateEvents.emit(UIState.Loading())
                remoteContentFetchRepository.contentFetchInBackground(
                    articleCmsId,
                    ContentRequestType.ARTICLE_SCREEN_PREMIUM,
                    viewModelScope
                )
            }
        }
    }

    // Refreshes the article screen in the background through the CMS fetch service
    fun refreshArticle() {
        // The collector is launched before the background fetch is requested.
        observeResponse()
        remoteContentFetchRepository.contentFetchInBackground(
            articleCMSId,
            ContentRequestType.ARTICLE_SCREEN_PREMIUM,
            viewModelScope
        )
    }

    fun fetchMidArticleAds(list: ArrayList<String>) {
        // The ad unit, targeting bundle and content URL are computed on the calling thread; only
        // the fetch runs on ioDispatcher.
        val adUnitID = articlesGeneralAdUnitPath()
        val targetingBundle = contextualTargetingHelper?.createContentBundle(list, articleCMSId)
        val contentURL = gamAdsRepository.buildContentUrl(articleCMSId)

        viewModelScope.launch(ioDispatcher) {
            try {
                val gamAdContainer = gamAdsRepository.fetchAd(
                    adUnitID,
                    targetingBundle,
                    contentURL
                )
                // adCommon is applied only when its adUnitId equals the requested unit, but adView
                // is applied whenever present. Each part calls applyAdToList separately, so
                // contentState may be updated twice.
                gamAdContainer?.apply{
                    this.adCommon?.let{
                        if(it.adUnitId == adUnitID) {
                            applyAdToList(it, null)
                        }
                    }

                    this.adView?.let{
                        applyAdToList(null, it)
                    }
                }
            } catch (ex: Exception) {
                // Fetch failures are only logged; the article list is left as it was.
                ex.logException()
            }
        }
    }

    /**
     * Starts a new series collector on every call and shares pendingArticleCmsId with the article
     * flow; observeSeriesResponse never clears it.
     */
    fun fetchSeriesData(seriesCMSId: String?) {
        seriesCMSId?.let { articleCmsId ->
            observeSeriesResponse()
            pendingArticleCmsId = articleCmsId
            viewModelScope.launch {
                stateEvents.emit(UIState.Loading())
                remoteContentFetchRepository.contentFetchInBackground(
                    articleCmsId,
                    ContentRequestType.SERIES_SCREEN_PREMIUM,
                    viewModelScope
                )
            }
        }
    }

    /**
     * Forwards every series state to stateEvents; a Success whose value is not a
     * SeriesScreenContent is dropped.
     */
    fun observeSeriesResponse() {
        viewModelScope.launch {
            remoteContentFetchRepository
                .channels[ContentRequestType.SERIES_SCREEN_PREMIUM]
                ?.receiveAsFlow()
                ?.collect { state ->
                    when (state) {
                        is UIState.Success<*> -> {
                            if (state.value is SeriesScreenContent) {
                                stateEvents.emit(UIState.Success(state.value))
                            }
                        }

                        is UIState.Loading -> {
                            stateEvents.emit(UIState.Loading())
                        }

                        is UIState.Error -> {
                            stateEvents.emit(
                                UIState.Error(
                                    code = GenericMessageType.InternalServerError.id
                                )
                            )
                        }

                        is UIState.NetworkError -> {
                            stateEvents.emit(UIState.NetworkError())
                        }

                        else -> {
                            stateEvents.emit(UIState.Idle)
                        }
                    }
                }
        }
    }

    /**
     * Mid-article ads are fetched only for users without a purchase and only when some item has
     * more than one inline ad slot.
     */
    private fun onItemsLoaded(list: ArrayList<Any>) {
        val list = findMultiSourceList(list)
        if (list != null && !iapAndSubscriptionUtils.isPurchasedOrForced()) {
            fetchMidArticleAds(list)
        }
    }

    /**
     * Returns the tags of the first TitleDescAndSourcesItem with more than one
     * bodyContentInlineAd, or null when there is none or the list is empty.
     */
    fun findMultiSourceList(list: ArrayList<Any>): ArrayList<String>? {
        for (item in list) {
            if (item is TitleDescAndSourcesItem && item.bodyContentInlineAd.size > 1) {
                return item.tags
            }
        }
        return null
    }

    fun isPdfAvailable(url: String?) = pdfDownloader.isPdfUrl(url)
}
