/*
 * Builds a row holder inside the given parent for a view type, which CustomListAdapter takes from
 * the item type's ordinal.
 */
package com.hp.pregnancy.lite.profile.options.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.philips.uicomponent.viewholders.listItems.BaseListItem

interface IViewHolderFactory {
	fun createViewHolder(
            viewType: Int,
            layoutInflater: LayoutInflater,
            parent: ViewGroup
    ): BaseListItem<ViewDataBinding>
}
