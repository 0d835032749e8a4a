/*
 * Wraps a RowDeleteAppListBinding as a RecyclerView row and exposes that binding for an adapter to
 * fill.
 */
package com.hp.pregnancy.datacenter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.hp.pregnancy.lite.databinding.RowDeleteAppListBinding

class DeleteDataViewHolder(rowDeleteAppListBinding: RowDeleteAppListBinding) :
    RecyclerView.ViewHolder(rowDeleteAppListBinding.root) {
    val binding: RowDeleteAppListBinding = rowDeleteAppListBinding
}
