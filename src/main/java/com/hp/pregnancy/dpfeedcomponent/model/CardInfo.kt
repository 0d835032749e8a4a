/*
 * Groups the card view models at one UI index with a sequence number. Both constructors set all
 * three fields. The single-model one wraps its card in a one-element mutable list, so callers can
 * always treat cardViewModel as a list.
 */
package com.hp.pregnancy.dpfeedcomponent.model

import com.philips.uicomponent.models.base.IndexedBaseCardModel

class CardInfo {

    var cardViewModel: List<IndexedBaseCardModel> = arrayListOf()
    var uiCardIndex: Int = 0
    var sequenceNumber = 0

    constructor(cardViewModel: List<IndexedBaseCardModel>, uiCardIndex: Int, sequenceNumber: Int) {
        this.cardViewModel = cardViewModel
        this.uiCardIndex = uiCardIndex
        this.sequenceNumber = sequenceNumber
    }

    constructor(cardViewModel: IndexedBaseCardModel,
                uiCardIndex: Int,
                sequenceNumber: Int) {
        this.cardViewModel = mutableListOf(cardViewModel)
        this.uiCardIndex = uiCardIndex
        this.sequenceNumber = sequenceNumber
    }
}
