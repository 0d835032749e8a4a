/*
 * Chart data card that carries raw float values for plotting and always reports the DataCardChart
 * type, leaving top text, chip and premium data at the base defaults.
 */
package com.philips.uicomponent.models.datacards

import com.philips.uicomponent.constants.DPUICardType
import com.philips.uicomponent.models.base.CardTextModel

class ChartDataCardModel(
    val chartData: FloatArray,
    override val cardTextModel: CardTextModel,
    override var uiCardIndex: Int,
    override val chipsList: ArrayList<String> = ArrayList(),
    override var sequence: Int
) : DataCardModel(
    cardTextModel,
    uiCardIndex,
    chipsList,
    DPUICardType.DataCardChart,
    sequence = sequence
)
