/*
 * Keeps a process-wide map from card sequences to their metadata and marks sequences as impressed
 * by storing the shared sentinel value in place of their metadata. register adds entries,
 * onCardImpressed and markSequence turn entries into sentinels, and getSequencesInRange,
 * getMetadataOrDefault and isSentinel read the map. A sentinel entry stays until clear() empties
 * the map.
 */
package com.philips.cardsfeed.component

import com.philips.cardsfeed.component.model.CardData
import com.philips.cardsfeed.component.model.CardImpressionData
import com.philips.cardsfeed.component.model.Sequence
import com.philips.cardsfeed.component.model.withCardIds
import com.philips.cardsfeed.component.utils.Utils

// Metadata value that marks a sequence as already impressed
val sentinel = SequenceMetadata(-1, -1)
object CardListIndexRegister {
    private val metadataByKey = mutableMapOf<Sequence, SequenceMetadata>()

    fun register(
        sequenceElement: Sequence,
        sequenceMetadata: SequenceMetadata,
    ) {
         // First registration wins: an existing entry keeps its metadata, and a sentinel entry is
         // never replaced. A key with no entry is not a sentinel, so its new metadata is stored.
         if (!isSentinel(sequenceElement)) {
            val metadata = metadataByKey[sequenceElement]
            metadataByKey[sequenceElement] = metadata ?: sequenceMetadata
        }
    }

    fun clear() {
        metadataByKey.clear()
    }

    // Returns the keys whose metadata sequence number lies inside the range, leaving out sentinel
    // entries, in the map's insertion order.
    fun getSequencesInRange(sequenceRange: IntRange): List<Sequence> {
        val keys = metadataByKey.keys
        return keys.filter { key ->
            val value = metadataByKey[key]
            val sequenceNumber = value?.sequenceNumber
            sequenceNumber != null && sequenceRange.contains(sequenceNumber) && metadataByKey[key] != sentinel
        }.toList()
    }

    fun getMetadataOrDefault(sequenceElement: Sequence, default: SequenceMetadata): SequenceMetadata {
        return metadataByKey[sequenceElement] ?: default
    }

    fun isSentinel(sequenceElement: Sequence): Boolean {
        return metadataByKey[sequenceElement] == sentinel
    }

    // Marks the sequence for the impressed card id and placement id under the LatestTillImpressed
    // occurrence. Through markSequence it also marks every entry with the same card name and
    // occurrence whose card data has no id.
    fun onCardImpressed(cardImpressionData: CardImpressionData) {
        val occurrence = Occurrence.LatestTillImpressed
        markSequence(
            Sequence(
                cardImpressionData.cardName, occurrence.key,
                CardData().withCardIds(cardImpressionData.id, cardImpressionData.placementId)
            )
        )

        // When the impression id contains the card name with the suffix from
        // Utils.withTrailingUnderscore, a second sequence is marked. It has an empty id and the
        // placement id, or no card data at all when the placement id is blank.
        if (cardImpressionData.id.contains(Utils.withTrailingUnderscore(cardImpressionData.cardName))) {
            var cardData =
                if (cardImpressionData.placementId.isNotBlank()) CardData().withCardIds(
                    "",
                    cardImpressionData.placementId
                ) else null
            markSequence(Sequence(cardImpressionData.cardName, occurrence.key, cardData))
        }
    }

    // The given sequence always becomes a sentinel. Other entries are marked only when they share
    // its card name and occurrence and their card data is null or has a null or blank id, so
    // entries with their own id are left untouched.
    fun markSequence(sequenceElement: Sequence) {
        metadataByKey[sequenceElement] = sentinel
        // The put above runs before this loop, and the loop only replaces values of existing keys,
        // so iterating the key set does not hit a ConcurrentModificationException.
        for (key in metadataByKey.keys) {
            val id = key.cardData?.id
            if (id?.isNotBlank() == true) {
                continue
            } else if (key.cardName == sequenceElement.cardName && key.occurrence == sequenceElement.occurrence) {
                metadataByKey[key] = sentinel
            }
        }
    }
}
