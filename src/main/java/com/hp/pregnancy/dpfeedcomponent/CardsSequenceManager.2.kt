package com.hp.pregnancy.dpfeedcomponent

import com.hp.pregnancy.dpfeedcomponent.model.CardData
import com.hp.pregnancy.dpfeedcomponent.model.CardImpressionData
import com.hp.pregnancy.dpfeedcomponent.model.Sequence
import com.hp.pregnancy.dpfeedcomponent.utils.Utils
import com.philips.uicomponent.models.base.IndexedBaseCardModel
import kotlin.ranges.IntRange

internal fun IndexedBaseCardModel.toImpressionData(): CardImpressionData? = buildImpressionData()

internal fun CardImpressionData.toSequence(occurrence: Occurrence): Sequence = buildSequence(occurrence)

internal fun List<CardImpressionData>.findSequenceImpressions(
    sequence: Sequence,
    impressionIndex: Int,
): List<CardImpressionData> {
    // Without a card data id, the expected id is the name-and-index key, the same one
    // buildImpressionData substitutes for a blank cardUID.
    val fallbackUid = Utils.indexedCardKey(sequence.cardName, impressionIndex)
    return filterTo(ArrayList()) { impression ->
        impression.cardName == sequence.cardName &&
            impression.sequenceNumber == impressionIndex &&
            impression.id == (sequence.cardData?.id ?: fallbackUid)
    }
}

internal fun List<CardImpressionData>.findImpressionIndexInRange(
    sequence: Sequence,
    sequenceRange: IntRange,
): Int {
    // The fallback key uses the range's last index, and that index is also returned when nothing
    // matches.
    val fallbackUid = Utils.indexedCardKey(sequence.cardName, sequenceRange.last)
    // The first match in list order wins, not the lowest sequence number.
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

internal fun List<CardImpressionData>.filterUnregisteredImpressions(
    impressionIndex: Int,
): List<CardImpressionData> =
    filterTo(ArrayList()) { impression ->
        val sequence = impression.buildSequence(Occurrence.LatestTillImpressed)
        // An impression is kept only when its LatestTillImpressed sequence is not a placeholder in
        // CardListIndexRegister.
        impression.sequenceNumber == impressionIndex && !CardListIndexRegister.isPlaceholder(sequence)
    }

/**
 * Returns null when the card carries no impressionData.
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

private fun CardImpressionData.buildSequence(occurrence: Occurrence): Sequence =
    Sequence().also { sequence ->
        val data = CardData()
        data.id = id
        data.placementId = placementId
        sequence.cardData = data
        sequence.cardName = cardName
        sequence.occurrence = occurrence.key
    }
