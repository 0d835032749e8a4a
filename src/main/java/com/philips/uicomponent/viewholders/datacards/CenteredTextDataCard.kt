/*
 * View holder for a centered-text data card: bind hands the model to the generated layout binding,
 * and taps are forwarded to the interactor of whatever model the binding last received.
 */
package com.philips.uicomponent.viewholders.datacards

import android.view.View
import android.view.ViewGroup
import com.philips.uicomponent.R
import com.philips.uicomponent.databinding.DpuiCenteredTextDataCardBinding
import com.philips.uicomponent.models.base.BaseCardModel
import com.philips.uicomponent.models.datacards.DataCardModel
import com.philips.uicomponent.viewholders.base.BaseCard

internal class CenteredTextDataCard(cardModel: BaseCardModel, parent: ViewGroup) : BaseCard<DpuiCenteredTextDataCardBinding>(R.layout.dpui_centered_text_data_card, parent, cardModel) {

    override var cardModel: BaseCardModel = cardModel

    init {
        this.cardModel = cardModel
    }

    /**
     * A model that is not a DataCardModel becomes null through the safe cast, so the binding's
     * model is cleared instead of a cast exception being thrown.
     */
    override fun bind(model: BaseCardModel) {
        viewDataBinding?.setCardModel(model as? DataCardModel)
    }

    override fun triggerInteractor(action: View) {
        viewDataBinding?.cardModel?.interactor?.onCardInteraction(action)
    }
}
