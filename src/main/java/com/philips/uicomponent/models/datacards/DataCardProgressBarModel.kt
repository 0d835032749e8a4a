/*
 * Progress card fixed to DueDateCardWithProgress, holding progress against a maximum. It also
 * holds an animation mode, a start delay and a mutable flag for whether the animation has already
 * run.
 */
package com.philips.uicomponent.models.datacards

import com.philips.uicomponent.constants.DPUICardType
import com.philips.uicomponent.models.base.CardTextModel

class DataCardProgressBarModel(
    val progressValue: Int,
    val maximumValue: Int,
    var hasProgressAnimatedOnce: Boolean = false,
    override val cardTextModel: CardTextModel,
    override var uiCardIndex: Int,
    override val chipsList: ArrayList<String> = ArrayList(),
    override val topLayoutTextModel: CardTextModel? = null,
    override var sequence: Int,
    var progressTextForGerman: String = "",
    val animationType: DataCardProgressAnimationType = DataCardProgressAnimationType.NONE,
    val animationStartDelay: Long = 0
) : DataCardModel(
    cardTextModel,
    uiCardIndex,
    chipsList,
    DPUICardType.DueDateCardWithProgress,
    sequence = sequence
) {

    /**
     * Uses integer math against a constant 280, not maximumValue, and the result truncates. For
     * example, 140 gives 50 and 100 gives 35. Inputs above 280 give more than 100.
     */
    fun toProgressPercent(progress: Int): Int {
        val max = 280
        return progress * 100 / max
    }
}
