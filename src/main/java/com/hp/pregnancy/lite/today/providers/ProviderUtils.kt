package com.hp.pregnancy.lite.today.providers

import com.philips.uicomponent.models.HeaderCardModel
import com.philips.uicomponent.models.ListCardModel
import com.philips.uicomponent.models.base.CardTextModel
import com.philips.uicomponent.models.base.TitleSubtitleModel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProviderUtils @Inject constructor() {
    /**
     * Builds a list card with an empty header and an empty uniqueKey, showing one row of the given
     * entries.
     */
    fun createListCard(dpuiListItems: ArrayList<ListEntry>): ListCardModel {
        return ListCardModel(
            entries = dpuiListItems,
            headerCardModel = HeaderCardModel(
                titleText = CardTextModel(
                    TitleSubtitleModel(
                        title = "",
                        subTitle = ""
                    )
                )
            ),
            cardContainerPaddingEnd = -1,
            pageNames = ArrayList(),
            uniqueKey = "",
            rowsToShow = 1
        )
    }
}
