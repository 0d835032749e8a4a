/*
 * Builds the visible card list by walking each feed's days from the newest allowed day back to its
 * start, choosing which sequences appear, having card data providers build their cards and pushing
 * them into ObservableCardData. Every add helper returns the next free list index, and the caller
 * threads it into the next call. CardListIndexRegister is shared state: it is cleared per feed,
 * holds slots reserved for latest-till-impressed cards that are not yet enabled, and is read back
 * on the start day to fill them.
 */
package com.hp.pregnancy.dpfeedcomponent

import com.hp.pregnancy.dpfeedcomponent.dependency.ICardDataProvider
import com.hp.pregnancy.dpfeedcomponent.dependency.ICardsFeedDependency
import com.hp.pregnancy.dpfeedcomponent.model.CardImpressionData
import com.hp.pregnancy.dpfeedcomponent.model.CardInfo
import com.hp.pregnancy.dpfeedcomponent.model.CardSequence
import com.hp.pregnancy.dpfeedcomponent.model.ObservableCardData
import com.hp.pregnancy.dpfeedcomponent.model.Sequence
import com.hp.pregnancy.dpfeedcomponent.model.isAlwaysOccurrence
import com.hp.pregnancy.dpfeedcomponent.model.isLatestTillImpressed
import com.hp.pregnancy.dpfeedcomponent.model.resetCardIdIfMatches
import com.philips.uicomponent.models.CarouselCardModel
import com.philips.uicomponent.models.DynamicFeedImpressionDataModel
import com.philips.uicomponent.models.base.IndexedBaseCardModel
import java.lang.ref.WeakReference
import org.joda.time.DateTime
import org.joda.time.Days
import com.hp.pregnancy.dpfeedcomponent.model.CardData
import com.hp.pregnancy.dpfeedcomponent.utils.Utils
import kotlin.ranges.IntRange

class CardsSequenceManager(private var cardsFeedDependency: WeakReference<ICardsFeedDependency>?) {
    
    /**
     * Snapshot of the dependency's CardImpressionData entries. Each buildSequences call refreshes
     * it, and the selection and impression helpers read it.
     */
    private var impressionData: ArrayList<CardImpressionData> = ArrayList()
    
    /**
     * Feeds are handled in the given order, and each feed's days run from lastDayToDisplay down to
     * startDay, so newer days get lower list indexes. Example: current day 9, feed range 5..12 and
     * start day 1 give startDay 5 and lastDayToDisplay 9, so the days visited are 9, 8, 7, 6 and
     * 5.
     */
    fun buildSequences(reversedCardsFeed: List<CardSequence.CardsFeed>, cardObservableData: ObservableCardData) {
        val currentDayIndex = getDayIndex()
        cardObservableData.setCurrentPosition(currentDayIndex)
        // Falls back to the device clock once the dependency has been collected.
        val currentTime = cardsFeedDependency?.get()?.getNow() ?: DateTime.now()
        val startDayNumber = getStartDay()
        impressionData = ArrayList(cardsFeedDependency?.get()?.cardsList?.filterIsInstance<CardImpressionData>()
                ?: listOf())
        var cardListIndex = 0
        
        reversedCardsFeed.forEach { cardsFeed: CardSequence.CardsFeed ->
            val sequenceNumberRange = cardsFeed.sequenceNumberRange
            
            // A feed never starts before its own range start or before the global start day.
            val startDay = startDayNumber.coerceAtLeast(sequenceNumberRange.start)
            if (currentDayIndex < startDay) {
                return@forEach
            }
            
            val lastDayToDisplay = getLastDayToDisplay(currentDayIndex, sequenceNumberRange)
            
            cardsFeed.sequence.let { sequenceGroups ->
                val groupCount = sequenceGroups.size
                // The register is reset for each feed, so slots reserved by one feed are never
                // filled while building another.
                CardListIndexRegister.clear()
                // This happens when the feed's range ends before startDay.
                if (startDay > lastDayToDisplay) return@forEach
                for (sequenceNumber in lastDayToDisplay downTo startDay) {
                    
                    // Days map onto groups cyclically. For example, range start 10 with three
                    // groups puts day 14 at offset 4, which selects group 1. The feed must hold at
                    // least one group, since the modulo divides by its size.
                    val currentIndex = sequenceNumber - sequenceNumberRange.start
                    val sequencesInDay = sequenceGroups[currentIndex % groupCount]
                    // An empty start day is still processed, so that pending impressions and
                    // reserved slots are handled there.
                    if (sequencesInDay.isEmpty() && sequenceNumber != startDay) continue
                    
                    val sequences: List<Sequence>
                    // Only the current day gets the profile header and one selected sequence; its
                    // remaining sequences still go through the loop below. Past days keep only
                    // sequences that always occur or stay until impressed.
                    if (isCurrentDay(sequenceNumber) && sequencesInDay.isNotEmpty()) {
                        
                        val selectedSequence = selectSequence(sequencesInDay, sequenceNumber)
                        cardListIndex = addHeaderAndSequence(
                                selectedSequence,
                                sequencesInDay,
                                sequenceNumber,
                                cardListIndex,
                                cardObservableData,
                                currentTime
                        )
                        
                        sequences = sequencesInDay.withoutSequence(selectedSequence)
                    } else {
                        
                        sequences = sequencesInDay.filter { it.isAlwaysOccurrence() || it.isLatestTillImpressed() }
                    }
                    
                    for (sequence in sequences) {
                        // Skip sequences that are already displayed, unless they always occur.
                        if (!sequence.isAlwaysOccurrence() && cardObservableData.isFirstCardSequence(sequence)) {
                            continue
                        }
                        
                        // A sequence without a provider takes no list index.
                        val cardDataProvider = getCardDataProvider(sequence.cardName) ?: continue
                        
                        if (sequence.isLatestTillImpressed()) {
                            // Impressions recorded on this day for this card rebuild the cards
                            // seen then, one per distinct card name.
                            val impressionSequenceList = impressionData.findSequenceImpressions(
                                    sequence,
                                    sequenceNumber
                            )
                            if (impressionSequenceList.isNotEmpty()) {
                                for (impression in impressionSequenceList.distinctBy { it.cardName }) {
                                    val impressionSequence = impression.toSequence(
                                            occurrence = Occurrence.LatestTillImpressed
                                    )
                                    val impressionCardDataProvider = getCardDataProvider(impressionSequence.cardName)
                                    cardListIndex = addSequence(
                                            sequence = impressionSequence,
                                            sequenceNumber = sequenceNumber,
                                            position = cardListIndex,
                                            cardObservableData = cardObservableData,
                                            cardDataProvider = impressionCardDataProvider,
                                            now = currentTime,
                                            updateType = ObservableCardData.UpdateType.Asynchronous
                                    )
                                }
                            } else if (cardDataProvider.isCardEnabled(sequence.cardName)) {
                                // card is enabled - try to add sequence.
                                cardListIndex = addSequence(
                                        sequence = sequence,
                                        sequenceNumber = sequenceNumber,
                                        position = cardListIndex,
                                        cardObservableData = cardObservableData,
                                        cardDataProvider = cardDataProvider,
                                        now = currentTime,
                                        updateType = ObservableCardData.UpdateType.Asynchronous
                                )
                            } else {
                                // card list index has to be incremented to correctly add the sequence in list.
                                if (!CardListIndexRegister.isRegistered(sequence)) {
                                    // The current index is reserved, and advanced by one, so that
                                    // later cards keep their places; addSequencesInRange fills
                                    // this slot on the start day. A sequence is reserved at most
                                    // once per feed.
                                    CardListIndexRegister.register(
                                            sequence,
                                            SequenceMetadata(cardListIndex++, sequenceNumber)
                                    )
                                }
                            }
                        } else {
                            // All other occurrences use the default synchronous update.
                            cardListIndex = addSequence(
                                    sequence,
                                    sequenceNumber,
                                    cardListIndex,
                                    cardObservableData,
                                    cardDataProvider,
                                    currentTime
                            )
                        }
                    }
                    
                    // This day's impressions that the register does not hold as placeholders are
                    // appended after the day's sequences.
                    cardListIndex = addPendingImpressions(
                            sequenceNumber,
                            cardListIndex,
                            cardObservableData,
                            currentTime
                    )
                    
                    // startDay is the last day visited, so reserved slots are filled only after
                    // every day of the feed has been handled.
                    if (sequenceNumber == startDay) cardListIndex =
                            addSequencesInRange(
                                    startDay..lastDayToDisplay,
                                    cardListIndex,
                                    cardObservableData,
                                    currentTime
                            )
                }
            }
        }
    }
    
    /**
     * Each registered sequence in the range is added at its reserved index. Its day is that of its
     * first recorded impression in the range, or else the range's last day. The default metadata
     * covers a sequence without stored metadata by using the running index. Returns the index from
     * the last add, or startPosition when nothing is registered.
     */
    private fun addSequencesInRange(
            sequenceNumberRange: IntRange,
            startPosition: Int,
            cardObservableData: ObservableCardData,
            now: DateTime
    ): Int {
        var cardListIndex = startPosition
        CardListIndexRegister.getSequencesInRange(sequenceNumberRange).forEach { sequence ->
            val metaData = CardListIndexRegister.getMetadataOrDefault(
                    sequence,
                    SequenceMetadata(cardListIndex, sequenceNumberRange.last)
            )
            val sequenceImpressionIndex = impressionData.findImpressionIndexInRange(
                    sequence,
                    sequenceNumberRange
            )
            cardListIndex = addSequence(
                    sequence,
                    sequenceImpressionIndex,
                    metaData.cardListIndex,
                    cardObservableData,
                    getCardDataProvider(sequence.cardName),
                    now,
                    ObservableCardData.UpdateType.Asynchronous
            )
        }
        return cardListIndex
    }
    
    /**
     * Returns the next free index. Example: at position 4 the provider builds 3 cards and the
     * store's last card has uiCardIndex 4, so the result is max(4, 4) + 3 = 7. An empty build
     * still advances by one. With no provider or null cards, the result is max(last index or -1,
     * position) + 1, so an empty store at position 0 gives 1.
     */
    private fun addSequence(
            sequence: Sequence,
            sequenceNumber: Int,
            position: Int,
            cardObservableData: ObservableCardData,
            cardDataProvider: ICardDataProvider?,
            now: DateTime,
            updateType: ObservableCardData.UpdateType = ObservableCardData.UpdateType.Synchronous
    ): Int {
        sequence.resetCardIdIfMatches()
        val updatedPosition = -1
        if (null != cardDataProvider) {
            val cards = cardDataProvider.buildCards(
                    now,
                    cardObservableData,
                    sequence,
                    sequenceNumber,
                    position
            )?.filterIsInstance<IndexedBaseCardModel>()
            if (null != cards) {
                cards.forEach { card: IndexedBaseCardModel ->
                    card.sequence = sequenceNumber
                    // Every card built for one sequence shares the same uiCardIndex.
                    card.uiCardIndex = position
                    
                    // Sets impression data for card model if it is null.
                    if (card.impressionData == null) {
                        // When the sequence has no card data, the id and placement fall back to
                        // empty strings.
                        card.impressionData = DynamicFeedImpressionDataModel(
                                sequence.cardName,
                                sequenceNumber,
                                ArrayList(),
                                sequence.cardData?.id ?: "",
                                sequence.isLatestTillImpressed(),
                                sequence.cardData?.placementId ?: ""
                        )
                    }
                    registerImpression(card)
                }
                cardObservableData.updateCards(CardInfo(cards, position, position), updateType)
                // Next index follows the last card in the list, or the given position if that is further.
                val lastCard = cardObservableData.cards.lastOrNull()
                return (lastCard?.uiCardIndex ?: updatedPosition).coerceAtLeast(position) +
                        cards.size.coerceAtLeast(1)
            }
        }
        val lastCard = cardObservableData.cards.lastOrNull()
        return (lastCard?.uiCardIndex ?: updatedPosition).coerceAtLeast(position) + 1
    }
    
    /**
     * Returns null when the dependency has been collected, the facade is absent, or no provider
     * exists for the name.
     */
    private fun getCardDataProvider(cardName: String): ICardDataProvider? =
            cardsFeedDependency?.get()?.getCardDataProviderFacade()?.getProvider(cardName)
    
    private fun addSequenceForCard(
            sequence: Sequence,
            sequenceNumber: Int,
            position: Int,
            cardObservableData: ObservableCardData,
            cardName: String,
            now: DateTime
    ): Int {
        // When the facade reports a provider for cardName, the hero card placement provider is
        // used instead; otherwise the provider is the one named by cardName. If the result is
        // null, addSequence only advances the index, with a synchronous update.
        val cardsDependency = cardsFeedDependency?.get()
        val HERO_CARD_PLACEMENT = "HeroCardPlacement"
        var cardDataProvider: ICardDataProvider?
        if (cardsDependency?.getCardDataProviderFacade()?.isProviderAvailable(cardName) == true) {
            cardDataProvider = getCardDataProvider(HERO_CARD_PLACEMENT)
        } else {
            cardDataProvider = getCardDataProvider(cardName)
        }
        return addSequence(sequence, sequenceNumber, position, cardObservableData, cardDataProvider, now)
    }
    
    private fun addHeaderAndSequence(
            sequence: Sequence,
            sequenceList: List<Sequence>,
            sequenceNumber: Int,
            position: Int,
            cardObservableData: ObservableCardData,
            now: DateTime
    ): Int {
        // The header is added first at position, and the selected sequence is added at the index
        // it returns.
        val sequenceHeader = Sequence("ProfileIconHeaderCard")
        val uiCardIndex = addSequenceForCard(
                sequenceHeader,
                sequenceNumber,
                position,
                cardObservableData,
                "ProfileIconHeaderCard",
                now
        )
        // The selected sequence goes right after the header. Provider choice follows the selected
        // sequence's card name.
        return addSequenceForCard(
                sequence,
                sequenceNumber,
                uiCardIndex,
                cardObservableData,
                sequence.cardName,
                now
        )
    }
    
    /**
     * Only cards flagged as latest-till-impressed are recorded. A carousel is not recorded itself;
     * each child is checked against the same flag.
     */
    private fun registerImpression(model: IndexedBaseCardModel) {
        if (model.impressionData?.isLatestTillImpressed != true) return
        
        if (model is CarouselCardModel) {
            model.cardModels.forEach { indexedBaseCardModel -> registerImpression(indexedBaseCardModel) }
        } else {
            model.toImpressionData()?.let { CardListIndexRegister.onCardImpression(it) }
        }
    }
    
    private fun addPendingImpressions(
            sequenceNumber: Int,
            cardListIndex: Int,
            cardObservableData: ObservableCardData,
            now: DateTime
    ): Int {
        // Each pending impression advances the position by addSequence's result plus one, so by at
        // least two. Example: at position 5, one card is built and the last index is 5, so
        // addSequence returns 6 and the position becomes 7.
        var position = cardListIndex
        val unregisteredImpressions = impressionData.filterUnregisteredImpressions(
                sequenceNumber
        )
        // The lambda parameter shadows the impressionData field.
        unregisteredImpressions.forEach { impressionData ->
            val sequence = impressionData.toSequence(
                    occurrence = Occurrence.LatestTillImpressed
            )
            if (!CardListIndexRegister.isRegistered(sequence)) {
                val provider = getCardDataProvider(sequence.cardName)
                position = addSequence(
                        sequence,
                        sequenceNumber,
                        position,
                        cardObservableData,
                        provider,
                        now,
                        ObservableCardData.UpdateType.Asynchronous
                ) + 1
            }
        }
        return position
    }
    
    /**
     * Example: if getNow is one day before the device clock, the index is 2; if they are equal, it
     * is 1.
     */
    private fun getDayIndex(): Int = 1 + Days.daysBetween(cardsFeedDependency?.get()?.getNow(), DateTime.now()).days
    
    private fun getLastDayToDisplay(currentDayIndex: Int, sequenceNumberRange: CardSequence.SequenceNumberRange): Int =
            currentDayIndex.coerceAtMost(sequenceNumberRange.end)
    
    /**
     * The format version code is floored at 1 and capped at the current day. A code of 5 on day 3
     * gives 3; a code of 0 or a missing code gives 1.
     */
    private fun getStartDay(): Int {
        val currentDayIndex = getDayIndex()
        return 1.coerceAtLeast(cardsFeedDependency?.get()?.getFormatVersionCode() ?: 1)
                .coerceAtMost(currentDayIndex)
    }
    
    private fun selectSequence(sequences: List<Sequence>, sequenceNumber: Int): Sequence {
        // Takes the first sequence that is not a latest-till-impressed sequence already impressed
        // on another day with the same id and card name. Other sequences always qualify. If every
        // sequence is excluded, the first one is used, so the caller must pass a non-empty list.
        val selectedSequence = sequences.find {
            impressionData.isEmpty() || impressionData.find { data ->
                it.isLatestTillImpressed() &&
                        data.sequenceNumber != sequenceNumber &&
                        data.id == it.cardData?.id &&
                        data.cardName == it.cardName
            } == null
        }
        return selectedSequence ?: sequences[0]
    }

    /**
     * Reads the clock again on every call.
     */
    private fun isCurrentDay(sequenceNumber: Int): Boolean = sequenceNumber == getDayIndex()

    /**
     * Works on a copy and removes only the first equal element.
     */
    private fun List<Sequence>.withoutSequence(sequence: Sequence): List<Sequence> =
            toMutableList().apply { remove(sequence) }
    
    /**
     * Passing null makes every provider lookup return null.
     */
    fun setDependency(dependency: WeakReference<ICardsFeedDependency>?) {
        cardsFeedDependency = dependency
    }
}

/**
 * Returns null when the model carries no impression data.
 */
internal fun IndexedBaseCardModel.toImpressionData(): CardImpressionData? = buildImpressionData()

internal fun CardImpressionData.toSequence(occurrence: Occurrence): Sequence = buildSequence(occurrence)

internal fun List<CardImpressionData>.findSequenceImpressions(
    sequence: Sequence,
    impressionIndex: Int,
): List<CardImpressionData> {
    // When the sequence has no card id, the impression must carry the key built from the card name
    // and day. This is the same key that buildImpressionData assigns to blank UIDs.
    val fallbackUid = Utils.indexedCardKey(sequence.cardName, impressionIndex)
    return filterTo(ArrayList()) { impression ->
        impression.cardName == sequence.cardName &&
            impression.sequenceNumber == impressionIndex &&
            impression.id == (sequence.cardData?.id ?: fallbackUid)
    }
}

/**
 * Returns the day of the first matching impression, using a fallback key built with range.last.
 * Example: range 3..7 with a matching impression on day 5 gives 5; with none, it gives 7.
 */
internal fun List<CardImpressionData>.findImpressionIndexInRange(
    sequence: Sequence,
    sequenceRange: IntRange,
): Int {
    val fallbackUid = Utils.indexedCardKey(sequence.cardName, sequenceRange.last)
    return asSequence()
        .filter { impression ->
            impression.cardName == sequence.cardName &&
                impression.id == (sequence.cardData?.id ?: fallbackUid) &&
                impression.sequenceNumber in sequenceRange
        }
        .firstOrNull()
        ?.sequenceNumber
        ?: sequenceRange.last
}

/**
 * Keeps the given day's impressions whose rebuilt sequence is not held as a placeholder in the
 * register.
 */
internal fun List<CardImpressionData>.filterUnregisteredImpressions(
    impressionIndex: Int,
): List<CardImpressionData> =
    filterTo(ArrayList()) { impression ->
        val sequence = impression.buildSequence(Occurrence.LatestTillImpressed)
        impression.sequenceNumber == impressionIndex && !CardListIndexRegister.isPlaceholder(sequence)
    }

/**
 * A blank UID is replaced by the indexed card key, so lookups by id still match the fallback used
 * for sequences.
 */
private fun IndexedBaseCardModel.buildImpressionData(): CardImpressionData? =
    impressionData?.let { impression ->
        CardImpressionData(
            impression.sequenceNumber,
            impression.cardName,
            impression.cardUID.ifBlank { Utils.indexedCardKey(impression.cardName, impression.sequenceNumber) },
            impression.placementId,
        )
    }

/**
 * Creates a new Sequence whose card data holds only the id and placement; the occurrence is stored
 * by its key.
 */
private fun CardImpressionData.buildSequence(occurrence: Occurrence): Sequence =
    Sequence().also { sequence ->
        val data = CardData()
        data.id = id
        data.placementId = placementId
        sequence.cardData = data
        sequence.cardName = cardName
        sequence.occurrence = occurrence.key
    }
