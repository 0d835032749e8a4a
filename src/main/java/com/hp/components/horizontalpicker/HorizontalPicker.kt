package com.hp.components.horizontalpicker

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of picker items, sideItems on each side of the selected one, which is kept in the middle.
 * Tapping an item selects it and reports it to OnItemClicked; a scroll that comes to rest on an
 * item selects it and reports it to OnItemSelected. Selecting from code reports nothing.
 */
class HorizontalPicker(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    interface OnItemClicked {
        fun onItemClicked(item: HorizontalPickerItem)
    }

    interface OnItemSelected {
        fun onItemSelected(item: HorizontalPickerItem)
    }

    var onItemClicked: OnItemClicked? = null
    var onItemSelected: OnItemSelected? = null

    var items: List<HorizontalPickerItem> = emptyList()
        private set
    private var sideItems = 0
    private val snapHelper = LinearSnapHelper()

    /** Position of the selected item in items, -1 while none is selected. */
    var selectedPosition = -1
        private set

    val selectedItem: HorizontalPickerItem?
        get() = items.getOrNull(selectedPosition)

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        adapter = ItemAdapter()
        snapHelper.attachToRecyclerView(this)
    }

    fun setItems(items: List<HorizontalPickerItem>, sideItems: Int) {
        this.items = items
        this.sideItems = sideItems
        selectedPosition = -1
        adapter?.notifyDataSetChanged()
    }

    /**
     * Selects the item whose index is given and scrolls it to the middle. Returns false, and keeps
     * the selection, when no item has that index.
     */
    fun selectItem(index: Int): Boolean {
        val position = items.indexOfFirst { it.index == index }
        if (position < 0) return false
        select(position)
        return true
    }

    private fun select(position: Int) {
        val previous = selectedPosition
        selectedPosition = position
        if (previous >= 0) adapter?.notifyItemChanged(previous)
        adapter?.notifyItemChanged(position)
        (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, (width - itemWidth()) / 2)
    }

    private fun itemWidth(): Int = if (width > 0) width / (2 * sideItems + 1) else 0

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state != SCROLL_STATE_IDLE) return
        val snapped = snapHelper.findSnapView(layoutManager) ?: return
        val position = getChildAdapterPosition(snapped)
        if (position != NO_POSITION && position != selectedPosition) {
            select(position)
            onItemSelected?.onItemSelected(items[position])
        }
    }

    private inner class ItemAdapter : Adapter<ViewHolder>() {
        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val text = TextView(parent.context).apply {
                gravity = Gravity.CENTER
                layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
            }
            return object : ViewHolder(text) {}
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val text = holder.itemView as TextView
            val item = items[position]
            text.text = item.label
            text.isSelected = position == selectedPosition
            text.setTypeface(null, if (text.isSelected) Typeface.BOLD else Typeface.NORMAL)
            text.alpha = if (text.isSelected) 1f else 0.5f
            itemWidth().takeIf { it > 0 }?.let { text.layoutParams.width = it }
            text.setOnClickListener {
                val current = holder.bindingAdapterPosition
                if (current == NO_POSITION) return@setOnClickListener
                select(current)
                onItemClicked?.onItemClicked(items[current])
            }
        }
    }
}
