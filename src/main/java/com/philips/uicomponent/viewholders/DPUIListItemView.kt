/*
 * Base holder for list card rows; each subclass renders one item plus its owning card model in
 * bindItem.
 */
package com.philips.uicomponent.viewholders

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.philips.uicomponent.models.ListCardModel
import com.philips.uicomponent.models.base.DPUIListItem

abstract class DPUIListItemView<out VDB : ViewDataBinding>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Stays null until a subclass assigns it.
     */
    var viewDataBinding: ViewDataBinding? = null

    abstract fun bindItem(listCardItem: DPUIListItem, cardModel: ListCardModel)

}
