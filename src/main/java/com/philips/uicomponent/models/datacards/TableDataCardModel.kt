/*
 * Table data card fixed to DataCardTable, with rows keyed by string. Because a HashMap is used,
 * iterating tableData does not keep insertion order.
 */
package com.philips.uicomponent.models.datacards

import com.philips.uicomponent.constants.DPUICardType
import com.philips.uicomponent.models.base.CardTextModel

class TableDataCardModel(
    val tableData: HashMap<String, TableCardListDataModel>,
    override val cardTextModel: CardTextModel,
    override var uiCardIndex: Int,
    override val chipsList: ArrayList<String> = ArrayList(),
    override var sequence: Int
) : DataCardModel(
    cardTextModel,
    uiCardIndex,
    chipsList,
    cardType = DPUICardType.DataCardTable,
    sequence = sequence
)
