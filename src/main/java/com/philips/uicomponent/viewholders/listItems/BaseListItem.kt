/*
 * Base RecyclerView view holder for list rows. A subclass passes a layout id, and that layout is
 * inflated into the parent without being attached to it. bindData then attaches a data binding to
 * the row and passes the model to the subclass's bindListItemData.
 */
package com.philips.uicomponent.viewholders.listItems

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.philips.uicomponent.models.listItems.BaseListItemModel

abstract class BaseListItem<VDB : ViewDataBinding> : RecyclerView.ViewHolder {

    var viewDataBinding: VDB? = null

    constructor(layoutId: Int, parent: ViewGroup) : this(
        (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(layoutId, parent, false)
    )
    constructor(itemView: View) : super(itemView)

    fun bindData(listItemModel: BaseListItemModel) {
        // This runs on every bind; a view that already has a binding gets that same binding back
        // rather than a new one.
        viewDataBinding = DataBindingUtil.bind(itemView)
        bindListItemData(listItemModel)
        onDataBound(listItemModel)
    }

    abstract fun bindListItemData(listItemModel: BaseListItemModel)

    fun onDataBound(model: BaseListItemModel) {
    }
}
