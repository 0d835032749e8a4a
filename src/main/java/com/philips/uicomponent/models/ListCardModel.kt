/*
 * Card model that shows DPUIListItem entries under a header card. It passes the header's title
 * text and the ListCard type to the base model.
 */
package com.philips.uicomponent.models

import com.philips.uicomponent.constants.DPUICardType
import com.philips.uicomponent.models.base.DPUIListItem
import com.philips.uicomponent.models.base.IndexedBaseCardModel

open class ListCardModel(
    val listCardData: List<DPUIListItem>,
    listCardHeaderModel: HeaderCardModel,
    uiCardIndex: Int,
    override var chipsList: ArrayList<String> = ArrayList(),
    override var cardId: String,
    override var sequence: Int
) : IndexedBaseCardModel(
    listCardHeaderModel.titleText, DPUICardType.ListCard, uiCardIndex, sequence
) {
    /**
     * Reassigning this header later does not pass a new title to the base model.
     */
    var headerModel: HeaderCardModel = listCardHeaderModel
    override var uiCardIndex: Int = uiCardIndex
}
