/*
 * Builds a bare list card around the given items, with an empty header title and subtitle, no
 * chips, an empty card id, sequence 0 and card index -1.
 */
package com.hp.pregnancy.lite.today.providers

import com.philips.uicomponent.models.HeaderCardModel
import com.philips.uicomponent.models.ListCardModel
import com.philips.uicomponent.models.base.CardTextModel
import com.philips.uicomponent.models.base.DPUIListItem
import com.philips.uicomponent.models.base.TitleSubtitleModel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProviderUtils @Inject constructor() {
    fun createListCard(dpuiListItems: List<DPUIListItem>): ListCardModel {
        // Each call returns a new model with uniqueKey set to empty text, so every list card made
        // here shares that key.
        return ListCardModel(
            listCardData = dpuiListItems,
            listCardHeaderModel = HeaderCardModel(
                cardData = CardTextModel(
                    TitleSubtitleModel(
                        title = "",
                        subTitle = ""
                    )
                )
            ),
            uiCardIndex = -1,
            chipsList = ArrayList(),
            cardId = "",
            sequence = 0
        ).apply { uniqueKey = "" }
    }
}
