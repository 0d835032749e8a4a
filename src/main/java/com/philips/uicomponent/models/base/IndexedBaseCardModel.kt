package com.philips.uicomponent.models.base

import com.philips.uicomponent.constants.DPUICardType

abstract class IndexedBaseCardModel(cardText: CardTextModel, cardType: DPUICardType,
                                    open var uiCardIndex: Int, open var sequence: Int,
                                    open var storedChipData: ChipData? = null,
                                    open var premiumData: PremiumData?=null) : BaseCardModel(cardText,cardType), ICardIndex {

    /**
     * These getters read the open properties, so a subclass overriding them changes what the base
     * type reports.
     */
    open val titleText: CardTextModel
        get() = cardTextModel

    override var chipData: ChipData?
        get() = storedChipData
        set(value) { storedChipData = value }

    var cardType: DPUICardType
        get() = dpuiCardType
        set(cardType) {
        dpuiCardType = cardType
    }

    open var cardPosition = 0

    /** Chip labels shown on the card; empty unless a card type supplies them. */
    open val chipsList: ArrayList<String> = ArrayList()

    /** The id of the content behind the card, used to find and remove it from a feed. */
    open val cardId: String = ""
}
