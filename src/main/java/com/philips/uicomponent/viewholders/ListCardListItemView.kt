/*
 * Row holder for list card items. It inflates the list item layout, binds the item on each
 * bindItem call, and routes row taps to the item's interactors together with the owning card
 * model.
 */
package com.philips.uicomponent.viewholders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.philips.uicomponent.R
import com.philips.uicomponent.databinding.DpuiLayoutCardListItemBinding
import com.philips.uicomponent.models.ListCardModel
import com.philips.uicomponent.models.base.DPUIListItem

class ListCardListItemView(itemView: View) : DPUIListItemView<ViewDataBinding>(itemView) {

    /**
     * Inflates without attaching, because RecyclerView adds the row itself.
     */
    constructor(parent: ViewGroup) : this(
        (parent.context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater).inflate(
            R.layout.dpui_layout_card_list_item,
            parent,
            false
        )
    )

    override fun bindItem(listCardItem: DPUIListItem, cardModel: ListCardModel) {
        viewDataBinding = DataBindingUtil.bind<ViewDataBinding>(itemView)
        // If the binding is not a DpuiLayoutCardListItemBinding, the item is not set.
        val binding = viewDataBinding as? DpuiLayoutCardListItemBinding
        binding?.setItem(listCardItem)
        // Set again on every bind, so a recycled row reports the item it shows now.
        itemView.setOnClickListener { onItemClick(listCardItem, cardModel, it) }
        viewDataBinding?.executePendingBindings()
    }

    private fun onItemClick(item: DPUIListItem, model: ListCardModel, it: View) {
        // Falls through to listItemInteractorWithParam whenever this call yields null, such as
        // when listItemInteractor is absent; if neither is set, the tap does nothing.
        item.listItemInteractor?.invoke(model)
            ?: item.listItemInteractorWithParam?.invoke(item, model)
    }
}
