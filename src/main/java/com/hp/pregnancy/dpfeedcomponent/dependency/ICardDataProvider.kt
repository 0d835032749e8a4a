/*
 * Defines a source of feed cards. It reports whether a named card is enabled, and it builds card
 * models for one sequence slot at a given time, up to a maximum count.
 */
package com.hp.pregnancy.dpfeedcomponent.dependency

import com.hp.pregnancy.dpfeedcomponent.model.ObservableCardData
import com.hp.pregnancy.dpfeedcomponent.model.Sequence
import com.philips.uicomponent.models.base.BaseCardModel
import org.joda.time.DateTime

interface ICardDataProvider {

    /**
     * A provider that doesn't override this reports every card name as disabled.
     */
    fun isCardEnabled(cardName: String): Boolean {
        return false
    }

    /**
     * The result and entries in it may be null.
     */
    fun buildCards(
        dateTime: DateTime,
        observableCardData: ObservableCardData,
        sequence: Sequence,
        sequenceIndex: Int,
        maxCount: Int
    ): List<BaseCardModel?>?

}
