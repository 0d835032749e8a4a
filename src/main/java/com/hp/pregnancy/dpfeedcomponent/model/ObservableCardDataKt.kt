/*
 * Helper functions used by ObservableCardData: one finds where a batch of new cards belongs among
 * cards that share its sequence, and the other writes the card list to the debug log.
 */
package com.hp.pregnancy.dpfeedcomponent.model

import com.hp.pregnancy.dpfeedcomponent.utils.Logger
import com.philips.uicomponent.constants.DPUICardType
import com.philips.uicomponent.models.base.IndexedBaseCardModel
import java.util.LinkedList
import kotlin.math.min

internal fun lookupInsertionIndex(
    cards: LinkedList<IndexedBaseCardModel>,
    additionsFirstItem: IndexedBaseCardModel
): Int = findInsertionIndex(cards, additionsFirstItem)

/**
 * Considers only the non-header cards that share the first addition's sequence. It returns the
 * index of the first of these with a higher uiCardIndex; otherwise it returns the slot after the
 * last of them, or -1 when that last one is the final card. Example: uiCardIndex [0,1,3,4] with
 * sequences [1,2,2,3] and an addition of sequence 2 at 2 gives 2; at 5 it gives 3. With no
 * same-sequence cards, new goes from -1 to 0. An empty list, or an exception before any update,
 * gives -1.
 */
private fun findInsertionIndex(
    cards: LinkedList<IndexedBaseCardModel>,
    additionsFirstItem: IndexedBaseCardModel,
): Int {
    var new = -1
    try {
        if (cards.isNotEmpty()) {
            val seqItems = LinkedList<IndexedBaseCardModel>()
            cards.forEach {
                if (it.sequence == additionsFirstItem.sequence) {
                    if (it.cardType != DPUICardType.HeaderCard) {
                        seqItems.add(it)
                    }
                }
            }
            seqItems.firstOrNull { it.uiCardIndex > additionsFirstItem.uiCardIndex }
                ?.let { first -> return cards.indexOf(first) }
            seqItems.lastOrNull()?.let {
                new = cards.indexOf(it)
            }
            if (new != cards.lastIndex) {
                new += 1
                new = min(new, cards.lastIndex)
            } else {
                new = -1
            }
        }
    } catch (e: Exception) {
        return new
    }
    return new
}

internal fun logCardList(cards: LinkedList<IndexedBaseCardModel>, sequence: Int) = logCards(cards, sequence)

/**
 * Logs one line: the sequence, then a " [uiCardIndex cardName]" entry for each card in list order.
 */
private fun logCards(
    cards: LinkedList<IndexedBaseCardModel>,
    sequence: Int
) {
    val sb = StringBuilder()
    cards.forEachIndexed { index, card ->
        sb.also {
            val desc = "${card.uiCardIndex} ${card.impressionData?.cardName}"
            it.append(" [$desc]")
        }
    }
    Logger.debug("CardList", "$sequence: $sb")
}
