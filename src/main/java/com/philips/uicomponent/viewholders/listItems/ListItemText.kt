/*
 * Row holder for text view items on the list item textview layout. It binds a
 * ListItemObservableModel through the textviewModel variable and flushes pending bindings so the
 * text is shown at once. A model of any other type binds nothing.
 */
package com.philips.uicomponent.viewholders.listItems

import android.view.ViewGroup
import com.philips.uicomponent.R
import com.philips.uicomponent.databinding.DpuiLayoutListItemTextviewBinding
import com.philips.uicomponent.models.listItems.BaseListItemModel
import com.philips.uicomponent.models.listItems.ListItemObservableModel

class ListItemText(
    val listItemModel: BaseListItemModel, parent: ViewGroup
) : BaseListItem<DpuiLayoutListItemTextviewBinding>(R.layout.dpui_layout_list_item_textview, parent) {

    override fun bindListItemData(listItemModel: BaseListItemModel){
        (listItemModel as? ListItemObservableModel)?.apply {
            viewDataBinding?.setTextviewModel(this)
            viewDataBinding?.executePendingBindings()
        }
    }
}
