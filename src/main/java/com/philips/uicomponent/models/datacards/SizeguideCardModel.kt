/*
 * Size-guide data card that keeps a nullable BabySizeCardState. Unlike the other subclasses here,
 * it forwards its card type, top text and chip data to DataCardModel. Premium data stays at the
 * base default.
 */
package com.philips.uicomponent.models.datacards

import com.philips.uicomponent.composeui.listitems.BabySizeCardState
import com.philips.uicomponent.constants.DPUICardType
import com.philips.uicomponent.models.base.CardTextModel
import com.philips.uicomponent.models.base.ChipData
import com.philips.uicomponent.models.base.ISizeGuideCardModel

class SizeguideCardModel(
    override val cardTextModel: CardTextModel,
    override var uiCardIndex: Int,
    override val chipsList: ArrayList<String> = ArrayList(),
    cardType: DPUICardType = DPUICardType.DataCard,
    override val topLayoutTextModel: CardTextModel? = null,
    override var sequence: Int,
    override var chipData: ChipData? = null,
    val sizeCardState: BabySizeCardState?
) : DataCardModel(
    cardTextModel,
    uiCardIndex,
    chipsList,
    cardType = cardType,
    topLayoutTextModel = topLayoutTextModel,
    sequence = sequence,
    chipData = chipData
), ISizeGuideCardModel
