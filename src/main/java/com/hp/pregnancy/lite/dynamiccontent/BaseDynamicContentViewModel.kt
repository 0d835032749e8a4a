/*
 * Turns feed content from the remote content repository into a list of screen items and exposes it
 * as a StateFlow of UIState for a subclass screen. startObservingAndFetch first subscribes to the
 * repository channel for getRequestType(), then resolves the feed id and either starts a
 * background fetch, whose result later arrives through that channel, or reads cached content at
 * once. Both paths end in populateFromResponse and populateScreen, which puts a toolbar item
 * first, adds items for each row by its type, and publishes Success or Error. Subclasses supply
 * the request type, feed id, toolbar, row items, header image and click and impression handling.
 */
package com.hp.pregnancy.lite.dynamiccontent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hp.pregnancy.compose.UIState
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.discover.WeekByWeekViewModel
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils
import com.hp.pregnancy.lite.premium.NestedScrollImpressionState
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository
import com.hp.pregnancy.lite.premium.premiumfeed.PremiumScreenViewModel
import com.hp.pregnancy.lite.premium.ui.model.PremiumToolsCarouselData
import com.hp.pregnancy.lite.premium.ui.model.ScreenListItem
import com.hp.pregnancy.lite.premium.ui.model.ScreenListItemType
import com.hp.pregnancy.lite.premium.ui.model.ToolbarUIDataItem
import com.hp.pregnancy.lite.premium.ui.model.UnlimitedAccessCardUIData
import com.hp.pregnancy.lite.today.MasterConfigMatchHelper
import com.hp.pregnancy.lite.today.providers.ProfileBadgeAdsHelper
import com.hp.pregnancy.util.CoroutineDispatchersProvider
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.hp.pregnancy.util.logException
import com.philips.hp.cms.model.premiumcontent.FeedScreenContent
import com.philips.hp.cms.model.premiumcontent.MediaCarouselContent
import com.philips.hp.cms.remote.contentfetch.ContentRequestType
import com.philips.uicomponent.composeui.model.ImageData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

abstract class BaseDynamicContentViewModel(
    open val remoteContentFetchRepository: RemoteContentFetchRepository,
    val iapAndSubscriptionUtils: IapAndSubscriptionUtils,
    val pregnancyWeekMonthUtils: PregnancyWeekMonthUtils,
    val nestedScrollImpressionState: NestedScrollImpressionState,
    private val masterConfigMatchHelper: MasterConfigMatchHelper,
    val dispatcher: CoroutineDispatchersProvider
) : ViewModel() {

    abstract fun getRequestType(): ContentRequestType

    /**
     * Starts as Idle and is written only inside this class, from the channel observer,
     * populateScreen, the error helpers and publishSuccess.
     */
    private val _uiState = MutableStateFlow<UIState<List<ScreenListItem>>>(UIState.Idle)
    val uiState: StateFlow<UIState<List<ScreenListItem>>> = _uiState.asStateFlow()
    val currentUiState get() = _uiState.value

    /**
     * No replay is configured, so a scroll request emitted while nothing collects is lost rather
     * than delivered later.
     */
    private val _scrollScreenTOTop = MutableSharedFlow<Boolean>()
    val scrollScreenTOTop = _scrollScreenTOTop.asSharedFlow()

    var screenJob: Job? = null
    /**
     * Set by initAndFetch; loadContentIfNeeded reads it, so it throws if called before
     * initAndFetch has run.
     */
    lateinit var feedCmsId: String

    /**
     * Shared by the launches in populateScreen and populateProfileAdsBadge, so a failure while
     * building items is only logged and uiState keeps its previous value.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        logException(throwable)
    }

    private fun observeResponse() {
        viewModelScope.launch {
            // If the repository has no channel for this request type, the safe calls skip
            // collection and the coroutine finishes without observing anything.
            remoteContentFetchRepository.channels[getRequestType()]?.receiveAsFlow()?.collect { uiState ->
                when (uiState) {
                    is UIState.Success<*> -> populateFromResponse(uiState.value)
                    is UIState.Error -> showError()
                    is UIState.NetworkError -> showNetworkError()
                    is UIState.Loading -> if (this@BaseDynamicContentViewModel is WeekByWeekViewModel) {
                        _uiState.value = UIState.Loading()
                    }

                    else -> Logger.debug("Invalid", "State")
                }
            }
        }
    }


    /**
     * Both branches set the same Error state for every subclass.
     */
    private fun showError() {
        when (this@BaseDynamicContentViewModel) {
            is WeekByWeekViewModel -> _uiState.value = UIState.Error()
            else -> _uiState.value = UIState.Error()
        }
    }

    fun showNetworkError() {
        when (this@BaseDynamicContentViewModel) {
            is WeekByWeekViewModel -> _uiState.value = UIState.NetworkError()
            else -> _uiState.value = UIState.NetworkError()
        }
    }


    /** Returns the CMS id of this screen's feed. */
    abstract fun resolveFeedCmsId(): String

    /** Populates the screen if the response is feed content. */
    fun populateFromResponse(response: Any?) {
        // Anything that is not FeedScreenContent, including null, becomes null here, which makes
        // populateScreen publish Error.
        populateScreen(response as? FeedScreenContent)
    }

    abstract fun setHeaderImage(imageData: ImageData)

    abstract fun onMediaCardClick(
        destinationCMSId: String,
        columnPosition: Int,
        rowPosition: Int,
        publishedVersion: String,
        carouselTitle: String,
        isContentPremium: Boolean
    )

    abstract fun sendImpressions(screenItems: List<ScreenListItem>, visibleItemsIndexList: Map<Int, List<Int>?>)


    /** Builds the list items for a carousel row. */
    abstract fun buildRowItems(
        row: MediaCarouselContent,
        rowType: ScreenListItemType
    ): List<ScreenListItem>

    /**
     * Resolves the feed CMS id and fetches or populates the feed.
     */
    fun initAndFetch(requestType: ContentRequestType) {
        // The id is stored before fetching so that later calls such as loadContentIfNeeded can
        // reuse it.
        feedCmsId = resolveFeedCmsId()
        fetchOrPopulateFeedData(requestType, feedCmsId)
    }

    /**
     * Starts observing repository responses, then resolves the feed id and fetches.
     */
    fun startObservingAndFetch(requestType: ContentRequestType) {
        // The collector is set up before the fetch starts, because a background fetch delivers its
        // result only through the observed channel.
        observeResponse()
        initAndFetch(requestType)
    }

    /**
     * Fetches the feed in the background if the repository requires it,
     * otherwise populates the screen from the cached content.
     */
    fun fetchOrPopulateFeedData(
        requestType: ContentRequestType,
        contentFeedCMSId: String
    ) {
        viewModelScope.launch {
            // When the repository reports that a fetch is needed, the background fetch uses this
            // ViewModel's getRequestType() rather than the requestType argument.
            if (remoteContentFetchRepository.fetchIfNeeded(
                    cmsId = contentFeedCMSId,
                    type = requestType
                )
            ) {
                // The fetched response arrives through the observed channel
                remoteContentFetchRepository.contentFetchInBackground(
                    feedCMSId = contentFeedCMSId, requestType = getRequestType(), scope = viewModelScope
                )
            } else {
                // Cached content is passed straight to populateFromResponse, skipping the channel.
                val cmsContent =
                    remoteContentFetchRepository.getCmsContent(
                        cmsId = contentFeedCMSId,
                        requestType = requestType
                    )
                populateFromResponse(cmsContent)
            }
        }
    }

    fun populateScreen(feedScreenContent: FeedScreenContent?) {
        // Items are built on the Default dispatcher; assigning the StateFlow value from there is
        // allowed because StateFlow is thread-safe.
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            val items: MutableList<ScreenListItem> = mutableListOf()
            // The toolbar is always the first item, so even a feed with no rows yields a Success
            // list of one item.
            items.add(buildToolbarItem())

            // A null feed or null rows publishes Error; row types matching none of the branches
            // are skipped.
            feedScreenContent?.rows?.let { rows ->
                rows.forEach { row ->
                    when (row.rowType) {
                        ScreenListItemType.Subscription.toString() -> {
                            if (!iapAndSubscriptionUtils.isPurchasedOrForced()) {
                                // The card is added only for users who have neither purchased nor
                                // been forced into premium access.
                                buildUnlimitedAccessCard().takeIf { items.add(it) }
                            }
                        }

                        ScreenListItemType.Tools.toString() ->
                            items.add(buildToolsCarousel(row))

                        ScreenListItemType.Topic.toString() ->
                            items.addAll(buildRowItems(row, ScreenListItemType.Topic))

                        ScreenListItemType.Album.toString() ->
                            items.addAll(buildRowItems(row, ScreenListItemType.Album))

                        ScreenListItemType.WeekByWeek.toString(), -> {
                            val week = pregnancyWeekMonthUtils.currentWeekNumber
                            // The row is copied so the filtering does not alter the carousel list
                            // held in the original response.
                            val newCopy = row.copy()
                            // The week is capped at 42, and cards before it are dropped. For
                            // example, week 10 keeps indices 9 and up, so the first nine cards go;
                            // week 45 is treated as 42 and keeps from index 41; week 0 or below
                            // keeps every card.
                            val weekInWeekByWeek = if (week > 42) 42 else week
                            // Keep only the cards from the current week on
                            newCopy.carouselCards = ArrayList(
                                newCopy.carouselCards.filterIndexed { index, _ -> index >= weekInWeekByWeek - 1 }
                            )
                            items.addAll(buildRowItems(newCopy, ScreenListItemType.WeekByWeek))
                        }

                        // SubTopic rows are built with the WeekByWeek item type.
                        ScreenListItemType.SubTopic.toString() ->
                            items.addAll(
                                buildRowItems(row, ScreenListItemType.WeekByWeek)
                            )
                    }
                }
                _uiState.value = UIState.Success(items)
            } ?: run {
                _uiState.value = UIState.Error()
            }
        }
    }

    /** Build the “Unlimited Access” card (purchase CTA). */
    open fun buildUnlimitedAccessCard(): UnlimitedAccessCardUIData =
        UnlimitedAccessCardUIData()

    /** Build the toolbar header item from current parent-specific data. */
    abstract fun buildToolbarItem(): ToolbarUIDataItem

    open fun buildToolsCarousel(responseRowItem: MediaCarouselContent): PremiumToolsCarouselData =
        PremiumToolsCarouselData()

    /**
     * Acts only when the stored feed id is empty. Premium screens then look up their id through
     * the master config, and other screens refetch with the stored id.
     */
    fun loadContentIfNeeded(requestType: ContentRequestType) {
        if (feedCmsId.isEmpty()) {
            when (this) {
                is PremiumScreenViewModel -> fetchWithMasterConfig(requestType = requestType)

                else -> fetchOrPopulateFeedData(
                    requestType = requestType,
                    contentFeedCMSId = feedCmsId
                )
            }
        }
    }

    /**
     * The callback runs only after the master config is available, and it fetches only when the
     * callback reports true. Premium screens use the premium CMS id and all others use the explore
     * id; feedCmsId itself is not updated.
     */
    fun fetchWithMasterConfig(requestType: ContentRequestType) {
        masterConfigMatchHelper.fetchMasterConfigIfNotFetched {
            if (it) {
                when (this) {
                    is PremiumScreenViewModel -> fetchOrPopulateFeedData(
                        requestType = requestType,
                        contentFeedCMSId = masterConfigMatchHelper.getPremiumCmsId()
                    )

                    else -> fetchOrPopulateFeedData(
                        requestType = requestType,
                        contentFeedCMSId = masterConfigMatchHelper.getExploreCmsId()
                    )
                }
            }
        }
    }

    /**
     * Smooth scrolling is the default; false asks the collector to jump instead.
     */
    fun scrollScreenToTop(isSmoothScroll: Boolean = true) {
        viewModelScope.launch {
            _scrollScreenTOTop.emit(isSmoothScroll)
        }
    }

    /**
     * Does nothing unless the screen is currently in Success. The state is read once when the
     * coroutine starts, and the rebuilt list comes from that snapshot, so items published between
     * this read and the ads callback are replaced.
     */
    fun populateProfileAdsBadge(
        profileBadgeAdsHelper: ProfileBadgeAdsHelper
    ) {
        viewModelScope.launch(dispatcher.io + exceptionHandler) {
            val screenItemsState = currentUiState
            if (screenItemsState is UIState.Success<*>) {
                // A fresh toolbar's data is copied and handed to the ads helper on the main
                // dispatcher, which fills it before calling back.
                val toolbar = buildToolbarItem().data.copy()
                withContext(dispatcher.main) {
                    profileBadgeAdsHelper.loadToolbarAds(
                        toolbar,
                        callback = {

                            val newItems =
                                ((screenItemsState as UIState.Success<*>).value as List<ScreenListItem>).toMutableList()
                            newItems.forEachIndexed { index, item ->
                                if (item.type == ScreenListItemType.Toolbar) {
                                    // Every Toolbar item in the list is replaced by a copy
                                    // carrying the updated toolbar data; other items keep their
                                    // positions.
                                    newItems[index] = (item as ToolbarUIDataItem).copy(toolbar)
                                }
                            }
                            publishSuccess(UIState.Success(newItems))
                        }
                    )
                }
            }
        }
    }

    /**
     * Replaces the whole list in one assignment, so collectors see either the old or the new list,
     * never a partial one.
     */
    fun publishSuccess(result: UIState.Success<List<ScreenListItem>>) {
        _uiState.value = result
    }
}
