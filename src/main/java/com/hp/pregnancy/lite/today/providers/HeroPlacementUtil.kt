/*
 * Turns an ordinary feed card into a hero card and makes the hero header that the placement
 * provider uses. createHeroCard builds two headers. One is the greeting header from
 * createHeaderCard. The other moves the source card's title into the subtitle below an "up next"
 * label. Both go into a HeroCardModel that takes over the source card's cover image, sequence,
 * interactor and impression data, and that is set to discovery mode with an "open article" label.
 */
package com.hp.pregnancy.lite.today.providers

import android.content.Context
import android.text.SpannableString
import com.hp.pregnancy.lite.R
import com.philips.uicomponent.models.HeaderCardModel
import com.philips.uicomponent.models.HeroCardModel
import com.philips.uicomponent.models.base.CardTextModel
import com.philips.uicomponent.models.base.IndexedBaseCardModel
import com.philips.uicomponent.models.base.ObservableImageRes
import javax.inject.Inject

class HeroPlacementUtil @Inject constructor(
    private val context: Context,
    private val todayGreetingsHelper: TodayGreetingsHelper
) {
    /**
     * Creates a HeroCardModel from the passed card, carrying over its title,
     * cover image, sequence, interactor and impression data.
     */
    fun createHeroCard(_data: IndexedBaseCardModel, cardIndex: Int): HeroCardModel {
        val welcomeHeaderCard =
            HeaderCardModel(CardTextModel(_data.titleText.titleSubtitleModel)).apply {
                // The subtitle must take the old title before the title is overwritten, or the
                // source title would be lost.
                titleText.titleSubtitleModel.subTitle = titleText.titleSubtitleModel.title
                titleText.titleSubtitleModel.title = SpannableString(context.getString(R.string.up_next))
                isHighlighted = true
                titleText.titleSubtitleModel.subtitleMaxLines = 2
                paddingEnd = R.dimen.dpui_6dp
            }

        // The hero card keeps the source card's sequence, so its feed position stays the same. Its
        // cover image is rebuilt from the source's drawable id and URL.
        return HeroCardModel(
            createHeaderCard().apply { paddingEnd = R.dimen.dpui_6dp },
            welcomeHeaderCard,
            observableCoverImageRes = ObservableImageRes(_data.coverImage.iconDrawableResId, _data.coverImage.imageURL),
            uiCardIndex = cardIndex,
            sequence = _data.sequence
        ).apply {
            interactor = _data.interactor
            textColorRes = R.color.dpui_white_alpha60
            discoveryMode = true
            labelText = context.getString(R.string.open_article)
            impressionData = _data.impressionData
        }
    }

    fun getContext(): Context = context

    /**
     * Starts from the greeting helper's header and allows two lines each for the title and the
     * subtitle.
     */
    fun createHeaderCard(): HeaderCardModel {
        return todayGreetingsHelper.createHeaderCard().apply {
            titleText.titleSubtitleModel.subtitleMaxLines = 2
            titleText.titleSubtitleModel.titleMaxLines = 2
        }
    }
}
