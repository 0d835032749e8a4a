/*
 * Binds a data card that mixes data binding with several Compose slots. bind sets the model and
 * image listener on the binding and always fills the chip slot. It fills the premium CTA slot only
 * for premium data, and the partner and gradient-button slots only for a GAMDataCardModel. It then
 * flushes bindings and sets up the cover image stub. Each composable helper renders one slot from
 * the value it is given.
 */
package com.philips.uicomponent.viewholders.datacards

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import com.philips.uicomponent.R
import com.philips.uicomponent.composeui.listitems.GradientSweepButton
import com.philips.uicomponent.composeui.listitems.PartnerStackView
import com.philips.uicomponent.composeui.listitems.ChipView
import com.philips.uicomponent.composeui.listitems.PremiumChip
import com.philips.uicomponent.databinding.DpuiLayoutCardDataBinding
import com.philips.uicomponent.models.base.BaseCardModel
import com.philips.uicomponent.models.base.PremiumData
import com.philips.uicomponent.models.datacards.DataCardModel
import com.philips.uicomponent.models.datacards.GAMDataCardModel
import com.philips.uicomponent.utils.ViewStubInflater
import com.philips.uicomponent.viewholders.base.BaseCard

internal class DataCard(cardModel: BaseCardModel, parent: ViewGroup) : BaseCard<DpuiLayoutCardDataBinding>(R.layout.dpui_layout_card_data, parent, cardModel) {
    override var cardModel: BaseCardModel = cardModel
    private val stubInflater = ViewStubInflater()

    init {
        this.cardModel = cardModel
    }

    override fun bind(model: BaseCardModel) {
        // Inputs that are not a DataCardModel become null here, so their binding model and image
        // listener are cleared and the premium slot is skipped, while the chip slot still renders
        // from the base model.
        val dataCardModel = model as? DataCardModel
        viewDataBinding?.setModel(dataCardModel)
        viewDataBinding?.setImageFetchDone(dataCardModel?.imageFetchListener)

        viewDataBinding?.cardBinding?.bumpComposeView?.setContent {
            bindChipContent(model)
        }
        dataCardModel?.premiumData?.takeIf { it.isPremium }?.let { premium ->
            viewDataBinding?.cardBinding?.ctaComposeView?.setContent {
                bindPremiumContent(premium)
            }
        }
        if (model is GAMDataCardModel) {
            viewDataBinding?.cardBinding?.bottomBinding?.composeView?.setContent {
                bindGamContent(model)
            }
            viewDataBinding?.cardBinding?.bottomBinding?.ctaButtons?.composeView?.setContent {
                bindGamButtons(model)
            }
        }
        // Applies pending binding changes now rather than on the next frame, before the cover stub
        // is configured.
        viewDataBinding?.executePendingBindings()
        val vpBlock = viewDataBinding?.cardBinding?.coverImageStubBinding?.stubProxy?.viewStub
        stubInflater.setupCardCover(vpBlock, model)
    }

    @Composable
    fun bindChipContent(model: BaseCardModel) {
        // Renders nothing when the model carries no chip data.
        model.chipData?.let { ChipView(chipData = it) }
    }

    @Composable
    fun bindPremiumContent(data: PremiumData) {
        PremiumChip(data.premiumText)
    }

    @Composable
    fun bindGamContent(data: GAMDataCardModel) {
        PartnerStackView(data)
    }

    @Composable
    fun bindGamButtons(data: GAMDataCardModel) {
        // The button is shown only when the ad model flags it with "true"
        if (data.dfpModel?.withGradient == "true") {
            GradientSweepButton(data)
        }
    }

    override fun triggerInteractor(action: View) {
        viewDataBinding?.model?.interactor?.onCardInteraction(action)
    }
}
