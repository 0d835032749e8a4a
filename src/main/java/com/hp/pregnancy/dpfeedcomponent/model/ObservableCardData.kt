/*
 * Keeps the ordered list of feed cards and publishes each change as a CardsListAction through
 * LiveData, so observers can apply inserts and removals by index and count. updateCards either
 * appends new cards or, in asynchronous mode, places them among cards of the same sequence via
 * lookupInsertionIndex, after removing copies already shown with removeCards. It may then add a
 * header card built by the dependency's "Header" provider. The dependency is held weakly and can
 * be swapped. setCurrentPosition must be kept current, because hasConflictingCard uses the
 * position to decide whether a header may still be added.
 */
package com.hp.pregnancy.dpfeedcomponent.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.hp.pregnancy.dpfeedcomponent.core.Action
import com.hp.pregnancy.dpfeedcomponent.core.CardsListAction
import com.hp.pregnancy.dpfeedcomponent.dependency.ICardsFeedDependency
import com.hp.pregnancy.dpfeedcomponent.utils.Build
import com.philips.uicomponent.constants.DPUICardType
import com.philips.uicomponent.models.DynamicFeedImpressionDataModel
import com.philips.uicomponent.models.HeaderCardModel
import com.philips.uicomponent.models.ProfileIconsHeaderCardModel
import com.philips.uicomponent.models.base.IndexedBaseCardModel
import org.joda.time.DateTime
import java.lang.ref.WeakReference
import java.util.LinkedList
import kotlin.math.min

/**
 * If the dependency reference is null or cleared, header loading yields nothing, refresh is
 * skipped and the current time falls back to DateTime.now().
 */
class ObservableCardData(private var dependencyRef: WeakReference<ICardsFeedDependency>?) {
    private val mutableCardsLiveData: MutableLiveData<CardsListAction> = MutableLiveData()
    val cardsLiveData: LiveData<CardsListAction>
        get() = mutableCardsLiveData
    /**
     * Last value given to setCurrentPosition, or -1 until then; header cards whose sequence is two
     * or more below it count as conflicting.
     */
    private var position: Int = -1
    var cards: LinkedList<IndexedBaseCardModel> = LinkedList()
        private set

    enum class UpdateType {
        Synchronous, Asynchronous
    }

    /**
     * Inserts at most one header card at insertIndex when no header conflicts, giving it a
     * uiCardIndex one below the card it precedes (a card at 5 gets a header at 4). Returns
     * insertIndex minus one if a header was added, else insertIndex unchanged, so updateCards can
     * detect the extra card.
     */
    private fun insertHeaderCard(cardToMatch: IndexedBaseCardModel, insertIndex: Int): Int {
        var newIndex = insertIndex
        if (hasConflictingCard(cardToMatch.sequence).not()) {
            loadHeaderCards(cardToMatch.sequence)?.firstOrNull()?.let {
                it.uiCardIndex = cardToMatch.uiCardIndex - 1
                cards.add(newIndex, it)
                newIndex--
            }
        }
        return newIndex
    }

    /**
     * Asks the "Header" provider to build cards for exactly this sequence (start and end both
     * equal sequence), passing a new ObservableCardData that shares this dependency reference;
     * returns null when the dependency or provider is missing.
     */
    private fun loadHeaderCards(sequence: Int): List<IndexedBaseCardModel>? {
        val now = dependencyRef?.get()?.getNow() ?: DateTime.now()
        val headerCardCard =
            dependencyRef?.get()?.getCardDataProviderFacade()?.getProvider("Header")
                ?.buildCards(
                    now, ObservableCardData(dependencyRef),
                    Sequence(cardName = "Header"),
                    sequence, sequence
                )?.filterIsInstance<IndexedBaseCardModel>()

        // If the provider left the first header card without impression data, a default model
        // named "Header" with this sequence is filled in.
        headerCardCard?.firstOrNull()?.impressionData =
            headerCardCard.firstOrNull()?.impressionData ?: kotlin.run {
                DynamicFeedImpressionDataModel(
                    "Header",
                    sequence,
                    arrayListOf(),
                    "",
                    false,
                    "",
                )
            }

        return headerCardCard
    }

    /**
     * Only replaces the list; no LiveData action is posted, so observers are not told of the
     * clearing.
     */
    fun clearCards() {
        cards = LinkedList<IndexedBaseCardModel>()
    }

    fun setCurrentPosition(position: Int) {
        this.position = position
    }

    fun setDependencyReference(dependencyRef: WeakReference<ICardsFeedDependency>?) {
        this.dependencyRef = dependencyRef
    }

    /**
     * False on an empty list; otherwise compares the first card with matchesSequenceCard.
     */
    fun isFirstCardSequence(sequence: Sequence): Boolean {
        return if (cards.isNotEmpty()) {
            matchesSequenceCard(sequence, cards.first)
        } else {
            false
        }
    }

    /**
     * Matches on card name and uiCardIndex only; the card id is not checked.
     */
    fun containsSequenceAt(sequence: Sequence, index: Int): Boolean =
        cards.any { card -> (card.impressionData?.cardName == sequence.cardName && card.uiCardIndex == index) }


    // A header card already covers this sequence, or the current position is at least two sequences past it.
    private fun hasConflictingCard(sequence: Int): Boolean {
        cards.forEach { card ->
            if (card is ProfileIconsHeaderCardModel || card is HeaderCardModel) {
                if (card.sequence == sequence || (position - card.sequence) >= 2) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * True only when card name, uniqueKey and placement id all match; a null card gives false, and
     * a null cardData makes the id compare as the string "null".
     */
    private fun matchesSequenceCard(
        sequence: Sequence,
        sourceSequence: IndexedBaseCardModel?,
    ): Boolean {
        return if (sourceSequence?.impressionData?.cardName == sequence.cardName
            && sourceSequence.uniqueKey == sequence.cardData?.id.toString()
            && sourceSequence.impressionData?.placementId == sequence.cardData?.placementId
        ) {
            true
        } else {
            false
        }
    }

    /**
     * Posts one Remove action per matching card, each with the index taken just before that
     * removal, so every index reflects earlier removals.
     */
    fun removeCards(dpuiCardType: DPUICardType, cardId: String) {
        val matchingCards = cards.filter {
            it.cardType == dpuiCardType && it.uniqueKey == cardId
        }
        matchingCards.forEach { card ->
            cards.indexOf(card)
                .also { index ->
                    cards.remove(card)
                    mutableCardsLiveData.value = CardsListAction(Action.Remove, index, 1)
                }
        }
    }

    /**
     * An empty cardViewModel does nothing. Synchronous updates always append; asynchronous ones
     * look for a place among cards of the same sequence.
     */
    internal fun updateCards(
        cardInfo: CardInfo,
        updateType: UpdateType = UpdateType.Synchronous,
    ) {
        cardInfo.cardViewModel.takeIf { it.isNotEmpty() }?.let { additions ->
            var insertAt = if (updateType == UpdateType.Asynchronous) {
                val position = lookupInsertionIndex(cards, additions[0])
                // A -1 from the first lookup sends the cards to the end without removing earlier
                // copies.
                if (position == -1) {
                    cards.size
                } else {
                    // Replace already shown copies of these cards before inserting them again
                    additions.forEach { removeCards(it.cardType, it.uniqueKey) }
                    // Looked up again because the removals shifted positions; the result is capped
                    // at lastIndex.
                    val index = lookupInsertionIndex(cards, additionsFirstItem = additions[0])
                    if (index == -1) cards.size else if (cards.isNotEmpty()) min(cards.lastIndex, index) else 0
                }
            } else {
                cards.size
            }
            // A -1 from the second lookup also appends the additions at the end.
            if (insertAt >= 0) {
                cards.addAll(insertAt, additions)
            }
            if (updateType == UpdateType.Asynchronous) {
                // The refresh is requested before the insert action is posted.
                dependencyRef?.get()?.refresh()
            }
            var insertedCount = additions.size
            additions.firstOrNull()?.let {
                // The header goes in at insertAt, ahead of the new cards, so three additions at 4
                // plus a header post Insert at 4 with count 4.
                if (insertHeaderCard(it, insertAt) != insertAt) insertedCount++
            }
            // The count is additions.size, plus one when a header card was added at insertAt.
            mutableCardsLiveData.value = CardsListAction(Action.Insert, insertAt, insertedCount)
            // Debug builds log the whole list, tagged with the first addition's sequence or -1.
            if (Build.isDebugBuild()) {
                logCardList(cards, additions.firstOrNull()?.sequence ?: -1)
            }
        }
    }
}
