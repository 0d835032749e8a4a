package com.hp.pregnancy.model

import com.hp.pregnancy.lite.onesignal.OneSignalEventsHandler
import com.hp.pregnancy.lite.onesignal.OneSignalOutcomes
import com.hp.pregnancy.util.handleException
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.philips.hp.components.dpads.impression.GamImpressionReporter
import com.philips.hp.components.dpads.models.AdCommon
import com.philips.uicomponent.composeui.model.MediaCardData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * CarouselAdsImpressionSender
 *
 * This singleton tracks carousel impressions to avoid double counting and sends
 * impression and viewable impression events for the cards of a carousel.
 *
 * Impression Event:
 *   - Sent once per carousel when there are positions to impress.
 *
 * Viewable Impression Event:
 *   - Sent once per carousel for the GAM card and once per visible advert position.
 */
object CarouselAdsImpressionSender {


    /**
     * This scope lives as long as the object; only pendingSendJob is ever cancelled.
     */
    private val impressionScope = CoroutineScope(Dispatchers.Default)
    // Track carousels whose GAM viewable impression has been sent
    private var viewableImpressionFlags = mutableMapOf<Int, Boolean>()
    /**
     * Maps a carousel number to the one-based positions whose viewable impression was already
     * sent.
     */
    private var impressedPositions = mutableMapOf<Int, MutableList<Int>>()
    private var pendingSendJob: Job? = null
    val oneSignalEventsHandler = OneSignalEventsHandler()

    // Track carousels whose impression event has been sent to avoid duplicates
    private var impressionFlags = mutableMapOf<Int, Boolean>()

    /**
     * Initializes the flag of a carousel with false if it is not present yet
     */
    private fun initFlag(carouselViewNumber: Int, map: MutableMap<Int, Boolean>) {
        if (!map.containsKey(carouselViewNumber)) {
            map[carouselViewNumber] = false
        }
    }

    /**
     * Initializes an empty list of impressed positions for a carousel if it is not present yet
     */
    private fun initPositionList(carouselViewNumber: Int, map: MutableMap<Int, MutableList<Int>>) {
        if (!map.containsKey(carouselViewNumber)) {
            map[carouselViewNumber] = mutableListOf()
        }
    }

    /**
     * An absent key and false both count as not set.
     */
    private fun isFlagSet(map: Map<Int, Boolean>, carouselViewNumber: Int): Boolean {
        return map.containsKey(carouselViewNumber) && map[carouselViewNumber] == true
    }

    /**
     * False when the carousel has no list yet.
     */
    private fun isPositionImpressed(
        map: Map<Int, List<Int>>, carouselViewNumber: Int, position: Int
    ): Boolean {
        return map.containsKey(carouselViewNumber) && map[carouselViewNumber]?.contains(position) == true
    }

    /**
     * Clears the impression flags of all carousels and drops the pending job reference
     */
    fun reset() {
        impressionFlags.clear()
        pendingSendJob = null
    }

    /**
     * Sends the impression event once per carousel and reports the GAM impression
     * when the video has not started
     */
    fun trackCardImpression(
        cardsToImpress: Pair<Int, Pair<List<Int>?, List<MediaCardData>>>, adCommon: AdCommon
    ) {
        val carouselNumber = cardsToImpress.first
        val visibleCardsPair = cardsToImpress.second
        val positionsToImpress = visibleCardsPair.first
        val mediaCardsInCarousel = visibleCardsPair.second

        initFlag(carouselNumber, impressionFlags)

        // A null list sends nothing. An empty list skips the event, but the OneSignal outcome is
        // still sent.
        if (positionsToImpress != null) {
            if (positionsToImpress.isNotEmpty() && !isFlagSet(
                    impressionFlags, carouselNumber
                )
            ) {
                // The flag is set before sending, so a repeat call for this carousel does not send
                // the event again.
                impressionFlags[carouselNumber] = true
                // The list of cards must not be empty, because the first card's feedRank is read.
                val impressionEvent =
                    createImpressionVariables(adCommon, mediaCardsInCarousel[0].feedRank)


                // The GAM impression is reported only when a wrapper exists and its video has not
                // started.
                if (adCommon.adWrapper != null && !adCommon.adWrapper?.videoStarted!!) {
                    adCommon.adWrapper?.customFormatAd?.let {
                        GamImpressionReporter.recordImpression(it)
                    }
                }

                val compactImpression = impressionEvent.buildImpressionEvent(
                    partnerName = adCommon.partnerName,
                    isViewStarted = adCommon.adWrapper?.videoStarted?.toString() ?: false.toString(),
                    action = AnalyticsAction.IMPRESSION
                )

                compactImpression.getEventId()
            }
            // This is sent on every call with a non-null list, even when the event above was
            // skipped.
            oneSignalEventsHandler.sendOutcome(OneSignalOutcomes.ADVERT_IMPRESSION)
        }
    }

    /**
     * Sends viewable impressions after a one second debounce
     */
    fun sendViewableImpressions(
        cardsToImpress: Pair<Int, Pair<List<Int>?, List<MediaCardData>>>, adCommon: AdCommon
    ) {

        // Cancel any previous pending debounce job
        pendingSendJob?.cancel()

        // Only the last call within one second is sent. For example, calls at 0, 400 and 900 ms
        // send once, at 1900 ms, with the 900 ms arguments. Earlier arguments are dropped.
        pendingSendJob = impressionScope.launch {
            // Debounce impression collection for 1 second
            delay(1000L)

            val carouselNumber = cardsToImpress.first
            val visibleCardsPair = cardsToImpress.second
            val positionsToSend = visibleCardsPair.first
            val mediaCardsInCarousel = visibleCardsPair.second

            initFlag(carouselNumber, viewableImpressionFlags)
            initPositionList(carouselNumber, impressedPositions)
            if (positionsToSend != null) {
                // The first exception stops all later positions in this batch. Positions already
                // marked stay marked.
                try {
                    if (positionsToSend.isNotEmpty()) {
                        // Send main GAM viewable impression once per carousel
                        if (!isFlagSet(
                                viewableImpressionFlags, carouselNumber
                            )
                        ) {
                            // The flag is set before sending, so a failing send is never retried
                            // for this carousel.
                            viewableImpressionFlags[carouselNumber] = true
                            sendViewableImpression(
                                adCommon,
                                list = mediaCardsInCarousel,
                                category = AnalyticsCategory.GAM
                            )
                        }

                        // Send impressions for visible Advert cards (positions +1)
                        positionsToSend.forEach { position ->
                            val cmsPosition = position + 1
                            // Position 0 is stored and reported as 1. Duplicates are checked on
                            // this shifted value.
                            if (!isPositionImpressed(
                                    impressedPositions, carouselNumber, cmsPosition
                                )
                            ) {
                                // Mark the advert position as viewable
                                impressedPositions[carouselNumber]?.add(cmsPosition)

                                // The position was marked before this call, so it is not retried
                                // if the call throws.
                                sendViewableImpression(
                                    adCommon,
                                    cmsPosition,
                                    mediaCardsInCarousel,
                                    AnalyticsCategory.ADVERT
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    handleException(e)
                }
            }
        }
    }

    /**
     * The default of -1 is only used for GAM, where no position parameters are set.
     */
    private fun sendViewableImpression(
        adCommon: AdCommon,
        position: Int = -1,
        list: List<MediaCardData>,
        category: AnalyticsCategory
    ) {
        // This needs a non-empty list; the first card's feedRank supplies the rank.
        val viewableImpressionEvent = createImpressionVariables(adCommon, list[0].feedRank).buildImpressionEvent(
            action = AnalyticsAction.VIEWABLE_IMPRESSION,
            category = category
        )
        if (category == AnalyticsCategory.ADVERT) {
            viewableImpressionEvent.setParameter(AnalyticsParam.HORIZONTAL_POSITION, position.toString())
                .setParameter(AnalyticsParam.VERTICAL_POSITION, list[0].feedRank)
        }
        viewableImpressionEvent.getEventId()

        oneSignalEventsHandler.sendOutcome(OneSignalOutcomes.ADVERT_VIEWABLE_IMPRESSION)
    }
}
