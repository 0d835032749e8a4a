/*
 * Supplies premium carousel cards for a feed slot, either right away from a per-index cache or
 * later after a remote fetch. getData stores the caller's ObservableCardData, Sequence and
 * sequence number. It returns cached parsed cards when they exist and pregnancyWeekMonthUtils.c()
 * still matches the snapshot; otherwise it queues the card index and starts both a request and a
 * collector on the repository's result channel. When the channel reports success, each queued
 * index is fetched, parsed and pushed into ObservableCardData. Impressions reported by parsed
 * cards are debounced by one second and logged once per card index and column.
 */
package com.hp.pregnancy.lite.today.providers

import androidx.lifecycle.viewModelScope
import com.hp.pregnancy.compose.UIState
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.hp.pregnancy.dpfeedcomponent.dependency.BaseDataProvider
import com.hp.pregnancy.dpfeedcomponent.model.CardInfo
import com.hp.pregnancy.dpfeedcomponent.model.ObservableCardData
import com.hp.pregnancy.dpfeedcomponent.model.Sequence
import com.philips.hp.cms.model.premiumcontent.MediaCarouselContent
import com.philips.hp.cms.remote.contentfetch.ContentRequestType
import com.philips.uicomponent.composeui.model.MediaCardData
import com.philips.uicomponent.models.base.IndexedBaseCardModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.consumeAsFlow
import kotlin.coroutines.CoroutineContext
import org.joda.time.DateTime

class PremiumContentProvider @Inject constructor(
    private val remoteContentFetchRepository: RemoteContentFetchRepository,
    val adContentAnalyticsUtil: AdContentAnalyticsUtil,
    private val dynamicContentProviderUtils: DynamicContentProviderUtils,
    private val pregnancyWeekMonthUtils: PregnancyWeekMonthUtils
) : BaseDataProvider(), CoroutineScope {

    /**
     * Set only by getData, but populatePremiumCards reads it, so a fetch result handled before any
     * getData call would throw UninitializedPropertyAccessException.
     */
    lateinit var sequence: Sequence
    var observableCardData: ObservableCardData? = null

    /**
     * Coroutines launched directly by this class, for response collection and impression logging,
     * run in this MainScope.
     */
    private val coroutineScope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    private var responseJob: Job? = null
    private var impressionJob: Job? = null
    /**
     * Values are 1-based columns already logged, kept for the provider's lifetime, so each column
     * is reported at most once per index.
     */
    private val impressionSetsByIndex = mutableMapOf<Int, MutableList<Int>>() // Column impression per card index

    private val contentIdsByIndex = hashMapOf<Int, String?>()
    /**
     * Snapshot that getData compares with the current c() value to decide whether cached content
     * may be reused.
     */
    private var cachedWeek: Int = pregnancyWeekMonthUtils.c()
    private val pendingIndices = ArrayList<Int>()
    private val contentByIndex: HashMap<Int, MediaCarouselContent> = hashMapOf()
    /**
     * Stays -1 until getData supplies the caller's value; populatePremiumCards passes it to the
     * parser.
     */
    private var sequenceNumber: Int = -1

    /**
     * Keeps contentIdsByIndex and impression history; only cached content and queued indices are
     * dropped.
     */
    fun resetCaches() {
        contentByIndex.clear()
        pendingIndices.clear()
    }

    /**
     * Indices are not removed from pendingIndices here, so every later success signal fetches all
     * still-queued indices again.
     */
    private suspend fun fetchPendingContent() {
        for (index in pendingIndices) {
            val contentId = contentIdsByIndex[index] ?: continue
            val response = remoteContentFetchRepository.h(
                contentId,
                ContentRequestType.TODAY_FEED_PREMIUM
            ) as MediaCarouselContent?

            response?.let { populatePremiumCards(it, index) }
        }
    }

    /**
     * Creating the list only when absent lets the later ?.add calls always find a target.
     */
    private fun ensureImpressionList(index: Int, impressionSet: MutableMap<Int, MutableList<Int>>) {
        if (!impressionSet.containsKey(index)) {
            impressionSet[index] = mutableListOf()
        }
    }

    private fun isImpressed(
        impressionSet: Map<Int, MutableList<Int>>,
        index: Int,
        indexImpressed: Int
    ): Boolean {
        // False when the index has no list yet; otherwise true only if that column is already
        // recorded.
        return impressionSet.containsKey(index) && impressionSet[index]?.contains(indexImpressed) ?: false
    }

    private fun observeResponse() {
        responseJob = launch {
            val resultChannel = remoteContentFetchRepository.i()[ContentRequestType.TODAY_FEED_PREMIUM]
            resultChannel?.consumeAsFlow()?.collect { uiState ->
                viewModelScope.launch {
                    when (uiState) {
                        is UIState.Success<*> -> fetchPendingContent()
                        is UIState.Error -> adContentAnalyticsUtil.m("Series") // Content loading error
                        else -> {
                            Logger.a("PremiumContentProvider", "Invalid state")
                        }
                    }
                }
            }
        }
    }

    /**
     * The pair holds the card index, then the 0-based impressed positions and the card data list.
     * Cancelling the previous job before the delay means only the last report within a second is
     * logged: reports at 0 ms and 400 ms log only the second one, at about 1400 ms.
     */
    private fun onMediaItemsImpressed(cardsImpressed: Pair<Int, Pair<List<Int>, List<MediaCardData>>>) {
        impressionJob?.cancel()
        impressionJob = launch {
            delay(1000)
            // Reports for indices that never had a content ID stored by getData are ignored.
            if (contentIdsByIndex.keys.contains(cardsImpressed.first)) {
                val index = cardsImpressed.first
                val contentId = contentIdsByIndex[index]
                val impressionList = cardsImpressed.second.first
                val mediaCardContentList = cardsImpressed.second.second
                ensureImpressionList(index, impressionSetsByIndex)
                impressionList.forEach { indexImpressed ->
                    val mediaCardContent = mediaCardContentList[indexImpressed]
                    val colImpressed = indexImpressed+1 // 1 based index
                    // Example: positions [0, 2] become columns 1 and 3; a repeated report of
                    // position 0 finds column 1 already recorded and sends nothing.
                    if (!isImpressed(impressionSetsByIndex, index, colImpressed)) {
                        impressionSetsByIndex[index]?.add(colImpressed)
                        val analyticsMap = arrayOf(
                            "Type", "Feature", "CMS ID",
                            "Published Version", "Horizontal Position",
                            "Vertical Position", "Feed Rank"
                        )

                        // Values line up one-to-one with the keys above; vertical position and
                        // feed rank both come from the first card, and a missing content ID is
                        // sent as an empty string.
                        val analyticsData = arrayOf(
                            "Content", "Series", contentId ?: "",
                            mediaCardContent.o(), colImpressed.toString(), mediaCardContentList[0].d(),
                            mediaCardContentList[0].d()
                        )

                        adContentAnalyticsUtil.g(
                            "Premium",
                            "Viewable Impression",
                            analyticsMap,
                            analyticsData
                        )
                    }
                }
            }
        }
    }

    private fun populatePremiumCards(content: MediaCarouselContent, index: Int) {
        // Clearing first leaves only this index cached, so a later getData hit is possible for
        // this index alone.
        contentByIndex.clear()
        contentByIndex[index] = content
        val parsedMediaCards = dynamicContentProviderUtils.d(
            content,
            sequenceNumber,
            index,
            sequence,
            "PREMIUM",
            ::onMediaItemsImpressed
        )
        publishCards(parsedMediaCards, sequence)
    }

    /**
     * Only the first parsed model is published, and the CardInfo is built from that model's own
     * index and sequence number rather than from the provider's fields.
     */
    private fun publishCards(parsedMediaCards: List<IndexedBaseCardModel>?, sequence: Sequence) {
        if (!parsedMediaCards.isNullOrEmpty()) {
            val cardModel = parsedMediaCards[0]
            val cardIndex = cardModel.I()
            val sequenceNumber = cardModel.H()
            val cardInfo = CardInfo(
                mutableListOf(cardModel),
                cardIndex,
                sequenceNumber
            )
            // The update is sent only when g does not return true; a null observableCardData sends
            // nothing.
            val isCardSequenceChanged = observableCardData?.g(sequence, cardIndex) == true
            if (!isCardSequenceChanged) {
                observableCardData?.m(
                    cardInfo,
                    ObservableCardData.UpdateType.Asynchronous
                )
            }
            responseJob = null
        }
    }

    /**
     * Returns cards synchronously only on a cache hit with an unchanged c() value; otherwise it
     * returns an empty list and, if the sequence carries a non-empty card ID, starts the
     * asynchronous path.
     */
    override fun getData(
        referenceDate: DateTime,
        observableCardData: ObservableCardData,
        sequence: Sequence,
        sequenceNumber: Int,
        cardIndex: Int
    ): List<IndexedBaseCardModel> {
        this.observableCardData = observableCardData
        this.sequence = sequence
        this.sequenceNumber = sequenceNumber
        val content = contentByIndex[cardIndex]
        if (content != null && cachedWeek == pregnancyWeekMonthUtils.c()) {
            return dynamicContentProviderUtils.d(
                content,
                sequenceNumber,
                cardIndex,
                sequence,
                "PREMIUM",
                ::onMediaItemsImpressed
            )
        } else if (cachedWeek != pregnancyWeekMonthUtils.c()) {// reset pending requests on week change
            // Cached entries are not removed here; this call still falls through to a fresh
            // request below.
            cachedWeek = pregnancyWeekMonthUtils.c()
            pendingIndices.clear()
        }
        val contentId = sequence.cardData?.id
        // A null or empty ID queues nothing, so the slot stays empty.
        if (!contentId.isNullOrEmpty()) {
            contentIdsByIndex[cardIndex] = contentId
            pendingIndices.add(cardIndex)
            observeResponse()
            // observeResponse is called first, so a collector is already launched when the request
            // goes out.
            remoteContentFetchRepository.e(
                contentId,
                ContentRequestType.TODAY_FEED_PREMIUM,
                null
            )
        }
        return emptyList() // Parsed data will be published via ObservableCardData on load completion
    }

    companion object
}
