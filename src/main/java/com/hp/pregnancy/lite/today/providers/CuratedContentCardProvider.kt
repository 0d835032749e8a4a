/*
 * Feeds the Today curated media carousel. getData returns cards built from content already cached
 * for that card index in the current week. Otherwise it records the sequence's list id, starts
 * collectors on the repository's response channels and requests the curated list, returning
 * nothing for now. When the list arrives as a JSON string, loadCurrentWeekCmsIds picks this week's
 * content id and requests it, and the resulting MediaCarouselContent is turned into cards and
 * pushed into ObservableCardData asynchronously. Video taps request details through the same
 * channels, and each card position's impression is tracked once.
 */
package com.hp.pregnancy.lite.today.providers

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.hp.pregnancy.compose.UIState
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository
import com.hp.pregnancy.util.ErrorDialogUtil
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.hp.pregnancy.util.logException
import com.hp.pregnancy.dpfeedcomponent.dependency.BaseDataProvider
import com.hp.pregnancy.dpfeedcomponent.model.CardInfo
import com.hp.pregnancy.dpfeedcomponent.model.ObservableCardData
import com.hp.pregnancy.dpfeedcomponent.model.Sequence
import com.philips.hp.cms.model.premiumcontent.MediaCarouselContent
import com.philips.hp.cms.model.premiumcontent.MediaCarouselItemContent
import com.philips.hp.cms.remote.contentfetch.ContentRequestType
import com.philips.uicomponent.composeui.model.MediaCardData
import com.philips.uicomponent.models.base.IndexedBaseCardModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.json.JSONObject

class CuratedContentCardProvider @Inject constructor(
    private val contentRepository: RemoteContentFetchRepository,
    private val adAnalytics: AdContentAnalyticsUtil,
    private val pregnancyWeekMonthUtils: PregnancyWeekMonthUtils,
    private val dynamicContentUtils: DynamicContentProviderUtils,
    private val activity: AppCompatActivity,
    private val errorDialogUtil: ErrorDialogUtil
) : BaseDataProvider(), CoroutineScope {
    companion object {
        private const val TAG = "PremiumContentProvider"
    }
    /**
     * Saved from the latest getData call and used later to push asynchronously built cards.
     */
    private var observableCardData: ObservableCardData? = null
    /**
     * The pending impression job, replaced on each impression callback.
     */
    private var impressionJob: Job? = null
    /**
     * Set by getData or setSequence. The response handlers read it, so it must be set before any
     * response is handled.
     */
    private lateinit var sequence: Sequence
    private val scope = MainScope()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Feed position from the latest getData call, passed on when cards are built from a response.
     */
    private var sequenceNumber: Int = -1
    private val lifecycleScope = ProcessLifecycleOwner.get().lifecycleScope
    /**
     * The week number seen when the caches were last valid. A different current week clears them
     * in getData.
     */
    private var currentWeek = 0
    /**
     * Maps each card index to the curated list CMS id from that index's sequence.
     */
    private var cmsIdsByIndex: HashMap<Int, String> = HashMap()
    /**
     * Maps each card index to this week's content id. An index is kept only when its cached list
     * response contains that id.
     */
    private var curatedCmsIds: HashMap<Int, String> = HashMap()
    /**
     * Maps each card index to its loaded carousel content, used to rebuild cards without fetching.
     */
    private var cardContentByIndex: HashMap<Int, MediaCarouselContent> = HashMap()
    /**
     * CMS id of the video whose details were last requested. While it is non-empty, an error shows
     * a dialog instead of a content-unavailable event.
     */
    private var pendingDestinationId = ""
    /**
     * Maps each card index to the 1-based carousel positions already reported as impressed.
     */
    private var impressedCards: MutableMap<Int, MutableList<Int>> = mutableMapOf()

    init {
        currentWeek = pregnancyWeekMonthUtils.currentWeekNumber
    }

    /**
     * Drops loaded content and week id matches but keeps cmsIdsByIndex, so the next getData for an
     * index refetches its content.
     */
    fun clearCaches() {
        cardContentByIndex.clear()
        curatedCmsIds.clear()
    }
    /**
     * Weeks above 42 are clamped, so week 45 reads the array under Week42, and the first entry is
     * taken as this week's id. A missing key or non-JSON input throws from org.json, which the
     * response handler catches and logs. Each index whose cached list text contains that id is
     * marked as curated, then the week content is requested.
     */
    fun loadCurrentWeekCmsIds(rawJSON: String) {
         val currentWeekCMSID: String
         val weekNumber = pregnancyWeekMonthUtils.getPregnancyWeek().run {
            if (this > 42) 42 else this
        }
        JSONObject(rawJSON)
            .getJSONArray("Week$weekNumber")
            .getString(0)
            .let {
                currentWeekCMSID = it
            }

        cmsIdsByIndex.forEach { (key, value) ->
            val cmsID = contentRepository.getCachedResponse(value, ContentRequestType.TODAY_FEED_CURATED_LIST) as String?
            cmsID?.contains(currentWeekCMSID)?.let { contains ->
                if (contains) {
                    curatedCmsIds[key] = currentWeekCMSID
                }
            }
        }
        contentRepository.fetchContent(currentWeekCMSID, ContentRequestType.TODAY_FEED_CURATED, null)
    }

    /**
     * Cached cards are returned only while the week is unchanged; a changed week clears all three
     * maps before refetching. Every other path returns an empty list, and cards for a non-empty
     * sequence id arrive later through updateCuratedCards.
     */
    override fun getData(
        referenceDate: DateTime,
        observableCardData: ObservableCardData,
        sequence: Sequence,
        positionAfterDiscard: Int,
        index: Int
    ): List<Any> {
        this.observableCardData = observableCardData
        this.sequence = sequence
        this.sequenceNumber = positionAfterDiscard
        try {
            if (cardContentByIndex[index] != null && currentWeek == pregnancyWeekMonthUtils.currentWeekNumber) {
                return dynamicContentUtils.createMediaCards(
                    cardContentByIndex[index] as MediaCarouselContent,
                    positionAfterDiscard,
                    index,
                    sequence,
                    "Today_Media_Card_Large",
                    ::onMediaItemsImpressed,
                    ::onVideoCardClicked,
                    curatedCmsIds[index] ?: ""
                )
            } else if (currentWeek != pregnancyWeekMonthUtils.currentWeekNumber) {
                currentWeek = pregnancyWeekMonthUtils.currentWeekNumber
                curatedCmsIds.clear()
                cmsIdsByIndex.clear()
                cardContentByIndex.clear()
            }
            sequence.cardData?.id?.let {
                if (it.isNotEmpty()) {
                    cmsIdsByIndex[index] = it
                    observeResponses()
                    contentRepository.fetchContent(it, ContentRequestType.TODAY_FEED_CURATED_LIST, null)
                }
            }
            return emptyList()
        } catch (ex: Exception) {
            ex.logException()
        }
        return emptyList()
    }

    /**
     * Starts one collector per request type. All three route to handleUiState with the latest
     * sequence number and sequence, and the curated list stream drops consecutive equal states.
     */
    private fun observeResponses() {
        launch {
            contentRepository.getResponseChannels()[ContentRequestType.TODAY_FEED_CURATED_LIST]
                ?.consumeAsFlow()
                ?.distinctUntilChanged()
                ?.collect { uiState ->
                    handleUiState(uiState, sequenceNumber, sequence)
                }
        }

        launch {
            contentRepository.getResponseChannels()[ContentRequestType.TODAY_FEED_CURATED]
                ?.consumeAsFlow()
                ?.collect { uiState ->
                    handleUiState(uiState, sequenceNumber, sequence)
                }
        }

        launch {
            contentRepository.getResponseChannels()[ContentRequestType.VIDEO_DETAILS]
                ?.consumeAsFlow()
                ?.collect { uiState ->
                    handleUiState(uiState, sequenceNumber, sequence)
                }
        }
    }

    /**
     * Progress is hidden for every state, including errors and unknown ones. An error while a
     * video request is pending shows the repository's error message for that id and clears the id.
     * Any other error is reported as unavailable carousel content.
     */
    private fun handleUiState(
        uiState: UIState<*>,
        sequenceNumber: Int,
        sequence: Sequence
    ) {
        showHideProgress(false)
        try {
            when (uiState) {
                is UIState.Success<*> -> {
                    handleSuccessState(uiState.data, sequenceNumber, sequence)
                }

                is UIState.Error -> {
                    if (pendingDestinationId.isNotEmpty()) {
                        errorDialogUtil.showErrorDialog(
                            activity,
                            contentRepository.getErrorMessage(pendingDestinationId)
                        )
                        pendingDestinationId = ""
                    } else {
                        adAnalytics.trackContentUnavailable("TodayArticleCarousel")
                    }
                }

                else -> {
                    Logger.debug(TAG, "Invalid state")
                }
            }
        } catch (ex: Exception) {
            ex.logException()
        }
    }

    /**
     * Dispatches by payload type: a String is the curated list JSON, MediaCarouselContent is week
     * content, and MediaCarouselItemContent is video details. For week content the payload itself
     * is not used; every curated index reloads its own cached response.
     */
    private fun handleSuccessState(
        result: Any?,
        sequenceNumber: Int,
        sequence: Sequence
    ) {
        result?.let {
            when (it) {
                is String -> {
                    loadCurrentWeekCmsIds(it)
                }

                is MediaCarouselContent -> {
                    curatedCmsIds.forEach { (k, v) ->
                        viewModelScope.launch {
                            contentRepository.getCachedResponse(v, ContentRequestType.TODAY_FEED_CURATED)?.let { value ->
                                populateCuratedCards(value as? MediaCarouselContent, k,sequenceNumber,sequence,v)
                            }
                        }
                    }
                }

                is MediaCarouselItemContent -> {
                    handleMediaItemContent(it)
                }

                else -> {
                    Logger.debug(TAG, "Invalid state")
                }
            }
        }
    }

    /**
     * A null content is ignored. Otherwise the content is cached for the index before the cards
     * are built and pushed, so a later getData can return them directly.
     */
    private fun populateCuratedCards(curatedMediaCarouselContent: MediaCarouselContent?, cardIndex: Int,
                                     sequenceNumber: Int, sequence: Sequence,
                                     parentCMSID: String
                                     ) {
        if (curatedMediaCarouselContent != null) {
            cardContentByIndex[cardIndex] = curatedMediaCarouselContent
            val curatedCardList =
                dynamicContentUtils.createMediaCards(
                    curatedMediaCarouselContent,
                    sequenceNumber,
                    cardIndex,
                    sequence,
                    "Today_Media_Card_Large",
                    ::onMediaItemsImpressed,
                    ::onVideoCardClicked,
                    parentCMSID
                )
            updateCuratedCards(curatedCardList, sequence)
        }
    }
    /**
     * Opens the item with the id of the pending request, then clears the id so a later error is
     * not tied to this video.
     */
    fun handleMediaItemContent(value: Any?) {
        showHideProgress(false)
        dynamicContentUtils.openMediaItem(value as MediaCarouselItemContent, pendingDestinationId)
        pendingDestinationId = ""
    }

    fun setSequence(sequence: Sequence) {
        this.sequence = sequence
    }

    fun getSequence(): Sequence {
        return this.sequence
    }

    /**
     * The first element must be an IndexedBaseCardModel; its sequence number and index locate the
     * feed slot. The update is skipped if that slot was discarded or if no observable data was
     * saved.
     */
    private fun updateCuratedCards(
        carouselList: List<Any>?,
        sequence: Sequence
    ) {
        if (!carouselList.isNullOrEmpty()) {
            val firstItem = carouselList[0] as IndexedBaseCardModel
            val info = CardInfo(
                carouselList,
                firstItem.sequenceNumber,
                firstItem.cardIndex
            )
            observableCardData?.let { data ->
                if (!data.isDiscarded(
                        sequence,
                        firstItem.sequenceNumber
                    )
                ) {
                    data.updateCard(
                        info,
                        ObservableCardData.UpdateType.Asynchronous
                    )
                }
            }
        }
    }

    fun getAdContentAnalyticsUtil(): AdContentAnalyticsUtil {
        return adAnalytics
    }

    /**
     * A null destination is stored and requested as an empty string. Progress is shown here and
     * hidden by handleUiState when any response arrives.
     */
    private fun loadVideoDetails(destinationId: String?) {
        pendingDestinationId = destinationId ?: ""
        showHideProgress(true)
        contentRepository.fetchContent(
            destinationId ?: "",
            ContentRequestType.VIDEO_DETAILS,
            lifecycleScope
        )
    }

    /**
     * The click is tracked before any check, with index + 1 as the horizontal position. Locked
     * content opens the premium screen. Content that needs a warning shows a dialog whose positive
     * action loads the video, and all other content loads at once.
     */
    fun onVideoCardClicked(mediaCardData: MediaCardData, index: Int) {
        dynamicContentUtils.onCardSelected(mediaCardData.contentType)
        adAnalytics.trackEvent(
            "Navigation",
            "Clicked",
            arrayOf(
                "Row Type",
                "CMS ID",
                "Published Version",
                "Horizontal Position",
                "Vertical Position",
                "Feed Rank"
            ),
            arrayOf(
                "TodayArticleCarousel",
                mediaCardData.cmsId,
                mediaCardData.publishedVersion,
                (index + 1).toString(),
                mediaCardData.toString(),
                mediaCardData.feedRank
            )
        )

        if (mediaCardData.isLocked) {
            dynamicContentUtils.showPremiumScreen()
            return
        } else if (contentRepository.shouldShowContentWarning(mediaCardData.cmsId)) {
            errorDialogUtil.showContentDialog(
                activity,
                "Content",
                onPositive = {
                    loadVideoDetails(mediaCardData.cmsId)
                },
                destinationId = mediaCardData.cmsId
            )
            return
        }

        loadVideoDetails(mediaCardData.cmsId)
    }

    /**
     * Creates an empty position list for the key if it is absent, so the later add through the
     * safe call has a list to add to.
     */
    private fun ensureImpressionList(key: Int, impressionSet: MutableMap<Int, MutableList<Int>>) {
        if (!impressionSet.containsKey(key)) {
            impressionSet[key] = mutableListOf()
        }
    }

    private fun isImpressed(
        impressionSet: Map<Int, List<Int>>,
        cardKey: Int,
        cardPosition: Int
    ): Boolean {
        return impressionSet[cardKey]?.contains(cardPosition) == true
    }

    /**
     * The pair holds the card index, then the newly visible 0-based positions and the card data
     * list. After the delay, only indexes registered in cmsIdsByIndex are handled. Position 0 is
     * recorded and reported as 1, and a position already in impressedCards for that index is not
     * reported again.
     */
    private fun onMediaItemsImpressed(cardsImpressed: Pair<Int, Pair<List<Int>?, List<MediaCardData>>>) {
        // Each call restarts the delay, so only the latest impressions are tracked.
        impressionJob?.cancel()
        impressionJob = launch {
            delay(1000)
            if (cmsIdsByIndex.keys.contains(cardsImpressed.first)) {
                val cmsID = cmsIdsByIndex[cardsImpressed.first]
                val newImpressions = cardsImpressed.second.first
                val dataList = cardsImpressed.second.second
                ensureImpressionList(cardsImpressed.first, impressedCards)
                newImpressions?.takeIf { it.isNotEmpty() }?.forEach { pos ->
                    val cardPosition = pos + 1
                    val cardData = dataList[pos]
                    val publishedVersion = cardData.publishedVersion
                    if (!isImpressed(impressedCards, cardsImpressed.first, cardPosition)) {
                        impressedCards[cardsImpressed.first]?.add(cardPosition)
                        getAdContentAnalyticsUtil().trackEvent(
                            "Navigation",
                            "Viewable Impression",
                            arrayOf(
                                "Row Type",
                                "CMS ID",
                                "Published Version",
                                "Horizontal Position",
                                "Vertical Position",
                                "Feed Rank"
                            ),
                            arrayOf(
                                "TodayArticleCarousel",
                                cmsID ?: "",
                                publishedVersion,
                                cardPosition.toString(),
                                dataList[0].feedRank,
                                dataList[0].feedRank
                            )
                        )
                    }
                }
            }
        }
    }


    /**
     * Emits on the process lifecycle scope. Because the backing flow is a StateFlow, emitting the
     * value it already holds notifies no collector.
     */
    fun showHideProgress(value: Boolean) {
        lifecycleScope.launch {
            _progressState.emit(value)
        }
    }

    private val _progressState = MutableStateFlow(false)
    val progressFlow = _progressState.asSharedFlow()
}
