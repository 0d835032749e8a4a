/*
 * Models a hero card built from three HeaderCardModel text blocks. The main block's text becomes
 * the base cardText. Construction restyles all three blocks in place with hero title and subtitle
 * styles. Buttons live in buttonsMap, which the base sees through attributes. The cover is an
 * ObservableImageRes that defaults to the built-in hero image.
 */
package com.philips.uicomponent.models

import android.view.Gravity
import androidx.annotation.DrawableRes
import com.philips.uicomponent.R
import com.philips.uicomponent.constants.DPUICardType
import com.philips.uicomponent.models.base.CardTextModel
import com.philips.uicomponent.models.base.IndexedBaseCardModel
import com.philips.uicomponent.models.base.ObservableImageRes
import com.philips.uicomponent.models.base.TitleSubtitleModel
import com.philips.uicomponent.widgets.DPUIButton

class HeroCardModel(
        val mainCardTextModel: HeaderCardModel,
        val startCardTextModel: HeaderCardModel,
        val endCardTextModel: HeaderCardModel? = HeaderCardModel(CardTextModel(TitleSubtitleModel("", "")),
            Gravity.END,
            R.style.DPUI_HeroCardCornerTextTitle,
            R.style.DPUI_HeroCardCornerTextSubTitle),
        var observableCoverImageRes: ObservableImageRes = ObservableImageRes(R.drawable.dpui_default_hero_image, ""),
        override var uiCardIndex: Int,
        buttonsMap: HashMap<DPUIButton.Type, DPUIButton> = hashMapOf(),
        @DrawableRes var coverImageHintActionIcon: Int = -1,
        override var sequence: Int,
        var showOverlay: Boolean = true,
        var shouldPlay3DVideo: Boolean = false,
        cardType: DPUICardType = DPUICardType.HeroCard
) : IndexedBaseCardModel(
    cardText= mainCardTextModel.cardData,
    cardType= cardType,
    uiCardIndex= uiCardIndex,
    sequence= sequence
) {
    var buttonsMap = buttonsMap
        get() = field

    /**
     * Reads and writes buttonsMap, so attributes and buttonsMap are one map, and assigning either
     * replaces it for both.
     */
    override var attributes: HashMap<DPUIButton.Type, DPUIButton>
        get() = buttonsMap
        set(value) { buttonsMap = value }

    var discoveryMode = false

    var cardTag: String = ""

    /**
     * This runs after the constructor arguments are stored. It replaces any style ids the caller
     * set on these HeaderCardModel objects, including the ones given in the end block's default.
     */
    init {
        mainCardTextModel.apply {
            titleStyleResId = R.style.DPUI_HeroDiscoveryModeTitle
            subTitleStyleResId = R.style.DPUI_HeroDiscoveryModeSubTitle
        }
        startCardTextModel.apply {
            titleStyleResId = R.style.DPUI_HeroCardTitleBottom
            subTitleStyleResId = R.style.DPUI_HeroCardSubTitleBottom
        }

        endCardTextModel?.apply {
            titleStyleResId = R.style.DPUI_HeroCardTitleBottom
            subTitleStyleResId = R.style.DPUI_HeroCardSubTitleBottom
        }
    }



    /**
     * Returns true when the start block's text, or the end block's text if that block is present,
     * reports isNotEmpty. Elvis binds tighter than ||, so a null end block counts as false.
     */
    fun hasTruncatedText(): Boolean {
        return startCardTextModel.cardData.isNotEmpty || endCardTextModel?.cardData?.isNotEmpty ?: false
    }
}
