/*
 * Supplies cards for the Today media carousel and for PremiumContent sequences. buildCards returns
 * cards from content cached for the reference index while the day number is unchanged. Otherwise
 * it records the sequence's content id, starts collectors on four repository channels, requests
 * the content in the background and returns an empty list. Every response goes through
 * handleDataFlow: premium content is read back from the cache per premium index, curated responses
 * go from list JSON to this week's content id to MediaCarouselContent, and each built card list is
 * pushed into ObservableCardData. The latest buildCards call sets isPremiumContent, which decides
 * how later responses are handled.
 */
package com.hp.pregnancy.lite.today.providers

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.hp.pregnancy.compose.UIState
import com.hp.pregnancy.dpfeedcomponent.dependency.BaseDataProvider
import com.hp.pregnancy.dpfeedcomponent.model.CardInfo
import com.hp.pregnancy.dpfeedcomponent.model.ObservableCardData
import com.hp.pregnancy.dpfeedcomponent.model.Sequence
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository
import com.hp.pregnancy.util.ErrorDialogUtil
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.hp.pregnancy.util.logException
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.hp.cms.model.premiumcontent.MediaCarouselContent
import com.philips.hp.cms.model.premiumcontent.MediaCarouselItemContent
import com.philips.hp.cms.remote.contentfetch.ContentRequestType
import com.philips.uicomponent.composeui.model.MediaCardData
import com.philips.uicomponent.models.base.IndexedBaseCardModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.json.JSONObject
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

class DynamicCarouselContentProvider @Inject constructor(
    private val contentRepository: RemoteContentFetchRepository,
    private val analyticsUtil: AdContentAnalyticsUtil,
    private val weekMonthUtils: PregnancyWeekMonthUtils,
    private val contentProviderUtils: DynamicContentProviderUtils,
    private val activity: AppCompatActivity,
    private val errorDialogUtil: ErrorDialogUtil
) : BaseDataProvider(), DynamicContentProviderUtils.ImpressionDataProvider, CoroutineScope {

    private val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
    /**
     * The observable data from the latest buildCards call, which receives the asynchronous card
     * updates.
     */
    private var observableCardDataWeak: ObservableCardData? = null
    lateinit var sequence: Sequence
    /**
     * Set from the latest sequence name. It selects the card builder, feed type, request type and
     * error handling for all later responses.
     */
    private var isPremiumContent = false
    /**
     * Per-index impression lists, handed to contentProviderUtils through getImpressionLists.
     */
    private val cardMap: MutableMap<Int, MutableList<Int>> = LinkedHashMap()
    /**
     * Maps each card index to its sequence's content id, and is exposed as the impressed cards to
     * contentProviderUtils.
     */
    private val cardIndexToCMSMap = HashMap<Int, String>()
    /**
     * Holds currentDayNumber, so the caches are reset whenever the day number changes, not only
     * the week.
     */
    private var currentWeek = weekMonthUtils.currentDayNumber
    /**
     * Maps each card index to its loaded carousel content, used to rebuild cards without a fetch.
     */
    private val mediaCardListMap = HashMap<Int, MediaCarouselContent>()
    /**
     * Start position from the latest buildCards call, reused when cards are built from a response.
     */
    private var carouselPositionStart: Int = -1
    /**
     * Maps each card index to this week's curated content id, set only where the cached list text
     * contains that id.
     */
    private val cardIndexToWeekCMSMap = HashMap<Int, String>()
    private val lifeCycleScope = ProcessLifecycleOwner.get().lifecycleScope
    /**
     * Id of the video whose details were last requested. It is cleared after an error dialog or
     * once the player opens.
     */
    private var videoIdToBePlayed: String = ""
    private val showHideProgressMutableSharedFlow = MutableStateFlow(false)
    private val showHideProgressSharedFlow: SharedFlow<Boolean> = showHideProgressMutableSharedFlow.asSharedFlow()
    /**
     * Card indexes that came from PremiumContent sequences; populatePremiumVideoList walks them.
     */
    private val premiumContentCmsIdList = arrayListOf<Int>()
    /**
     * Premium sequences report PREMIUM, and curated ones report the large media card type.
     */
    override fun getFeedType(): String =
        if (isPremiumContent) "PREMIUM" else "Today_Media_Card_Large"

    companion object {}


    /**
     * Premium cards are built without a click handler or parent id; curated ones get
     * onVideoCardClicked and the week content id. Registering this as impressionDataProvider on
     * every call lets contentProviderUtils read the maps below. Any exception is logged and yields
     * an empty list.
     */
    override fun buildCards(
        referenceDate: DateTime,
        observableCardData: ObservableCardData,
        sequence: Sequence,
        carouselStartPosition: Int,
        referenceIndex: Int
    ): List<IndexedBaseCardModel> {
        observableCardDataWeak = observableCardData
        this.sequence = sequence
        isPremiumContent = sequence.cardName == "PremiumContent"
        carouselPositionStart = carouselStartPosition
        contentProviderUtils.impressionDataProvider = this

        try {
            if (mediaCardListMap[referenceIndex] != null && currentWeek == weekMonthUtils.currentDayNumber) {
                return if (isPremiumContent)
                    contentProviderUtils.createCarouselCards(
                        mediaCardListMap[referenceIndex] as MediaCarouselContent,
                        carouselStartPosition,
                        referenceIndex,
                        sequence
                    )
                else contentProviderUtils.createCarouselCards(
                    mediaCardListMap[referenceIndex] as MediaCarouselContent,
                    carouselStartPosition,
                    referenceIndex,
                    sequence,
                    this@DynamicCarouselContentProvider::onVideoCardClicked,
                    cardIndexToWeekCMSMap[referenceIndex] ?: ""
                )
            } else {
                // Runs before the new id is stored, so a day change clears the maps first.
                refreshAPICallsAfterAWeek()
                val contentId = sequence.cardData?.id
                if (!contentId.isNullOrEmpty()) {
                    cardIndexToCMSMap[referenceIndex] = contentId
                    if (isPremiumContent) premiumContentCmsIdList.add(referenceIndex)
                    observeChannelResponses()
                    contentRepository.contentFetchInBackground(
                        contentId,
                        if (isPremiumContent) ContentRequestType.TODAY_FEED_PREMIUM else ContentRequestType.TODAY_FEED_CURATED_LIST,
                        null
                    )
                }

            }
        } catch (exception: Exception) {
            logException(exception)
            return emptyList()
        }
        return emptyList()
    }

    /**
     * Clears loaded content, week ids and premium indexes but keeps cardIndexToCMSMap and the
     * impression lists. Impression data therefore survives, and the next buildCards refetches.
     */
    fun clearCMSData() {
        mediaCardListMap.clear()
        cardIndexToWeekCMSMap.clear()
        premiumContentCmsIdList.clear()

    }

    /**
     * Weeks above 42 use the Week42 entry, and the first id in that array is this week's content.
     * Each index whose cached list text contains the id is mapped to it, then the id is requested
     * in the background. Missing keys throw from org.json and are logged by handleDataFlow.
     */
    private fun createAWeekQuestionContentData(data: String) {
        val currentWeek = weekMonthUtils.currentWeekNumber
        val currentWeekNumber = if (currentWeek > 42) 42 else currentWeek
        val jsonObjectData = JSONObject(data)
        val weekQuestionData = jsonObjectData.getJSONArray("Week$currentWeekNumber").getString(0)
        for ((i, value) in cardIndexToCMSMap) {
            val videoData =
                contentRepository.getCmsContent(
                    value,
                    ContentRequestType.TODAY_FEED_CURATED_LIST
                ) as String?
            if (videoData != null && videoData.contains(weekQuestionData)) {
                cardIndexToWeekCMSMap[i] = weekQuestionData
            }
        }
        contentRepository.contentFetchInBackground(
            weekQuestionData,
            ContentRequestType.TODAY_FEED_CURATED,
            null
        )
    }

    val showHideProgressFlow get() = showHideProgressSharedFlow

    /**
     * Hides progress for every state. Errors on premium sequences are reported as series render
     * failures. Curated errors show a missing content dialog for a pending video, or otherwise a
     * carousel render failure.
     */
    private fun handleDataFlow(uiState: UIState<*>) {
        showHideProgress(false)
        try {
            when (uiState) {
                is UIState.Success<*> -> {
                    if (isPremiumContent)
                        populatePremiumVideoList()
                    else
                        handleCuratedSuccessData(uiState.value)
                }
                is UIState.Error -> {
                    if (isPremiumContent)
                        analyticsUtil.trackRenderFailed(AnalyticsValue.SERIES.rawValue)
                    else {
                        if (videoIdToBePlayed.isNotEmpty()) {
                            errorDialogUtil.showMissingContentDialog(
                                activity, contentRepository.getCmsFolderPath(videoIdToBePlayed)
                            )
                            videoIdToBePlayed = ""
                        } else analyticsUtil.trackRenderFailed(AnalyticsValue.TODAY_ARTICLE_CAROUSEL.rawValue)
                    }
                }
                else -> {
                    Logger.debug("PremiumContentProvider", "Invalid state")
                }
            }
        } catch (exception: Exception) {
            logException(exception)
        }
    }

    /**
     * Null payloads are ignored. For MediaCarouselContent the payload itself is not used; one
     * coroutine per week-content index reads that index's own cached response.
     */
    private fun handleCuratedSuccessData(data: Any?) {
        when {
            data == null -> {
                return
            }
            data is String -> {
                createAWeekQuestionContentData(data)
            }
            data is MediaCarouselContent -> {
                for ((i, value) in cardIndexToWeekCMSMap) {
                    viewModelScope.launch {
                        val curatedData =
                            contentRepository.getCmsContent(
                                value,
                                ContentRequestType.TODAY_FEED_CURATED
                            )
                        populateMediaList(
                            curatedData as? MediaCarouselContent?,
                            i, value
                        )
                    }
                }
            }
            data is MediaCarouselItemContent -> {
                handleMediaItemFetchInfo(data)
            }
            else -> {
                Logger.debug("PremiumContentProvider", "Invalid state")
            }
        }
    }

    /**
     * Ignores the payload and rebuilds every premium index from its cached premium response.
     * Indexes without a recorded id, or whose cache is null, are skipped.
     */
    private fun populatePremiumVideoList() {
        for (i in premiumContentCmsIdList) {
            val cmsId = cardIndexToCMSMap[i]
            if (cmsId != null) {
                val mediaCardListData =
                    contentRepository.getCmsContent(
                        cmsId,
                        ContentRequestType.TODAY_FEED_PREMIUM
                    )

                populateMediaList(
                    mediaCardListData as MediaCarouselContent?,
                    i,
                    cmsId
                )
            }

        }
    }

    /**
     * Opens the player with the id recorded by requestVideoDetails, then clears the id.
     */
    private fun handleMediaItemFetchInfo(mediaCarouselItemContent: MediaCarouselItemContent) {
        showHideProgress(false)
        contentProviderUtils.openVideoPayer(
            mediaCarouselItemContent,
            videoIdToBePlayed
        )
        videoIdToBePlayed = ""
    }

    override fun getImpressedCards(): HashMap<Int, String> {
        return cardIndexToCMSMap
    }

    override fun getImpressionLists(): MutableMap<Int, MutableList<Int>> {
        return cardMap
    }

    /**
     * Compares day numbers, and on a change drops all index maps so every card is fetched again.
     */
    private fun refreshAPICallsAfterAWeek() {
        if (currentWeek != weekMonthUtils.currentDayNumber) {
            currentWeek = weekMonthUtils.currentDayNumber
            cardIndexToWeekCMSMap.clear()
            cardIndexToCMSMap.clear()
            mediaCardListMap.clear()
        }
    }

    /**
     * Starts one collector per request type, all routed to handleDataFlow. Only the curated list
     * stream drops consecutive equal states.
     */
    private fun observeChannelResponses() {
        launch {
            val channel: Channel<UIState<*>>? =
                contentRepository.channels[ContentRequestType.TODAY_FEED_CURATED_LIST] as Channel<UIState<*>>?
            channel?.consumeAsFlow()?.distinctUntilChanged()?.collect {
                handleDataFlow(it)
            }
        }

        launch {
            val channel: Channel<UIState<*>>? =
                contentRepository.channels[ContentRequestType.TODAY_FEED_CURATED] as Channel<UIState<*>>?
            channel?.consumeAsFlow()?.collect {
                handleDataFlow(it)
            }
        }
        launch {
            val channel: Channel<UIState<*>>? =
                contentRepository.channels[ContentRequestType.VIDEO_DETAILS] as Channel<UIState<*>>?
            channel?.consumeAsFlow()?.collect {
                handleDataFlow(it)
            }
        }
        launch {
            val channel: Channel<UIState<*>>? =
                contentRepository.channels[ContentRequestType.TODAY_FEED_PREMIUM] as Channel<UIState<*>>?
            channel?.consumeAsFlow()?.collect {
                handleDataFlow(it)
            }
        }
    }

    /**
     * A null content is ignored. Otherwise the content is cached before the cards are published,
     * so the next buildCards for that index returns them directly.
     */
    private fun populateMediaList(
        mediaCarouselContent: MediaCarouselContent?,
        itemIndex: Int,
        parentId: String
    ) {
        if (mediaCarouselContent != null) {
            mediaCardListMap[itemIndex] = mediaCarouselContent
            publishCardUpdates(
                if (isPremiumContent)
                    contentProviderUtils.createCarouselCards(
                        mediaCarouselContent,
                        carouselPositionStart,
                        itemIndex,
                        sequence,
                    )
                else
                    contentProviderUtils.createCarouselCards(
                        mediaCarouselContent,
                        carouselPositionStart,
                        itemIndex,
                        sequence,
                        this@DynamicCarouselContentProvider::onVideoCardClicked,
                        parentId
                    ), sequence
            )
        }
    }

    /**
     * Emits on the process lifecycle scope into a StateFlow, so a repeated value does not notify
     * collectors again.
     */
    private fun showHideProgress(show: Boolean) {
        lifeCycleScope.launch {
            showHideProgressMutableSharedFlow.emit(show)
        }
    }

    /**
     * The values line up by position with argumentsArray; for example, index 2 becomes horizontal
     * position 3. Tracking happens before the access check. Free content, or premium content when
     * the purchase check passes, requests video details, and premium content without a purchase
     * does nothing more. A pending download shows a network error dialog whose retry requests the
     * details.
     */
    fun onVideoCardClicked(mediaCardData: MediaCardData, index: Int) {
        val eventValuesArray = Array(8) { "" }
        contentProviderUtils.parentCmsId = mediaCardData.parentCmsId
        val argumentsArray = arrayOf(
            AnalyticsParam.ROW_TYPE,
            AnalyticsParam.CMS_ID,
            AnalyticsParam.PUBLISHED_VERSION,
            AnalyticsParam.HORIZONTAL_POSITION,
            AnalyticsParam.VERTICAL_POSITION,
            AnalyticsParam.PARENT_CMS_ID,
            AnalyticsParam.FEED_RANK,
            AnalyticsParam.PREMIUM_CONTENT,
        )
        eventValuesArray[0] = AnalyticsValue.TODAY_ARTICLE_CAROUSEL.rawValue
        eventValuesArray[1] = mediaCardData.mediaCardId
        eventValuesArray[2] = mediaCardData.publishedVersion
        eventValuesArray[3] = (index + 1).toString()
        eventValuesArray[4] = mediaCardData.feedRank
        eventValuesArray[5] = mediaCardData.parentCmsId
        eventValuesArray[6] = mediaCardData.feedRank
        eventValuesArray[7] =
            contentProviderUtils.analyticsUtil.booleanToValue(mediaCardData.isContentPremium)
        analyticsUtil.sendEvent("547",
            AnalyticsCategory.NAVIGATION,
            AnalyticsAction.CLICKED,
            argumentsArray,
            eventValuesArray)
        if ((mediaCardData.isContentPremium && weekMonthUtils.inAppPurchaseAndSubscriptionUtils.isPurchasedOrForced()) || !mediaCardData.isContentPremium) {
            run {
                if (contentRepository.isDownloadPending(mediaCardData.mediaCardId)) {
                    errorDialogUtil.showNetworkErrorDialog(
                        activity,
                        AnalyticsValue.CONTENT,
                        onTryAgainSuccess = {
                            requestVideoDetails(mediaCardData.mediaCardId)
                        },
                        requestCmsId = mediaCardData.mediaCardId
                    )
                } else {
                    requestVideoDetails(mediaCardData.mediaCardId)
                }
            }
        }
    }

    /**
     * Records the id for the success and error handlers, shows progress and fetches on the process
     * lifecycle scope.
     */
    private fun requestVideoDetails(id: String) {
        videoIdToBePlayed = id
        showHideProgress(true)
        contentRepository.contentFetchInBackground(
            id,
            ContentRequestType.VIDEO_DETAILS, lifeCycleScope
        )
    }

    /**
     * The first card's uiCardIndex and sequence locate the feed slot. Nothing is pushed when
     * containsSequenceAt reports this sequence at that index, or when no observable data was
     * saved.
     */
    private fun publishCardUpdates(
        cardList: List<IndexedBaseCardModel>?,
        sequence: Sequence
    ) {
        if (!cardList.isNullOrEmpty()) {
            cardList[0].let {
                val cardIndex = it.uiCardIndex
                val sequenceData = it.sequence
                val cardInfo = CardInfo(
                    cardList,
                    cardIndex,
                    sequenceData
                )
                if (observableCardDataWeak?.containsSequenceAt(sequence, cardIndex) == true) return
                observableCardDataWeak?.updateCards(
                    cardInfo,
                    ObservableCardData.UpdateType.Asynchronous
                )
            }
        }
    }
}
