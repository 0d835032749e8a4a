/*
 * Row holder for spinner items on the list item spinner layout. It binds the generic
 * ListItemObservableModel, the same model type that the switch and text rows use. A model that is
 * not observable leaves the row as it was.
 */
package com.philips.uicomponent.viewholders.listItems

import android.view.ViewGroup
import com.philips.uicomponent.R
import com.philips.uicomponent.databinding.DpuiLayoutListItemSpinnerBinding
import com.philips.uicomponent.models.listItems.BaseListItemModel
import com.philips.uicomponent.models.listItems.ListItemObservableModel

class ListItemSpinner(val listItemModel: BaseListItemModel, parent: ViewGroup
) : BaseListItem<DpuiLayoutListItemSpinnerBinding>(R.layout.dpui_layout_list_item_spinner, parent) {

    override fun bindListItemData(listItemModel: BaseListItemModel){
        (listItemModel as? ListItemObservableModel)?.apply {
            // The layout's variable is named spinnerModel, which gives this setter its name.
            viewDataBinding?.setSpinnerModel(this)
            viewDataBinding?.executePendingBindings()
        }
    }
}
