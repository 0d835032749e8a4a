/*
 * Contract for building the card content for one sequence entry at a reference date.
 */
package com.philips.cardsfeed.component.dependency

import com.philips.cardsfeed.component.model.ObservableCardData
import com.philips.cardsfeed.component.model.Sequence
import org.joda.time.DateTime

interface ICardDataProvider {

    fun buildCards(referenceDate: DateTime, observableCardData: ObservableCardData, sequence: Sequence, sequenceNumber: Int, cardIndex: Int): List<*>?

    fun isCardAvailable(cardName: String): Boolean {
        // Providers that don't override this report every card name as unavailable.
        return false
    }

}
