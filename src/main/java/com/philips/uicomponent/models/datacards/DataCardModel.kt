/*
 * Open base for data cards. It hands text, type, index, sequence and premium data to
 * IndexedBaseCardModel. Chips, top text and chip data are exposed through overrides instead.
 * Subclasses choose their card type by passing cardType.
 */
package com.philips.uicomponent.models.datacards

import com.philips.uicomponent.constants.DPUICardType
import com.philips.uicomponent.models.base.CardTextModel
import com.philips.uicomponent.models.base.ChipData
import com.philips.uicomponent.models.base.IndexedBaseCardModel
import com.philips.uicomponent.models.base.PremiumData

open class DataCardModel(
    override val cardTextModel: CardTextModel,
    override var uiCardIndex: Int,
    override val chipsList: ArrayList<String> = ArrayList(),
    cardType: DPUICardType = DPUICardType.DataCard,
    override val topLayoutTextModel: CardTextModel? = null,
    override var sequence: Int,
    override var chipData: ChipData? = null,
    override var premiumData: PremiumData? = null
) : IndexedBaseCardModel(
    cardText = cardTextModel,
    cardType = cardType,
    uiCardIndex = uiCardIndex,
    sequence = sequence,
    premiumData = premiumData
) {

    /**
     * Mutable and empty by default, so callers set it after construction when it is needed.
     */
    override var trackingName: String = ""

    /**
     * Reads dpuiCardType on every access, so a subclass override of dpuiCardType changes the
     * result. Only DataCardProgressive and ArticleCard expand; DataCard and DataCardChart do not.
     */
    override val isExpandable: Boolean
        get() =
            dpuiCardType == DPUICardType.DataCardProgressive || dpuiCardType == DPUICardType.ArticleCard
}
