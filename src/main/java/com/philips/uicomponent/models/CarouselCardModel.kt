/*
 * Holds a carousel card made of other indexed card models, passing the fixed CarouselCard type, a
 * blank title, and the caller's index and sequence to the base. Alongside the child cards it keeps
 * media-card state: the media card list, the number of the last visited media card and an optional
 * title. It also stores two optional impression callbacks, each taking an int paired with a list
 * of ints and the media cards.
 */
package com.philips.uicomponent.models

import com.philips.uicomponent.composeui.model.MediaCardData
import com.philips.uicomponent.composeui.model.TitleTextData
import com.philips.uicomponent.constants.DPUICardType
import com.philips.uicomponent.models.base.CardTextModel
import com.philips.uicomponent.models.base.IndexedBaseCardModel
import com.philips.uicomponent.models.base.TitleSubtitleModel

/**
 * chipsList and mediaCardList each default to a new empty list per instance, and carouselCardType
 * defaults to the string Default.
 */
class CarouselCardModel(
        val cardModels: List<IndexedBaseCardModel>,
        override var uiCardIndex: Int,
        chipsList: ArrayList<String> = arrayListOf(),
        override var sequence: Int,
        val carouselCardType: String = "Default",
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
    // The stored list itself, so changes made to it show in later reads.
    override var chipsList = chipsList
        get() = field

    /**
     * Starts at 0 and nothing in this class changes it, so any update comes from the caller.
     */
    var impressionIndex : Int = 0
}
