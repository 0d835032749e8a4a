/*
 * Feeds a list card's items into a RecyclerView and picks a row holder for each item from its
 * listItemType. getItemViewType returns the type's typeID, onCreateViewHolder maps that id back to
 * a holder class, and onBindViewHolder gives each holder its item plus the whole card model.
 */
package com.philips.uicomponent.viewholders

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.philips.uicomponent.models.ListCardModel
import com.philips.uicomponent.models.base.DPUIListItem
import com.philips.uicomponent.models.base.DPUIListItemType

class DPUIListAdapter(val cardModel: ListCardModel) :
    RecyclerView.Adapter<DPUIListItemView<ViewDataBinding>>() {

    override fun onBindViewHolder(holder: DPUIListItemView<ViewDataBinding>, position: Int) {
        val listCardItem: DPUIListItem = cardModel.listCardData[position]
        holder.bindItem(listCardItem, cardModel)
    }

    override fun getItemCount(): Int {
        return cardModel.listCardData.size
    }

    override fun getItemViewType(position: Int): Int {
        return cardModel.listCardData[position].listItemType.typeID
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DPUIListItemView<ViewDataBinding> {
        // For example, a TABLE_CARD_LIST_ITEM row gets a TableCardListItemView, and an id matching
        // neither known type gets an EmptyView.
        return when (viewType) {
            DPUIListItemType.LIST_CARD_LIST_ITEM.typeID -> ListCardListItemView(parent)
            DPUIListItemType.TABLE_CARD_LIST_ITEM.typeID -> TableCardListItemView(parent)
            else -> EmptyView(parent)
        }
    }
}
