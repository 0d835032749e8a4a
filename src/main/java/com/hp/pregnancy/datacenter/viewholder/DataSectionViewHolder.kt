/*
 * Wraps a generated list-item data binding as a RecyclerView row, using its root view.
 */
package com.hp.pregnancy.datacenter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.hp.pregnancy.lite.databinding.ListItemDataBinding

class DataSectionViewHolder(val binding:ListItemDataBinding) :RecyclerView.ViewHolder(binding.root){
}
