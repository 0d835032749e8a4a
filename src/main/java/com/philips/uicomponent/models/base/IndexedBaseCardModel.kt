package com.philips.uicomponent.models.base

import com.philips.uicomponent.constants.DPUICardType

abstract class IndexedBaseCardModel(open var cardTextModel: CardTextModel, open var dpuiCardType: DPUICardType,
                                    open var uiCardIndex: Int, open var sequence: Int,
                                    open var chipData2: ChipData? = null,
                                    open var premiumData: PremiumData?=null) : BaseCardModel(cardTextModel,dpuiCardType), ICardIndex {

    /**
     * These getters read the open properties, so a subclass overriding them changes what the base
     * type reports.
     */
    override val titleText: CardTextModel?
        get() = cardTextModel

    override val chipData: ChipData?
        get() = chipData2

    override val cardType: DPUICardType
        get() = dpuiCardType

    fun setCardType(cardType: DPUICardType) {
        dpuiCardType = cardType
    }

    open var cardPosition = 0
}
