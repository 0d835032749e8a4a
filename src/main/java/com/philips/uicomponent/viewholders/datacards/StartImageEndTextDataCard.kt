/*
 * Binds a BaseCardModel to the start-image/end-text card layout, and passes taps on the card to
 * the interactor of the model held by the binding.
 */
package com.philips.uicomponent.viewholders.datacards

import android.view.View
import android.view.ViewGroup
import com.philips.uicomponent.R
import com.philips.uicomponent.databinding.DpuiLayoutCardStartImgEndTxtBinding
import com.philips.uicomponent.models.base.BaseCardModel
import com.philips.uicomponent.models.datacards.DataCardModel
import com.philips.uicomponent.viewholders.base.BaseCard

class StartImageEndTextDataCard(
    cardModel: BaseCardModel, parent: ViewGroup
) : BaseCard<DpuiLayoutCardStartImgEndTxtBinding>(
    R.layout.dpui_layout_card_start_img_end_txt, parent, cardModel
) {
    override fun bind(cardModel: BaseCardModel) {
        // The cast is unchecked, so a model that is not a DataCardModel throws ClassCastException.
        // A null binding skips binding without error.
        viewDataBinding?.setModel(cardModel as DataCardModel)
    }

    override var cardModel = cardModel

    /**
     * The interactor is read from the model the binding holds, so nothing fires until bind has set
     * a model.
     */
    override fun triggerInteractor(view: View) {
        viewDataBinding?.model?.interactor?.onCardInteraction(view)
    }

}
