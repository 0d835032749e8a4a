package com.philips.uicomponent.viewholders

import android.view.ViewGroup
import com.philips.uicomponent.R
import com.philips.uicomponent.databinding.DpuiLayoutCardHeaderBinding
import com.philips.uicomponent.models.HeaderCardModel
import com.philips.uicomponent.models.base.BaseCardModel
import com.philips.uicomponent.viewholders.base.BaseCard

class HeaderCard(override var cardModel: BaseCardModel, parent: ViewGroup) :
    BaseCard<DpuiLayoutCardHeaderBinding>(R.layout.dpui_layout_card_header, parent, cardModel) {

    override fun bind(cardModel: BaseCardModel) {
        // Any other card model is shown as a header built from its card text.
        viewDataBinding?.setHeaderModel((cardModel as? HeaderCardModel) ?: HeaderCardModel(cardModel.cardTextModel))
    }
}
