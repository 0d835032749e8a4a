/*
 * Row holder for rows with a title and subtitle, on the title subtitle layout. Only a
 * ListItemTitleSubtitleModel is set on the binding, and pending changes are applied straight away.
 * With any other model type, or with no binding, the row stays as it was.
 */
package com.philips.uicomponent.viewholders.listItems

import android.view.ViewGroup
import com.philips.uicomponent.R
import com.philips.uicomponent.databinding.DpuiLayoutListItemTitleSubtitleBinding
import com.philips.uicomponent.models.listItems.BaseListItemModel
import com.philips.uicomponent.models.listItems.ListItemTitleSubtitleModel

class ListItemTitleSubtitle (val listItemModel: BaseListItemModel, parent: ViewGroup
) : BaseListItem<DpuiLayoutListItemTitleSubtitleBinding>(R.layout.dpui_layout_list_item_title_subtitle, parent) {

    override fun bindListItemData(listItemModel: BaseListItemModel){
        (listItemModel as? ListItemTitleSubtitleModel)?.apply {
            viewDataBinding?.setModel(this)
            viewDataBinding?.executePendingBindings()
        }
    }
}
