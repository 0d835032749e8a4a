package com.hp.pregnancy.lite.profile.options.view

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.philips.uicomponent.models.listItems.BaseListItemModel
import com.philips.uicomponent.viewholders.listItems.BaseListItem

/**
 * RecyclerView adapter whose rows come from listItems. Each row's view type is its model's type
 * ordinal, the factory turns that ordinal into a holder, and binding hands the model to the
 * holder's bindData. listItems must be set before the list is laid out, since its count and items
 * are read unguarded.
 */
abstract class CustomListAdapter<T : BaseListItemModel>(private val viewHolderFactory: IViewHolderFactory) :
	RecyclerView.Adapter<BaseListItem<ViewDataBinding>>() {
	
	open lateinit var listItems: List<BaseListItemModel>
	
	override fun getItemCount(): Int {
		return listItems.count()
	}
	
	override fun getItemViewType(position: Int): Int {
		return listItems[position].type.ordinal
	}
	
	override fun onBindViewHolder(holder: BaseListItem<ViewDataBinding>, position: Int) {
		holder.bindData(listItems[position])
	}
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseListItem<ViewDataBinding> {
		val layoutInflater = parent.context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
		return viewHolderFactory.createViewHolder(
			viewType,
			layoutInflater,
			parent
		)
	}
}
