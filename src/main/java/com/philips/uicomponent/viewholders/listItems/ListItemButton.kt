/*
 * Row holder for button items built on the list item button layout. Only a ListItemButtonModel is
 * bound, and a model of another type leaves the row untouched. executePendingBindings pushes the
 * values to the views now rather than on the next frame.
 */
package com.philips.uicomponent.viewholders.listItems

import android.view.ViewGroup
import com.philips.uicomponent.R
import com.philips.uicomponent.databinding.DpuiLayoutListItemButtonBinding
import com.philips.uicomponent.models.listItems.BaseListItemModel
import com.philips.uicomponent.models.listItems.ListItemButtonModel

class ListItemButton (val listItemModel: BaseListItemModel, parent: ViewGroup
) : BaseListItem<DpuiLayoutListItemButtonBinding>(R.layout.dpui_layout_list_item_button, parent) {

    override fun bindListItemData(listItemModel: BaseListItemModel){
        (listItemModel as? ListItemButtonModel)?.apply {
            viewDataBinding?.setModel(this)
            viewDataBinding?.executePendingBindings()
        }
    }
}
