/*
 * List row model for table cards, with the TABLE_CARD_LIST_ITEM type by default. Only the text
 * model and the item type go to the DPUIListItem constructor. The two click callbacks are supplied
 * through property overrides and may both stay null. The subtitle starts at Gravity.START, and a
 * flag marks rows that show a baby name.
 */
package com.philips.uicomponent.models.datacards

import android.view.Gravity
import com.philips.uicomponent.models.base.CardTextModel
import com.philips.uicomponent.models.base.DPUIListItem
import com.philips.uicomponent.models.base.DPUIListItemType
import com.philips.uicomponent.models.base.IndexedBaseCardModel

class DPUITableCardListItem(
    override val cardTextModel: CardTextModel,
    override val listItemInteractor: ((IndexedBaseCardModel) -> Unit)? = null,
    override val listItemInteractorWithParam: ((DPUIListItem, IndexedBaseCardModel) -> Unit)? = null,
    override var listItemType: DPUIListItemType = DPUIListItemType.TABLE_CARD_LIST_ITEM,
    var subtitleGravity: Int = Gravity.START,
    var isBabyName: Boolean = false
) : DPUIListItem(
    cardTextModel = cardTextModel,
    listItemType = listItemType
)
