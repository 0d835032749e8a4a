/*
 * Row holder for section headers on the section header layout. Only a ListItemSectionHeaderModel
 * is bound; other model types are ignored through the safe cast.
 */
package com.philips.uicomponent.viewholders.listItems

import android.view.ViewGroup
import com.philips.uicomponent.R
import com.philips.uicomponent.databinding.DpuiLayoutListItemSectionHeaderBinding
import com.philips.uicomponent.models.listItems.BaseListItemModel
import com.philips.uicomponent.models.listItems.ListItemSectionHeaderModel

class ListItemSectionHeader (val listItemSectionHeaderModel: ListItemSectionHeaderModel, parent: ViewGroup
) : BaseListItem<DpuiLayoutListItemSectionHeaderBinding>(R.layout.dpui_layout_list_item_section_header, parent) {

    override fun bindListItemData(listItemModel: BaseListItemModel) {
        (listItemModel as? ListItemSectionHeaderModel)?.apply {
            // The layout's variable is named sectionHeaderModel, so the generated setter is
            // setSectionHeaderModel rather than setModel.
            viewDataBinding?.setSectionHeaderModel(this)
            viewDataBinding?.executePendingBindings()
        }
    }
}
