/*
 * Row holder for switch items on the list item switch layout. It binds a ListItemObservableModel
 * and also sends each toggle of the switch back into that model. So state flows both ways: the
 * binding shows the model, and user input updates it.
 */
package com.philips.uicomponent.viewholders.listItems

import androidx.databinding.ObservableField

import android.view.ViewGroup
import com.philips.uicomponent.R
import com.philips.uicomponent.databinding.DpuiLayoutListItemSwitchBinding
import com.philips.uicomponent.models.listItems.BaseListItemModel
import com.philips.uicomponent.models.listItems.ListItemObservableModel

class ListItemSwitch(val listItemModel: BaseListItemModel, parent: ViewGroup
) : BaseListItem<DpuiLayoutListItemSwitchBinding>(R.layout.dpui_layout_list_item_switch, parent) {

    override fun bindListItemData(listItemModel: BaseListItemModel){
        (listItemModel as? ListItemObservableModel)?.apply {
            viewDataBinding?.setSwitchModel(this)
            // Each user toggle writes isChecked into the model's stateObservable. The cast is
            // unchecked, so it assumes that field can hold a Boolean.
            viewDataBinding?.switchView?.setOnCheckedChangeListener { _, isChecked ->
                @Suppress("UNCHECKED_CAST")
                (stateObservable as ObservableField<Any?>).set(isChecked)
            }
            viewDataBinding?.executePendingBindings()
        }
    }
}
