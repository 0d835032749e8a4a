/*
 * Helpers for ObservableCardData: findInsertIndex chooses where new cards of a sequence go, and
 * logCardList writes the list to the debug log.
 */
@file:JvmName("ObservableCardDataKt")

package com.philips.cardsfeed.component.model

import com.philips.cardsfeed.component.utils.Logger
import com.philips.uicomponent.constants.DPUICardType
import com.philips.uicomponent.models.base.IndexedBaseCardModel

import java.util.LinkedList

import kotlin.math.min

fun findInsertIndex(cardList: LinkedList<IndexedBaseCardModel>, cardModel: IndexedBaseCardModel): Int {
    try {
        return if (cardList.isNotEmpty()) {
            // Non-header cards with the same sequence number are the candidates. New cards go
            // before the first candidate with a larger index, or else after the first candidate,
            // with -1 meaning append. With no candidates, first() throws and -1 is returned.
            val collection = cardList.filter { it.sequenceNumber == cardModel.sequenceNumber && it.cardType != DPUICardType.HeaderCard }
            (collection.firstOrNull { it.index > cardModel.index }?.let { cardList.indexOf(it) }
                ?: collection.first().run { cardList.indexOf(this) }.let { if (it == cardList.lastIndex) -1 else min(it + 1, cardList.lastIndex) })
        } else -1
    } catch (ex: Exception) { return -1 }
}

fun logCardList(cardList: LinkedList<IndexedBaseCardModel>, sequence : Int) {
    // Each card is written as its index and name in brackets, after the sequence number.
    cardList.map { "${it.index} ${it.impressionData?.cardName}" }.fold(StringBuilder()) { acc, card -> acc.append(" [$card]") }.also { Logger.logDebug("CardList", "$sequence: $it") }
}
