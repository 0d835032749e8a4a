/*
 * Wraps a RowDeleteDataAccountBinding as a RecyclerView row and keeps the binding so an adapter
 * can set the row's views directly.
 */
package com.hp.pregnancy.datacenter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.hp.pregnancy.lite.databinding.RowDeleteDataAccountBinding

class DeleteDataHeaderViewHolder(rowDeleteDataAccountBinding: RowDeleteDataAccountBinding) :
    RecyclerView.ViewHolder(rowDeleteDataAccountBinding.root) {
    val binding: RowDeleteDataAccountBinding = rowDeleteDataAccountBinding
}
