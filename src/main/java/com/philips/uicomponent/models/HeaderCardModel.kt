/*
 * Describes a header card whose text, gravity and title and subtitle style resources are all
 * mutable. The base receives sequence fixed at 0, and uiCardIndex defaults to -1. Padding and
 * margins are dimension resource ids, and each starts at the zero-dp resource.
 */
package com.philips.uicomponent.models

import android.view.Gravity
import androidx.annotation.DimenRes
import androidx.annotation.StyleRes
import com.philips.uicomponent.R
import com.philips.uicomponent.constants.DPUICardType
import com.philips.uicomponent.models.base.CardTextModel
import com.philips.uicomponent.models.base.IndexedBaseCardModel

class HeaderCardModel(
        var cardData: CardTextModel,
        var contentGravity: Int = Gravity.START,
        @StyleRes var titleStyleResId: Int = R.style.DPUI_HeaderTitle,
        @StyleRes var subTitleStyleResId: Int = R.style.DPUI_CardTextTitle_Bold,
        override var uiCardIndex: Int = -1,
) : IndexedBaseCardModel(
    cardText= cardData,
    cardType= DPUICardType.HeaderCard,
    uiCardIndex= uiCardIndex,
    sequence= 0
) {
    /**
     * This changes the caller's CardTextModel in place, so the one-line subtitle limit also
     * applies wherever that same object is shared.
     */
    init {
        cardData.titleSubtitleModel.subtitleMaxLines = 1
    }

    @DimenRes var paddingTop = R.dimen.dpui_0dp
    @DimenRes var paddingBottom = R.dimen.dpui_0dp
    @DimenRes var paddingStart = R.dimen.dpui_0dp
    @DimenRes var paddingEnd = R.dimen.dpui_0dp
    @DimenRes var marginStart = R.dimen.dpui_0dp
    @DimenRes var marginEnd = R.dimen.dpui_0dp

}
