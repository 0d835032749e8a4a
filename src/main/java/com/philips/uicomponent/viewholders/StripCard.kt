/*
 * Binds a strip card. bind casts the model to StripCardModel and stores it on the strip layout's
 * binding, so a different model type makes the cast throw. triggerInteractor reads the interactor
 * back from that binding, so a click reaches the model bound last.
 */
package com.philips.uicomponent.viewholders

import android.view.View
import android.view.ViewGroup
import com.philips.uicomponent.R
import com.philips.uicomponent.databinding.DpuiLayoutCardStripBinding
import com.philips.uicomponent.models.StripCardModel
import com.philips.uicomponent.models.base.BaseCardModel
import com.philips.uicomponent.viewholders.base.BaseCard

/**
 * Supports a type of card which is a strip in the list
 */
class StripCard(cardModel: BaseCardModel, parent: ViewGroup) :
    BaseCard<DpuiLayoutCardStripBinding>(R.layout.dpui_layout_card_strip, parent, cardModel) {

    override var cardModel: BaseCardModel = cardModel

    override fun bind(cardModel: BaseCardModel) {
        (viewDataBinding as DpuiLayoutCardStripBinding?)?.setStripCardModel(cardModel as StripCardModel)
    }

    override fun triggerInteractor(view: View) {
        (viewDataBinding as DpuiLayoutCardStripBinding?)?.stripCardModel?.interactor?.onCardInteraction(view)
    }
}
