/*
 * Feeds a fixed list of co-registration items into a RecyclerView and hands itself to the
 * interactor at construction, so the interactor can request row refreshes through bindItem. Full
 * binds decide which partner row is expanded from the interactor's index. Payload binds forward a
 * CoRegItemUpdatePayload to the holder's update and are then followed by a full rebind. Holders
 * are created by CoRegViewHolderFactory from the item type id.
 */
package com.hp.pregnancy.lite.coregistration.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.lite.coregistration.CoRegExpandedViewInteractor
import com.hp.pregnancy.lite.coregistration.CoRegistrationExpandedViewModel
import com.hp.pregnancy.lite.coregistration.ICoRegAdapterInterface
import com.hp.pregnancy.util.handleException

class CoRegPartnerAdapter(
    private val coRegBaseInteractor: CoRegExpandedViewInteractor?,
    private val coRegItems: List<ICoRegItem>,
    private val analyticsUtil: AnalyticsUtil ,
    private val viewModel: CoRegistrationExpandedViewModel
): RecyclerView.Adapter<AbsCoRegViewHolder>() , ICoRegAdapterInterface {

    private var recyclerView: RecyclerView? = null

    /**
     * Registering here gives the interactor a reference to this adapter; with a null interactor,
     * nothing outside can request refreshes.
     */
    init {
        coRegBaseInteractor?.adapter = this
    }

    /**
     * The notify call is posted to the RecyclerView's queue, so it runs after the current layout
     * or scroll pass. Before onAttachedToRecyclerView the recyclerView is null, and the request is
     * dropped.
     */
    override fun bindItem(position: Int, anyObject: Any?) {
        this.recyclerView?.post {
            notifyItemChanged(position, anyObject)
        }
    }

    override fun getItem(position: Int): ICoRegItem? {
        // Out-of-range positions, including -1, return null instead of throwing.
        return if(position > -1 && coRegItems.size > position ) coRegItems[position] else null
    }

    override fun getItemCount(): Int {
        return coRegItems.size
    }

    override fun getItemViewType(position: Int): Int {
        // View types are the item type ids, and onCreateViewHolder passes them back to the
        // factory.
        return coRegItems[position].itemType.id
    }

    private fun bindPartnerItem(position: Int, holder: AbsCoRegViewHolder) {
        // Only the item at the interactor's index is expanded, and it becomes the selected one
        var expand =  false
        // Example: with interactor index 2, row 2 gets true and becomes selectedIndex, while rows
        // 0, 1 and 3 get false; a null interactor collapses every row.
        coRegBaseInteractor?.let{
            if(it.index == position) {
                expand = true
            }
        }
        (coRegItems[position] as CoRegPartnerItem).isExpanded?.setValue(expand)
        if(expand) coRegBaseInteractor?.selectedIndex = position
        holder.bind(coRegItems[position], position)
    }

    override fun onBindViewHolder(holder: AbsCoRegViewHolder, position: Int) {
        try {
            // Exceptions thrown while binding, such as a failed cast to CoRegPartnerItem, go to
            // handleException instead of crashing the list.
            if (getItemViewType(position) == CoregItemType.VIEW_TYPE_PARTNER_LIST_ITEM.id) {
                bindPartnerItem(position, holder)
            } else {
                holder.bind(coRegItems[position])
            }
        } catch (e: Exception) {
            handleException(e)
        }
    }

    override fun onBindViewHolder(holder: AbsCoRegViewHolder, position: Int, payloads: MutableList<Any>) {
        try {
            if (payloads.isNotEmpty()) {
                // Only the first payload is read; a payload of another class throws
                // ClassCastException and is handled by the catch below.
                val payload = payloads[0] as CoRegItemUpdatePayload
                val type = payload.type
                val item = coRegItems[position]
                // All three types end in holder.update with the same payload, so each holder
                // decides what the type means for its row.
                when (type) {
                    CoRegUpdatePayloadType.SELECT_ALL_TOGGLE -> {
                        updateHolder(holder, item, payload)
                    }
                    CoRegUpdatePayloadType.UPDATE_SELECT_ALL_TOGGLE -> {
                        holder.update(item, payload)
                    }
                    CoRegUpdatePayloadType.EXPAND_COLLAPSE_PARTNER_ITEM -> {
                        holder.update(item, payload)
                    }
                }
            }
        } catch (e: Exception) {
            handleException(e)
        }
        // The base implementation calls the two-argument onBindViewHolder, so every payload bind
        // is followed by a full bind of the same row.
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbsCoRegViewHolder {
        return CoRegViewHolderFactory.createViewHolder(parent, viewType, coRegBaseInteractor)
    }

    fun updateHolder(holder: AbsCoRegViewHolder, item: ICoRegItem, payload: CoRegItemUpdatePayload) {
        holder.update(item, payload)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    fun update() {
        // Rebinds every row, which reapplies the expansion state from the interactor's index.
        notifyDataSetChanged()
    }
}
