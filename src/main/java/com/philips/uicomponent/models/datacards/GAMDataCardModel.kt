/*
 * Ad-backed data card that pairs a nullable DfpModel with the usual text and sequence. It passes
 * DataCardChart to the base but overrides dpuiCardType with its own argument, which defaults to
 * DataCard. Reads of dpuiCardType, such as isExpandable, therefore see the override.
 */
package com.philips.uicomponent.models.datacards

import com.philips.uicomponent.constants.DPUICardType
import com.philips.uicomponent.models.base.CardTextModel
import com.philips.uicomponent.models.base.IGAMBaseCardModel
import com.philips.uicomponent.utils.gam.DfpModel

class GAMDataCardModel(
    override val dfpModel: DfpModel?,
    override val cardTextModel: CardTextModel,
    override var uiCardIndex: Int,
    override val chipsList: ArrayList<String> = ArrayList(),
    override var dpuiCardType: DPUICardType = DPUICardType.DataCard,
    override val topLayoutTextModel: CardTextModel? = null,
    override var sequence: Int
) : DataCardModel(
    cardTextModel,
    uiCardIndex,
    chipsList,
    DPUICardType.DataCardChart,
    sequence = sequence
), IGAMBaseCardModel {
    // Ads flagged with a gradient get the gradient sweep button instead of the CTA buttons.
    override val isComposeCtaEnabled: Boolean
        get() = dfpModel?.withGradient == "true"
}
