/*
 * Binds a TimerDataCardModel to the timer card layout and forwards taps to the interactor of the
 * bound model.
 */
package com.philips.uicomponent.viewholders.datacards

import android.view.View
import android.view.ViewGroup
import com.philips.uicomponent.R
import com.philips.uicomponent.databinding.DpuiLayoutCardTimerBinding
import com.philips.uicomponent.models.base.BaseCardModel
import com.philips.uicomponent.models.datacards.TimerDataCardModel
import com.philips.uicomponent.viewholders.base.BaseCard

class TimerDataCard(
    cardModel: BaseCardModel,
    parent: ViewGroup,

) : BaseCard<DpuiLayoutCardTimerBinding>(R.layout.dpui_layout_card_timer, parent, cardModel) {
    override fun bind(cardModel: BaseCardModel) {
        // The cast is unchecked, so a model of another type throws ClassCastException here instead
        // of being ignored as in VideoCard.
        viewDataBinding?.setTimerCardModel(
            cardModel as TimerDataCardModel)
    }

    override var cardModel: BaseCardModel = cardModel

    /**
     * Nothing happens if the binding, its model or the interactor is null.
     */
    override fun triggerInteractor(view: View) {
        viewDataBinding?.timerCardModel?.interactor?.onCardInteraction(view)
    }
}
