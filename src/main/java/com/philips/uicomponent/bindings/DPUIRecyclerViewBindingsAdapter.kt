/*
 * Gives the RecyclerView a new DPUIListAdapter over the model's card list on every binding; a null
 * model keeps the current adapter.
 */
package com.philips.uicomponent.bindings

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.philips.uicomponent.models.datacards.TableCardListDataModel
import com.philips.uicomponent.viewholders.DPUIListAdapter

@BindingAdapter("setTableCardList")
fun bindTableCardList(recyclerView: RecyclerView, tableCardListDataModel: TableCardListDataModel?) {
    tableCardListDataModel?.let {
        recyclerView.adapter = DPUIListAdapter(it.listCardModel)
    }
}
