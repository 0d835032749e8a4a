/*
 * Strip card model holding a single DPUIListItem. The item's text model becomes the base title,
 * and the card type is fixed to StripCard.
 */
package com.philips.uicomponent.models

import com.philips.uicomponent.constants.DPUICardType
import com.philips.uicomponent.models.base.DPUIListItem
import com.philips.uicomponent.models.base.IndexedBaseCardModel

class StripCardModel(listCardItem: DPUIListItem, uiCardIndex: Int, override var chipsList: ArrayList<String> = ArrayList(), override var sequence: Int
) : IndexedBaseCardModel(
    listCardItem.cardTextModel, DPUICardType.StripCard, uiCardIndex, sequence
) {
    var listItem: DPUIListItem = listCardItem
    override var uiCardIndex: Int = uiCardIndex
}
