/*
 * Hosts Compose-only cards in the single ComposeView of the holder layout. bind sets that view's
 * content to bindProgressContent, which picks a composable by model type and passes it the same
 * ComposeView it is drawn in. Interactions are forwarded through the indexedCardModel stored on
 * the binding, not through the model given to bind.
 */
package com.philips.uicomponent.viewholders.datacards

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.philips.uicomponent.R
import com.philips.uicomponent.composeui.listitems.BabySizeCard
import com.philips.uicomponent.composeui.listitems.DueDateCardWithProgressBar
import com.philips.uicomponent.composeui.listitems.StripCardCoverImageComposable
import com.philips.uicomponent.databinding.DpuiLayoutComposeHolderBinding
import com.philips.uicomponent.models.StripCardWithCoverImageModel
import com.philips.uicomponent.models.base.BaseCardModel
import com.philips.uicomponent.models.datacards.DataCardProgressBarModel
import com.philips.uicomponent.models.datacards.SizeguideCardModel
import com.philips.uicomponent.viewholders.base.BaseCard

internal class DataCardWithProgress(cardModel: BaseCardModel, private val container: ViewGroup) : BaseCard<DpuiLayoutComposeHolderBinding>(R.layout.dpui_layout_compose_holder, container, cardModel) {
    override var cardModel: BaseCardModel = cardModel
    init {
        this.cardModel = cardModel
    }


    override fun bind(model: BaseCardModel) {
        viewDataBinding?.composeView?.setContent {
            // Each bind replaces the previous content, so a recycled holder shows only the latest
            // model.
            bindProgressContent(model, this)
        }

    }

    // Renders the compose card matching the model type, nothing for other models
    @Composable
    fun bindProgressContent(model: BaseCardModel, progressDataCard: DataCardWithProgress) {
        when (model) {
            is DataCardProgressBarModel -> {
                DueDateCardWithProgressBar(model, progressDataCard.viewDataBinding?.composeView)
            }

            is StripCardWithCoverImageModel -> {
                // Unlike the other two branches, this one casts the view to a non-null ComposeView
                // before passing it on.
                StripCardCoverImageComposable(model, progressDataCard.viewDataBinding?.composeView as ComposeView)
            }

            is SizeguideCardModel -> {
                BabySizeCard(model, progressDataCard.viewDataBinding?.composeView)
            }
        }
    }

    override fun triggerInteractor(action: View) {
        viewDataBinding?.indexedCardModel?.interactor?.onCardInteraction(action)
    }

}
