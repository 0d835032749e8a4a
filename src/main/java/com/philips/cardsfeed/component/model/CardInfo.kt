/*
 * Groups a card's view models with its UI index and its sequence number.
 */
package com.philips.cardsfeed.component.model

import com.philips.uicomponent.models.base.IndexedBaseCardModel

class CardInfo {

    var cardViewModel: List<IndexedBaseCardModel> = arrayListOf()
    var uiCardIndex: Int = 0
    var sequenceNumber: Int = 0

    /**
     * Wraps the single model in a one-item list and delegates to the list constructor.
     */
    constructor(cardViewModel: IndexedBaseCardModel, uiCardIndex: Int, sequenceNumber: Int) : this(listOf(cardViewModel), uiCardIndex, sequenceNumber)
    constructor(cardViewModel: List<IndexedBaseCardModel>, uiCardIndex: Int, sequenceNumber: Int) {
        this.cardViewModel = cardViewModel
        this.uiCardIndex = uiCardIndex
        this.sequenceNumber = sequenceNumber
    }

}
