/*
 * Renders the profile icons header card from a ProfileIconsHeaderCardModel set on the layout's
 * data binding. When the model asks for the new avatar style, the layout's compose view draws a
 * toolbar item from the header title, primary image and badge text, and taps on it go to the
 * model's primary button. triggerInteractor reads the model back from the binding, so it reaches
 * the model bound last.
 */
package com.philips.uicomponent.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.unit.dp
import com.philips.uicomponent.R
import com.philips.uicomponent.composeui.listitems.PaddingValues
import com.philips.uicomponent.composeui.listitems.ToolbarUIData
import com.philips.uicomponent.composeui.listitems.ToolbarItem
import com.philips.uicomponent.databinding.DpuiLayoutProfileIconsBinding
import com.philips.uicomponent.models.ProfileIconsHeaderCardModel
import com.philips.uicomponent.models.base.BaseCardModel
import com.philips.uicomponent.viewholders.base.BaseCard
import com.philips.uicomponent.widgets.DPUIButton

/**
 * This class is used to render Profile Icons Header CardView
 */
class ProfileIconsHeaderCard(cardModel: BaseCardModel, parent: ViewGroup) :
    BaseCard<DpuiLayoutProfileIconsBinding>(R.layout.dpui_layout_profile_icons, parent, cardModel) {

    override var cardModel: BaseCardModel = cardModel

    override fun bind(cardModel: BaseCardModel) {
        (cardModel as ProfileIconsHeaderCardModel).let { bindingModel ->
            (viewDataBinding as DpuiLayoutProfileIconsBinding?)?.also { dataBind ->
                dataBind.model = bindingModel
                if(bindingModel.isNewAvatarStyleProfile) {
                    // The compose view is optional in the binding. When it is absent, nothing is
                    // drawn. A null badge text is passed as an empty string.
                    dataBind.composeView?.setContent {
                        ToolbarItem(
                            ToolbarUIData(
                                bindingModel.headerTextModel.cardData.titleSubtitleModel.title.toString(),
                                bindingModel.primaryImageRes,
                                false,
                                bindingModel.primaryImageBadgeText.get() ?: "",
                                PaddingValues(top = 8.dp, bottom = 10.dp)
                            )
                        ) {
                            // Toolbar click is forwarded to the primary button of the card
                            (viewDataBinding as DpuiLayoutProfileIconsBinding?)?.model?.attributes
                                ?.get(DPUIButton.Type.Primary)?.dispatchClick(itemView)
                        }
                    }
                }
            }
        }
        // Applies the pending model change now rather than on the next frame, so the views show
        // this model before the card appears.
        viewDataBinding?.executePendingBindings()
    }

    /**
     * Called by the base card's restore step once the press animation delay has passed.
     */
    override fun triggerInteractor(view: View) {
        (viewDataBinding as DpuiLayoutProfileIconsBinding?)?.model?.interactor?.onCardInteraction(view)
    }
}
