/*
 * Builds the card list shown in a feed and pushes it into an ObservableCardData. refreshFeed walks
 * each feed block from its latest visible day back to its first, resolves the sequences that apply
 * on each day, and hands them to data providers through appendCards. Every append method takes the
 * running card index and returns the next free one, so the calls must be chained in order. Two
 * pieces of state are shared: the impressions list, which is reloaded on each refresh, and
 * CardListIndexRegister, which holds reserved slots per block until processSequenceRange fills
 * them at the block's start day.
 */
package com.philips.cardsfeed.component

import com.philips.cardsfeed.component.dependency.ICardDataProvider
import com.philips.cardsfeed.component.dependency.ICardsFeedDependency
import com.philips.cardsfeed.component.model.CardImpressionData
import com.philips.cardsfeed.component.model.CardInfo
import com.philips.cardsfeed.component.model.CardSequence
import com.philips.cardsfeed.component.model.ObservableCardData
import com.philips.cardsfeed.component.model.ObservableCardData.UpdateType
import com.philips.cardsfeed.component.model.Sequence
import com.philips.cardsfeed.component.model.isOccurrenceAlways
import com.philips.cardsfeed.component.model.isOccurrenceLatestTillImpressed
import com.philips.cardsfeed.component.model.resetCardId
import com.philips.cardsfeed.component.model.CardData
import com.philips.cardsfeed.component.utils.Utils
import com.philips.uicomponent.models.CarouselCardModel
import com.philips.uicomponent.models.DynamicFeedImpressionDataModel
import com.philips.uicomponent.models.base.IndexedBaseCardModel

import java.lang.ref.WeakReference

import kotlin.math.max
import kotlin.math.min
import kotlin.ranges.IntRange

import org.joda.time.DateTime
import org.joda.time.Days

/**
 * Orchestrates the feed sequence logic: choosing which sequences to show on a given day
 * and respecting LatestTillImpressed semantics.
 */
class CardsSequenceManager(
    private var dependencyRef: WeakReference<ICardsFeedDependency>?
) {

    /**
     * Replaced on every refreshFeed by a mutable copy of the dependency's feeds, or an empty list
     * once the dependency is gone; pickSequence and the impression filters read it.
     */
    var impressions: MutableList<CardImpressionData> = mutableListOf()

    // region Public API

    fun refreshFeed(reversedCardsFeed: List<CardSequence.CardsFeed>, cardObservableData: ObservableCardData) {
        // Day numbers are 1-based: a currentDate of today gives day 1, and one of yesterday gives
        // day 2.
        val currentDayNumber = currentDayNumber()
        cardObservableData.currentDay = currentDayNumber
        // Falls back to the current time when the dependency has been collected.
        val referenceDate = dependencyRef?.get()?.currentDate ?: DateTime.now()

        val firstVisibleDay = firstVisibleDay()
        impressions = (dependencyRef?.get()?.feeds ?: emptyList()).toMutableList()

        var cardListIndex = 0

        for (cardsFeed in reversedCardsFeed) {
            val sequenceNumberRange = cardsFeed.sequenceNumberRange
            // A block is clipped to the first visible day; for example, range 1..10 with
            // firstVisibleDay 3 gives startDay 3.
            val startDay = max(sequenceNumberRange.start, firstVisibleDay)

            // Blocks that start after today are skipped entirely.
            if (currentDayNumber < startDay) continue

            // With current day 5 and range 1..10, endDay is 5, so future days are never built.
            val endDay = clampToRangeEnd(currentDayNumber, sequenceNumberRange)
            val feedSequenceList = cardsFeed.sequence
            val loopLength = feedSequenceList.size
            // Slots reserved by an earlier block must not be flushed again by this block's
            // processSequenceRange.
            CardListIndexRegister.clear()

            // Days go newest first, so the most recent day's cards receive the lowest indexes.
            for (dayNumberIndex in endDay downTo startDay) {
                val sequenceDayNumberIndex = dayNumberIndex - sequenceNumberRange.start
                // The day list repeats cyclically; with range start 3, day 9 and loopLength 4, the
                // index is (9-3)%4 = 2.
                val loopedIndex = sequenceDayNumberIndex % loopLength
                val sequenceList = feedSequenceList[loopedIndex]

                if (sequenceList.isEmpty()) {
                    // An empty day still has to flush reserved slots at startDay, because the
                    // continue skips the flush further down.
                    if (dayNumberIndex == startDay) {
                        cardListIndex = processSequenceRange(
                            startDay..endDay,
                            cardListIndex,
                            cardObservableData,
                            referenceDate
                        )
                    }
                    continue
                }

                // Only today's list yields a picked sequence with a profile header in front of it.
                // Earlier days keep only Always and LatestTillImpressed sequences.
                val resolvedSequences: List<Sequence> = if (isCurrentDay(dayNumberIndex)) {
                    val matched = pickSequence(sequenceList, dayNumberIndex)
                    cardListIndex = appendWithProfileHeader(
                        matched,
                        sequenceList,
                        dayNumberIndex,
                        cardListIndex,
                        cardObservableData,
                        referenceDate
                    )
                    // The remaining sequences of this day are processed below
                    withoutSequence(sequenceList, matched)
                } else {
                    sequenceList.filter { isOccurrenceAlways(it) || isOccurrenceLatestTillImpressed(it) }
                }

                for (resolvedSequence in resolvedSequences) {
                    // A non-Always sequence is dropped when matchesFirstCard reports it as the
                    // card already leading the list.
                    if (!isOccurrenceAlways(resolvedSequence) && cardObservableData.matchesFirstCard(resolvedSequence)) {
                        continue
                    }

                    val dataProvider = findProvider(resolvedSequence.cardName)
                    // Without a provider nothing is appended and the index does not move.
                    if (dataProvider == null) continue

                    if (isOccurrenceLatestTillImpressed(resolvedSequence)) {
                        // If impressions exist for this sequence on this day, a card is rebuilt
                        // for each distinct impressed card name instead of the sequence itself.
                        val resolved = impressions.filterImpressions(resolvedSequence, dayNumberIndex)
                        if (resolved.isNotEmpty()) {
                            resolved.distinctBy { it.cardName }.forEach { impression ->
                                val impressedSequence = impression.buildSequence(Occurrence.LatestTillImpressed)
                                cardListIndex = appendCards(
                                    impressedSequence,
                                    dayNumberIndex,
                                    cardListIndex,
                                    cardObservableData,
                                    findProvider(impressedSequence.cardName),
                                    referenceDate,
                                    UpdateType.Asynchronous
                                )
                            }
                        } else {
                            if (dataProvider.isCardAvailable(resolvedSequence.cardName)) {
                                cardListIndex = appendCards(resolvedSequence, dayNumberIndex, cardListIndex, cardObservableData, dataProvider, referenceDate, UpdateType.Asynchronous)
                            } else {
                                // Reserve the slot; processSequenceRange appends the card later
                                if (!CardListIndexRegister.isSentinel(resolvedSequence)) {
                                    CardListIndexRegister.register(
                                        resolvedSequence,
                                        SequenceMetadata(cardListIndex, dayNumberIndex)
                                    )
                                    // A reserved slot takes exactly one index, whatever number of
                                    // cards later fills it.
                                    cardListIndex++
                                }
                            }
                        }
                    } else {
                        // All other occurrences use the default synchronous update.
                        cardListIndex = appendCards(resolvedSequence, dayNumberIndex, cardListIndex, cardObservableData, dataProvider, referenceDate)
                    }
                }

                // After the day's own sequences, any impressions recorded for this day are
                // appended.
                cardListIndex = appendImpressedSequences(dayNumberIndex, cardListIndex, cardObservableData, referenceDate)
                if (dayNumberIndex == startDay) {
                    cardListIndex = processSequenceRange(
                        startDay..endDay,
                        cardListIndex,
                        cardObservableData,
                        referenceDate
                    )
                }
            }
        }
    }
    // endregion

    // region Card appending

    fun appendCards(
        sequence: Sequence,
        sequenceIndex: Int,
        cardIndex: Int,
        observableCardData: ObservableCardData,
        provider: ICardDataProvider?,
        referenceDate: DateTime,
        updateType: UpdateType = UpdateType.Synchronous
    ): Int {
        // All models built here share the starting index; the list position is only advanced
        // afterwards.
        var newCardIndex = cardIndex
        resetCardId(sequence)

        val cardModels = provider?.buildCards(referenceDate, observableCardData, sequence, sequenceIndex, newCardIndex)
        if (cardModels != null) {
            cardModels.forEach { model ->
                model.sequenceIndex = sequenceIndex
                model.cardIndex = newCardIndex
                // A provider-supplied impressionData is kept; otherwise one is built from the
                // sequence, with an empty string when there is no card data id or placement id.
                model.impressionData = model.impressionData ?: DynamicFeedImpressionDataModel(
                    sequence.cardName,
                    sequenceIndex,
                    ArrayList(),
                    sequence.cardData?.id ?: "",
                    isOccurrenceLatestTillImpressed(sequence),
                    sequence.cardData?.placementId ?: ""
                )
                recordImpression(model)
            }
            // The CardInfo starts and ends at the same index.
            observableCardData.addCards(CardInfo(cardModels, newCardIndex, newCardIndex), updateType)
            // The next index follows the larger of the list's last index and the start index,
            // advanced by the model count with a minimum of 1. For example, start 4 with 3 models
            // gives 4 + 3 = 7, and an empty model list still advances by 1.
            newCardIndex = max(observableCardData.cardList.lastOrNull()?.cardIndex ?: -1, newCardIndex) +
                max(cardModels.size, 1)
        } else {
            // With no provider or no result the slot is still consumed: for example, if the last
            // card has index 6 and the start is 4, the result is 7.
            newCardIndex = max(observableCardData.cardList.lastOrNull()?.cardIndex ?: -1, newCardIndex) + 1
        }

        return newCardIndex
    }

    fun appendCardOfType(
        sequence: Sequence,
        dayNumberIndex: Int,
        cardListIndex: Int,
        cardObservableData: ObservableCardData,
        jsonCardType: String,
        referenceDate: DateTime
    ): Int {
        // When the facade reports the JSON type as supported, the provider registered under
        // "HeroCardPlacement" builds the card instead of the type's own provider.
        val isHeroOverride = dependencyRef?.get()?.cardDataProviderFacade?.isCardTypeSupported(jsonCardType) == true
        val provider = if (isHeroOverride) findProvider("HeroCardPlacement") else findProvider(jsonCardType)

        return appendCards(
            sequence,
            dayNumberIndex,
            cardListIndex,
            cardObservableData,
            provider,
            referenceDate
        )
    }

    fun appendWithProfileHeader(
        sequence: Sequence,
        sequenceList: List<Sequence>,
        dayNumberIndex: Int,
        cardListIndex: Int,
        cardObservableData: ObservableCardData,
        referenceDate: DateTime
    ): Int {
        var newIndex = cardListIndex
        // The header card is appended first and takes its own index before the matched sequence.
        val primarySequence = Sequence("ProfileIconHeaderCard")
        newIndex = appendCardOfType(primarySequence, dayNumberIndex, newIndex, cardObservableData, "ProfileIconHeaderCard", referenceDate)
        // The type is read from the matched sequence, so its own provider builds it.
        val jsonCardType = sequence.cardName
        return appendCardOfType(sequence, dayNumberIndex, newIndex, cardObservableData, jsonCardType, referenceDate)
    }

    fun appendImpressedSequences(
        dayNumber: Int,
        cardListIndex: Int,
        cardObservableData: ObservableCardData,
        referenceDate: DateTime
    ): Int {
        // Only impressions for this day whose rebuilt sequence is not a register sentinel are
        // taken.
        val passedImpressions = impressions.filterUnrecordedImpressions(dayNumber)

        var newIndex = cardListIndex
        passedImpressions.forEach { impression ->
            val impressedSequence = impression.buildSequence(Occurrence.LatestTillImpressed)
            if (CardListIndexRegister.isSentinel(impressedSequence)) return@forEach
            val dataProvider = findProvider(impressedSequence.cardName)
            newIndex = appendCards(
                impressedSequence,
                dayNumber,
                newIndex,
                cardObservableData,
                dataProvider,
                referenceDate,
                UpdateType.Asynchronous
            )
            // Each impression moves the index one further on top of the value appendCards returns.
            newIndex++
        }
        return newIndex
    }

    fun processSequenceRange(
        sequenceRange: IntRange,
        cardListIndex: Int,
        cardObservableData: ObservableCardData,
        referenceDate: DateTime
    ): Int {
        var newIndex = cardListIndex
        // Each registered sequence in the range is built at its reserved index, or at the running
        // index and the range start if nothing is registered. Its day is taken from a matching
        // impression in the range, falling back to the range end.
        CardListIndexRegister.getSequencesInRange(sequenceRange).forEach { sequence ->
            val info = CardListIndexRegister.getInfoOrDefault(
                sequence,
                SequenceMetadata(newIndex, sequenceRange.first)
            )
            newIndex = appendCards(
                sequence,
                impressions.findImpressionDay(sequence, sequenceRange),
                info.cardListIndex,
                cardObservableData,
                findProvider(sequence.cardName),
                referenceDate,
                UpdateType.Asynchronous
            )
        }
        // The value returned is whatever the last appendCards produced, which depends on the last
        // reserved slot rather than on the incoming index.
        return newIndex
    }

    fun findProvider(sequenceCardName: String): ICardDataProvider? {
        // Returns null when the dependency, its facade or a provider for the name is missing.
        return dependencyRef?.get()?.cardDataProviderFacade?.getDataProvider(sequenceCardName)
    }
    // endregion

    // region Helpers
    fun currentDayNumber(): Int {
        return Days.daysBetween(dependencyRef?.get()?.currentDate, DateTime.now()).days + 1
    }

    fun clampToRangeEnd(currentDayNumber: Int, sequenceNumberRange: CardSequence.SequenceNumberRange): Int {
        return min(currentDayNumber, sequenceNumberRange.end)
    }

    fun firstVisibleDay(): Int {
        val currentDayNumber = currentDayNumber()
        val version = dependencyRef?.get()?.version ?: 1
        // The dependency version is clamped between 1 and today's day number: version 0 or a
        // missing version gives 1, and version 7 on day 5 gives 5.
        return min(max(1, version), currentDayNumber)
    }

    /**
     * Returns the first sequence that is not a LatestTillImpressed card already impressed on
     * another day, or the first element if none qualifies. An empty list would fail on index 0,
     * which refreshFeed prevents by skipping empty days.
     */
    fun pickSequence(sequenceList: List<Sequence>, sequence: Int): Sequence {
        for (item in sequenceList) {
            val placementId = item.cardData?.id
            val shouldPick = !(
                isOccurrenceLatestTillImpressed(item) &&
                    impressions.any {
                        it.sequenceNumber != sequence && it.id == placementId && it.cardName == item.cardName
                    }
                )
            if (shouldPick) return item
        }
        return sequenceList[0]
    }

    /**
     * The clock is read again on each call rather than using the value cached by refreshFeed.
     */
    fun isCurrentDay(day: Int): Boolean = day == currentDayNumber()

    fun recordImpression(model: IndexedBaseCardModel) {
        // Only LatestTillImpressed models are recorded; a carousel records each child card through
        // recursion instead of itself.
        model.impressionData?.takeIf { it.isLatestTillImpressed }?.let { _ ->
            if (model is CarouselCardModel) {
                model.cards.forEach { recordImpression(it) }
            } else {
                model.buildImpressionData()?.let { CardListIndexRegister.onCardImpressed(it) }
            }
        }
    }

    /**
     * Works on a copy, so the caller's list is unchanged, and only the first equal element is
     * removed.
     */
    fun withoutSequence(sequences: List<Sequence>, sequenceElement: Sequence): List<Sequence> =
        sequences.toMutableList().apply { remove(sequenceElement) }

    fun setDependencyRef(ref: WeakReference<ICardsFeedDependency>?) {
        // A null or collected reference makes every provider lookup return null and the date
        // fallbacks apply.
        dependencyRef = ref
    }
    // endregion
}

// Top-level helpers
fun List<CardImpressionData>.filterImpressions(sequence: Sequence, sequenceNumber: Int): List<CardImpressionData> {
    // When the sequence has no card data id, the expected id is the one Utils builds from the card
    // name and the day. Name, day and id must all match.
    val defaultId = Utils.buildCardId(sequence.cardName, sequenceNumber)
    return ArrayList(filter { imp ->
        imp.cardName == sequence.cardName &&
            imp.sequenceNumber == sequenceNumber &&
            imp.id == (sequence.cardData?.id ?: defaultId)
    })
}

fun List<CardImpressionData>.findImpressionDay(sequence: Sequence, sequenceRange: IntRange): Int {
    // The fallback id is built from the range end, so a sequence without an id matches only
    // impressions stored under that day's built id.
    val defaultId = Utils.buildCardId(sequence.cardName, sequenceRange.last)
    val found = firstOrNull { imp ->
        imp.cardName == sequence.cardName &&
            imp.id == (sequence.cardData?.id ?: defaultId) &&
            imp.sequenceNumber in sequenceRange
    }
    // The first match in list order wins; with no match the range end is used as the day.
    return found?.sequenceNumber ?: sequenceRange.last
}

fun List<CardImpressionData>.filterUnrecordedImpressions(sequenceNumber: Int): List<CardImpressionData> =
    ArrayList(filter { imp ->
        val seq = imp.buildSequence(Occurrence.LatestTillImpressed)
        // Impressions whose rebuilt sequence the register already treats as a sentinel are
        // excluded.
        imp.sequenceNumber == sequenceNumber && !CardListIndexRegister.isSentinel(seq)
    })

private fun IndexedBaseCardModel.buildImpressionData(): CardImpressionData? {
    val data = impressionData ?: return null
    // A blank stored id is replaced by the id Utils builds from the card name and sequence number.
    val id = data.id.takeIf { it.isNotBlank() } ?: Utils.buildCardId(data.cardName, data.sequenceNumber)
    return CardImpressionData(
        data.sequenceNumber,
        data.cardName,
        id,
        data.placementId
    )
}

private fun CardImpressionData.buildSequence(occurrence: Occurrence): Sequence {
    // Builds a minimal Sequence whose card data carries only the impression's id and placementId,
    // with the given occurrence's key.
    val seq = Sequence()
    val cardData = CardData()
    cardData.id = id
    cardData.placementId = placementId
    seq.cardData = cardData
    seq.cardName = cardName
    seq.occurrence = occurrence.key
    return seq
}
