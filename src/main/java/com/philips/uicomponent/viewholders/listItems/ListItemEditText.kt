/*
 * Binds an observable list item to the edit-text row layout.
 */
package com.philips.uicomponent.viewholders.listItems

import android.view.ViewGroup
import com.philips.uicomponent.R
import com.philips.uicomponent.databinding.DpuiLayoutListItemEdittextBinding
import com.philips.uicomponent.models.listItems.BaseListItemModel
import com.philips.uicomponent.models.listItems.ListItemObservableModel

class ListItemEditText(
    val listItemModel: BaseListItemModel, parent: ViewGroup
) : BaseListItem<DpuiLayoutListItemEdittextBinding>(R.layout.dpui_layout_list_item_edittext, parent) {

    /**
     * A model that is not a ListItemObservableModel, or a null binding, leaves the row unchanged;
     * executePendingBindings applies the new model now rather than at the next frame.
     */
    override fun bindListItemData(listItemModel: BaseListItemModel){
        (listItemModel as? ListItemObservableModel)?.apply {
            viewDataBinding?.setModel(this)
            viewDataBinding?.executePendingBindings()
        }
    }
}
