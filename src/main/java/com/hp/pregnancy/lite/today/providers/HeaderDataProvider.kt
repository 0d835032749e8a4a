/*
 * Builds the one header card for a feed day. The date is found by adding the day number to the
 * reference date, and getRelativeDayLabel turns it into the label text.
 */
package com.hp.pregnancy.lite.today.providers

import android.content.Context
import com.hp.pregnancy.dpfeedcomponent.dependency.BaseDataProvider
import com.hp.pregnancy.dpfeedcomponent.model.ObservableCardData
import com.hp.pregnancy.dpfeedcomponent.model.Sequence
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.util.getRelativeDayLabel
import com.philips.uicomponent.models.HeaderCardModel
import com.philips.uicomponent.models.base.CardTextModel
import com.philips.uicomponent.models.base.IndexedBaseCardModel
import com.philips.uicomponent.models.base.TitleSubtitleModel
import javax.inject.Inject
import org.joda.time.DateTime

class HeaderDataProvider @Inject constructor(private val context: Context) : BaseDataProvider() {
    override fun buildCards(
        referenceDate: DateTime,
        observableCardData: ObservableCardData,
        sequence: Sequence,
        dayNumber: Int,
        cardIndex: Int
    ): List<IndexedBaseCardModel> {
        // Day numbers start at 1, so day 1 is the reference date itself and day 3 is two days
        // after it.
        val date = referenceDate.plusDays(dayNumber - 1)
        val headerText = getRelativeDayLabel(date, context)
        // Returns a one-element list. The title is empty and the label sits in the subtitle slot.
        return mutableListOf(
            HeaderCardModel(
                CardTextModel(TitleSubtitleModel("", headerText)),
                titleStyleResId = R.style.DPUI_HeroCardDateHeaderTitle,
                subTitleStyleResId = R.style.DPUI_HeroCardHeaderTitle,
                uiCardIndex = cardIndex
            ).apply {
                paddingEnd = R.dimen.common_17dp
                // The card's sequence is the day number, while the card index goes to uiCardIndex.
                this.sequence = dayNumber
            }
        )
    }
}
