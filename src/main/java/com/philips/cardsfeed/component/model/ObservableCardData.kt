/*
 * Keeps an ordered linked list of indexed card models for a feed and describes each insertion or
 * removal as a CardsListAction with a start position and count, which is passed to q on the live
 * data exposed read-only as cardsLiveData. addCards is the main path. Asynchronous additions drop
 * cards with the same type and id, then find a slot with findInsertIndex. Synchronous additions
 * append. Either way, a header for the last new card's sequence number may then be placed at the
 * start position through insertHeaderCard and loadHeaderCards. Header data comes through the
 * weakly held dependency, and the current time is used when the dependency has no date to give.
 */
package com.philips.cardsfeed.component.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.philips.cardsfeed.component.core.Action
import com.philips.cardsfeed.component.core.CardsListAction
import com.philips.cardsfeed.component.dependency.ICardsFeedDependency
import com.philips.cardsfeed.component.utils.Build
import com.philips.uicomponent.constants.DPUICardType
import com.philips.uicomponent.models.DynamicFeedImpressionDataModel
import com.philips.uicomponent.models.HeaderCardModel
import com.philips.uicomponent.models.ProfileIconsHeaderCardModel
import com.philips.uicomponent.models.base.IndexedBaseCardModel

import java.lang.ref.WeakReference
import java.util.LinkedList

import kotlin.math.min

import org.joda.time.DateTime

/**
 * This is the wrapper for the list of all the cards
 */
class ObservableCardData(private var dependencyRef: WeakReference<ICardsFeedDependency>?) {
    private val mutableCardsLiveData = MutableLiveData<CardsListAction>()
    val cardsLiveData: LiveData<CardsListAction>
        get() = mutableCardsLiveData
    var cardList = LinkedList<IndexedBaseCardModel>()
        private set
    /**
     * Stays -1 until setCurrentDayNumber is called. With -1, the age test in hasConflictingHeader
     * holds only for sequence numbers of -3 or below.
     */
    private var currentDay = -1

    fun matchesFirstCard(sequence: Sequence): Boolean {
        // The emptiness check must come first, because first() throws on an empty list.
        return cardList.isNotEmpty() && cardList.first().run { matchesSequence(sequence, this) }
    }

    fun hasCardAt(sequence: Sequence, indexToCheck: Int): Boolean {
        // Only the card name and index are compared here, not the card id or placement that
        // matchesSequence also checks.
        return cardList.isNotEmpty() && cardList.any { it.impressionData?.cardName == sequence.cardName && it.index == indexToCheck }
    }

    fun clearCardList(){
        // This swaps in a new list rather than emptying the old one, so a reference taken earlier
        // from cardList keeps its cards, and no action is passed to q.
        cardList = LinkedList()
    }

    fun loadHeaderCards(sequenceNumber: Int): List<IndexedBaseCardModel>? {
        val currentDate = dependencyRef?.get()?.getCurrentDate() ?: DateTime.now()
        val dataProvider = dependencyRef?.get()?.getCardDataProviderFacade()?.getDataProvider(
            "Header")

        // A fresh ObservableCardData sharing the dependency reference is handed to the provider,
        // not this instance, and sequenceNumber is given for both of the last two arguments. The
        // result is null when the dependency or the "Header" provider is missing.
        val cards = dataProvider?.buildCards(currentDate, ObservableCardData(dependencyRef),
            Sequence("Header"), sequenceNumber, sequenceNumber)

        cards?.lastOrNull()?.apply {
            // The last built card gets default "Header" impression data when it has none, so
            // name-based checks such as hasCardAt can match it.
            val model = (impressionData ?: DynamicFeedImpressionDataModel("Header", sequenceNumber, ArrayList(), "", false, ""))
            impressionData = model
        }

        return cards
    }

    fun insertHeaderCard(cardModel: IndexedBaseCardModel, indexToInsert: Int): Int {
        // Returns indexToInsert lowered by one when a header was inserted, and unchanged
        // otherwise; addCards reads that drop as one extra card. For example, 5 becomes 4.
        var totalSize = indexToInsert
        if (!hasConflictingHeader(cardModel.sequenceNumber)) {
            val card = loadHeaderCards(cardModel.sequenceNumber)?.firstOrNull()
            // The header takes an index one below the card it introduces.
            card?.index = cardModel.index - 1
            card?.apply {
                cardList.add(indexToInsert, this)
                totalSize--
            }
        }
        return totalSize
    }

    fun matchesSequence(sequence: Sequence, cardModel: IndexedBaseCardModel?): Boolean {
        // All three fields must agree. A null cardModel yields false, because its null name never
        // equals the non-null cardName.
        return cardModel?.impressionData?.cardName == sequence.cardName &&
                cardModel?.cardId == sequence.cardData?.id.toString() &&
                cardModel?.impressionData?.placementId == sequence.cardData?.placementId
    }

    /**
     * True when a header card exists for the given sequence number, or one at least two days older than the current day.
     */
    fun hasConflictingHeader(sequenceNumber: Int): Boolean {
        // For example, with currentDay at 10, a header with sequence number 8 conflicts (10 - 8 =
        // 2), but one with sequence number 9 does not.
        return cardList.any {
            (it is ProfileIconsHeaderCardModel || it is HeaderCardModel) && (
                    it.sequenceNumber == sequenceNumber || currentDay - it.sequenceNumber >= 2 )
        }
    }

    fun removeCards(dpuiCardType: DPUICardType, cardId: String) {
        val cardsToRemove =
            cardList.filter { it.cardType == dpuiCardType && it.cardId == cardId }
        // Iterating over a separate copy lets cards be removed from cardList in the loop. Each
        // index is read just before its removal, so the positions reported reflect earlier
        // removals. For example, matches at 2 and 5 give Remove at 2 and then at 4.
        val copyList: MutableList<IndexedBaseCardModel> = LinkedList(cardsToRemove)

        for (card in copyList) {
            val indexToRemove = cardList.indexOf(card)
            cardList.remove(card)
            mutableCardsLiveData.q(CardsListAction(Action.Remove, indexToRemove, 1))
        }
    }

    fun setCurrentDayNumber(currentDayNumber: Int) {
        currentDay = currentDayNumber
    }

    fun updateDependency(dependency: WeakReference<ICardsFeedDependency>?) {
        dependencyRef = dependency
    }

    fun addCards(cardInfo: CardInfo, updateType: UpdateType) {
        val cardsToAdd = cardInfo.cardViewModel

        // An empty cardViewModel changes nothing and produces no action.
        if (cardsToAdd.isNotEmpty()) {
            var headerCount = 0
            val size: Int = when {
                updateType == UpdateType.Asynchronous -> {
                    // When -1 is returned, the cards are appended, and the list size taken before
                    // appending is the start position.
                    if (findInsertIndex(cardList, cardsToAdd[0]) == -1) {
                        cardList.size.apply {
                            cardList.addAll(cardsToAdd)
                        }
                    } else {
                        // Cards with the same type and id are removed first; the index is then
                        // recomputed because those removals shift positions, and -1 appends.
                        cardsToAdd.forEach { this.removeCards(it.cardType, it.cardId) }
                        // -1 still means append, and other indices are capped at lastIndex. After
                        // this branch the dependency's reset is called.
                        findInsertIndex(cardList, cardsToAdd[0]).let { index ->
                            (if (index == -1) cardList.size else if (cardList.isEmpty()) 0 else min(
                                cardList.lastIndex,
                                index
                            )).also {
                                if (it >= 0) {
                                    cardList.addAll(it, cardsToAdd)
                                }
                            }
                        }
                    }.apply { dependencyRef?.get()?.reset() }
                }
                else -> cardList.size.apply { cardList.addAll(cardsToAdd) }
            }.let {
                // The header, if any, goes at the start position itself, ahead of the new cards.
                cardsToAdd.lastOrNull()?.run {
                    // A header for the last new card's sequence may go at the start position;
                    // the Insert action then counts it as well.
                    if (insertHeaderCard(this, it) < it) headerCount++
                }
                it
            }.run {
                // For example, 3 cards at start position 4 plus a header give an Insert at 4 with
                // count 4.
                mutableCardsLiveData.q(CardsListAction(Action.Insert, this, cardsToAdd.size + headerCount))

                if (Build.isDebug()) {
                    logCardList(cardList, cardsToAdd.lastOrNull()?.sequenceNumber ?: -1)
                }
            }
        }
    }


    /**
     * Asynchronous uses positional insertion and resets the dependency; Synchronous always
     * appends.
     */
    enum class UpdateType { Synchronous, Asynchronous }
}
