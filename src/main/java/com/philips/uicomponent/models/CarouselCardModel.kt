package com.philips.uicomponent.models

import com.philips.uicomponent.composeui.model.MediaCardData
import com.philips.uicomponent.composeui.model.TitleTextData
import com.philips.uicomponent.constants.DPUICardType
import com.philips.uicomponent.models.base.CardTextModel
import com.philips.uicomponent.models.base.IndexedBaseCardModel
import com.philips.uicomponent.models.base.TitleSubtitleModel

/**
 * A card holding other cards. chipsList is what getItems exposes, and either impression callback
 * may be null.
 */
class CarouselCardModel(
        val cardModels: List<IndexedBaseCardModel>,
        private var uiCardIndex: Int,
        chipsList: ArrayList<String> = arrayListOf(),
        private var sequence: Int,
        val cardType: String = "Default",
        var lastMediaCardVisitedNumber: Int = 0,
        var mediaCardList: ArrayList<MediaCardData> = arrayListOf(),
        var titleTextData: TitleTextData? = null,
        val onMediaCardsIndexImpressed: ((Pair<Int, Pair<List<Int>, List<MediaCardData>>>) -> Unit)? = null,
        val onMediaCardsIndex1PxImpressed: ((Pair<Int, Pair<List<Int>, List<MediaCardData>>>) -> Unit)? = null
) : IndexedBaseCardModel(
    cardText= CardTextModel(TitleSubtitleModel("")),
    cardType= DPUICardType.CarouselCard,
    uiCardIndex= uiCardIndex,
    sequence= sequence
) {
    var chipsList = chipsList
        get() = field

    override fun getItems(): ArrayList<String> {
        // Returns the stored list itself, so changes made to it show in later calls.
        return chipsList
    }

    override fun getSequence(): Int {
        return sequence
    }

    override fun getUiCardIndex(): Int {
        return uiCardIndex
    }

    override fun setSequence(sequence: Int) {
        this.sequence = sequence
    }

    /**
     * Updates only this class's field, which getUiCardIndex reads.
     */
    override fun setUiCardIndex(uiCardIndex: Int) {
        this.uiCardIndex = uiCardIndex
    }

    var impressionIndex : Int = 0
}
