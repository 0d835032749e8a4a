/*
 * Row holder that only inflates the divider layout. bindListItemData ignores its model, so every
 * divider row looks the same whatever model the adapter passes in.
 */
package com.philips.uicomponent.viewholders.listItems

import android.view.ViewGroup
import com.philips.uicomponent.R
import com.philips.uicomponent.databinding.DpuiLayoutListItemDividerBinding
import com.philips.uicomponent.models.listItems.BaseListItemModel

class ListItemDivider (parent: ViewGroup) : BaseListItem<DpuiLayoutListItemDividerBinding>(R.layout.dpui_layout_list_item_divider, parent) {

    override fun bindListItemData(listItemModel: BaseListItemModel){
        //Nothing to bind
    }
}
