/*
 * Row holder for plain text items built on the list item layout. Only a ListItemTextModel is set
 * as the binding's model, and the binding is flushed at once; the safe cast makes any other model
 * type bind nothing.
 */
package com.philips.uicomponent.viewholders.listItems

import android.view.ViewGroup
import com.philips.uicomponent.R
import com.philips.uicomponent.databinding.DpuiLayoutListItemBinding
import com.philips.uicomponent.models.listItems.BaseListItemModel
import com.philips.uicomponent.models.listItems.ListItemTextModel

class ListItem(val listItemTextModel: ListItemTextModel, parent: ViewGroup
) : BaseListItem<DpuiLayoutListItemBinding>(R.layout.dpui_layout_list_item, parent) {

    override fun bindListItemData(listItemModel: BaseListItemModel){
        (listItemModel as? ListItemTextModel)?.apply {
            viewDataBinding?.setModel(this)
            viewDataBinding?.executePendingBindings()
        }
    }
}
