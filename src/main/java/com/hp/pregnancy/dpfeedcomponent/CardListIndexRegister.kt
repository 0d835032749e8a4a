/*
 * Keeps one shared, insertion-ordered map from feed sequences to their metadata, where an entry
 * holding placeholderMetadata counts as impressed. register adds entries on a first-come basis.
 * onCardImpression and markSequence overwrite entries with the placeholder. getSequencesInRange
 * reads back the sequences that are not placeholders and whose sequence number falls in a range,
 * and clear empties the map.
 */
package com.hp.pregnancy.dpfeedcomponent

import com.hp.pregnancy.dpfeedcomponent.model.CardData
import com.hp.pregnancy.dpfeedcomponent.model.CardImpressionData
import com.hp.pregnancy.dpfeedcomponent.model.Sequence
import com.hp.pregnancy.dpfeedcomponent.model.applyIds
import com.hp.pregnancy.dpfeedcomponent.utils.Utils

internal object CardListIndexRegister {
    /**
     * LinkedHashMap keeps insertion order, so getSequencesInRange returns sequences in the order
     * they were first registered.
     */
    val sequenceRegistry = LinkedHashMap<Sequence, SequenceMetadata>()
    fun register(sequenceElement: Sequence, sequenceMetadata: SequenceMetadata) {
        // A sequence already marked as impressed is never registered again, and an existing entry
        // is kept over the new metadata, so the first registration wins.
        if (!isPlaceholder(sequenceElement)) {
            sequenceRegistry[sequenceElement] =
                sequenceRegistry[sequenceElement] ?: sequenceMetadata
        }
    }

    fun clear() {
        sequenceRegistry.clear()
    }

    fun getSequencesInRange(sequenceRange:IntRange) :List<Sequence> {
        val result = mutableListOf<Sequence>()
        sequenceRegistry.keys.forEach { key->
            val sequenceMetadata = sequenceRegistry[key]?.sequenceNumber
            if(sequenceMetadata!=null && sequenceMetadata in sequenceRange){
                // Placeholder entries are skipped even when their sequence number lies inside the
                // range.
                if(sequenceRegistry[key]!= placeholderMetadata){
                     result.add(key)
                }
            }
        }
        return result
    }

    fun getMetadataOrDefault(sequenceElement: Sequence, default: SequenceMetadata) : SequenceMetadata {
        return sequenceRegistry[sequenceElement] ?: default
    }

    fun isRegistered(sequenceElement: Sequence): Boolean = sequenceRegistry.containsKey(sequenceElement)

    /**
     * Gives false for a sequence that was never registered, because the lookup returns null.
     */
    fun isPlaceholder(sequenceElement: Sequence): Boolean {
        return sequenceRegistry[sequenceElement] == placeholderMetadata
    }

    fun onCardImpression(cardImpressionData: CardImpressionData) {
        val occurrence = Occurrence.LatestTillImpressed
        // Marks the impressed card's own sequence, identified by its id and placementId.
        markSequence(
            Sequence(cardImpressionData.cardName, occurrence.key,
                cardData = CardData().applyIds(
                    cardImpressionData.id,cardImpressionData.placementId
                )
            )
        )
        // When the id contains the card key built from the card name, the sequence without an id
        // is also marked. It carries only the placementId, or has no card data when placementId is
        // blank.
        if(cardImpressionData.id.contains(Utils.toCardKey(cardImpressionData.cardName))){
            markSequence(
                Sequence(cardImpressionData.cardName, occurrence.key,
                    cardData = if(cardImpressionData.placementId.isNotBlank()) CardData().applyIds("",cardImpressionData.placementId) else null
                )
            )
        }
    }

    fun markSequence(sequence: Sequence) {
        // Adds or overwrites the entry even if the sequence was never registered.
        sequenceRegistry[sequence] = placeholderMetadata
        //this is to mark similar sequences for similar cards like data cards.
        val matchingSequences = sequenceRegistry.keys.filter { (it.cardData?.id.isNullOrBlank() && it.cardName == sequence.cardName && it.occurrence == sequence.occurrence) }
        matchingSequences.forEach { sequenceRegistry[it] = placeholderMetadata }
    }
}

// Metadata that marks a sequence as already impressed.
internal val placeholderMetadata = SequenceMetadata(-1, -1)
