/*
 * Binds a list card by setting its model on the layout and giving the embedded RecyclerView a new
 * DPUIListAdapter over that model on every bind. The divider decoration is built at most once per
 * holder.
 */
package com.philips.uicomponent.viewholders

import android.view.View
import android.view.ViewGroup
import com.philips.uicomponent.R
import com.philips.uicomponent.databinding.DpuiLayoutCardListBinding
import com.philips.uicomponent.models.ListCardModel
import com.philips.uicomponent.models.base.BaseCardModel
import com.philips.uicomponent.utils.itemdecorators.ListCardItemDividerDecoration
import com.philips.uicomponent.viewholders.base.BaseCard

class ListCard(override var cardModel: BaseCardModel, parent: ViewGroup) :
    BaseCard<DpuiLayoutCardListBinding>(R.layout.dpui_layout_card_list, parent, cardModel) {

    var dividerDecoration: ListCardItemDividerDecoration? = null

    override fun bind(cardModel: BaseCardModel) {
        initDividerDecoration()
        viewDataBinding?.setModel(cardModel as ListCardModel)
        // A new adapter on each bind means a rebind with another model shows that model's
        // listCardData.
        val adapter = DPUIListAdapter(cardModel as ListCardModel)
        viewDataBinding?.recyclerView?.adapter = adapter
        viewDataBinding?.executePendingBindings()
    }

    override fun triggerInteractor(view: View) {
        viewDataBinding?.model?.interactor?.onCardInteraction(view)
    }

    fun initDividerDecoration() {
        // Without a recycler view the field stays null, and the next bind tries again.
        if (dividerDecoration == null) {
            viewDataBinding?.recyclerView?.let { dividerDecoration = ListCardItemDividerDecoration(it) }
        }
    }
}
