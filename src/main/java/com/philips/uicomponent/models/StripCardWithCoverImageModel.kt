/*
 * Strip card model tagged StripCardWithCoverImage. It holds one DPUIListItem, whose text model is
 * passed to the base as the title.
 */
package com.philips.uicomponent.models

import com.philips.uicomponent.constants.DPUICardType
import com.philips.uicomponent.models.base.DPUIListItem
import com.philips.uicomponent.models.base.IndexedBaseCardModel

class StripCardWithCoverImageModel(
    listCardItem: DPUIListItem, uiCardIndex: Int, override var chipsList: ArrayList<String> = ArrayList(), override var sequence: Int
) : IndexedBaseCardModel(
    listCardItem.cardTextModel, DPUICardType.StripCardWithCoverImage, uiCardIndex, sequence
) {
    var listItem: DPUIListItem = listCardItem
    override var uiCardIndex: Int = uiCardIndex
}
