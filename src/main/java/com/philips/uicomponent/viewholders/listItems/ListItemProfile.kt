/*
 * Row holder for profile items on the list item profile layout. When bindListItemData gets a
 * ListItemProfileModel, it sets that model on the binding and applies it straight away. A null
 * binding or a model of another type binds nothing.
 */
package com.philips.uicomponent.viewholders.listItems

import android.view.ViewGroup
import com.philips.uicomponent.R
import com.philips.uicomponent.databinding.DpuiLayoutListItemProfileBinding
import com.philips.uicomponent.models.listItems.BaseListItemModel
import com.philips.uicomponent.models.listItems.ListItemProfileModel

class ListItemProfile (val listItemProfileModel: ListItemProfileModel, parent: ViewGroup
) : BaseListItem<DpuiLayoutListItemProfileBinding>(R.layout.dpui_layout_list_item_profile, parent) {

    override fun bindListItemData(listItemModel: BaseListItemModel){
        (listItemModel as? ListItemProfileModel)?.apply {
            viewDataBinding?.setModel(this)
            viewDataBinding?.executePendingBindings()
        }
    }
}
