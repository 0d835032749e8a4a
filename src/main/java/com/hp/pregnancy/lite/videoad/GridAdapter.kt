/*
 * Generic RecyclerView adapter that inflates every row from one layout id and hands each list
 * element to a GridViewHolder to bind. The list must be set through setItems before the
 * RecyclerView asks for a count.
 */
package com.hp.pregnancy.lite.videoad

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

internal class GridAdapter<T>(val itemLayoutId: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays uninitialised until setItems runs, so reading it earlier, even through getItemCount,
     * throws.
     */
    lateinit var listItems: List<T>
    var layoutManager: RecyclerView.LayoutManager? = null

    override fun getItemCount(): Int {
        return listItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        @Suppress("UNCHECKED_CAST")
        val itemViewHolder = holder as GridViewHolder<T>
        itemViewHolder.bind(listItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return GridViewHolder<Any?>(itemLayoutId, inflater, parent)
    }

    fun setItems(items: List<T>) {
        listItems = items
    }
}
