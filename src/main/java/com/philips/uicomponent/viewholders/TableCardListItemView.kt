/*
 * Holds one row of a table card list. bindItem attaches data binding to the inflated row, sets the
 * row item, sizes its subtitle and installs a click listener. A click calls the item's interactor
 * with the list card model, or, if that gives null, the interactor that also takes the item.
 */
package com.philips.uicomponent.viewholders

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.philips.uicomponent.R
import com.philips.uicomponent.databinding.DpuiLayoutTableCardListItemBinding
import com.philips.uicomponent.models.ListCardModel
import com.philips.uicomponent.models.base.DPUIListItem
import com.philips.uicomponent.models.datacards.DPUITableCardListItem

class TableCardListItemView: DPUIListItemView<ViewDataBinding> {

    constructor(itemView: View) : super(itemView)

    /**
     * Inflates the row without attaching it to the parent, because the RecyclerView attaches item
     * views itself.
     */
    constructor(parent: ViewGroup) : this(
        (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.dpui_layout_table_card_list_item,
            parent,
            false
        )
    )

    override fun bindItem(
        listCardItem: DPUIListItem,
        cardModel: ListCardModel
    ) {
        // Reuses the binding already tied to this view if there is one; otherwise it creates one.
        viewDataBinding = DataBindingUtil.bind(itemView)

        // update data model
        (viewDataBinding as? DpuiLayoutTableCardListItemBinding)?.setItem(listCardItem as DPUITableCardListItem)
        // Baby names are kept to a single ellipsized line; other subtitles are not limited.
        itemView.findViewById<TextView>(R.id.dpuiSubtitle)?.also {
            // Both branches set values because rows are recycled. Without the else branch, a
            // non-baby-name row could keep the single-line limit from an earlier item.
            if((listCardItem as? DPUITableCardListItem)?.isBabyName == true) {
                it.ellipsize = TextUtils.TruncateAt.END
                it.maxLines = 1
            } else {
                it.ellipsize = null
                it.maxLines = Int.MAX_VALUE
            }
        }

        // update list item click listener
        itemView.setOnClickListener { view ->
            onItemClick(listCardItem, cardModel, this, view)
        }
        // Flushes the item change at once so the row shows it before it is drawn.
        viewDataBinding?.executePendingBindings()
    }

    companion object {
        private fun onItemClick(
            listCardItem: DPUIListItem,
            cardModel: ListCardModel,
            dpuiListItemView: TableCardListItemView,
            view: View
        ) {
            // The second interactor is tried only when the first call yields null, as when the
            // item has no first interactor.
            listCardItem.listItemInteractor?.invoke(cardModel) ?:
            listCardItem.listItemInteractorWithParam?.invoke(listCardItem, cardModel)
        }
    }
}
