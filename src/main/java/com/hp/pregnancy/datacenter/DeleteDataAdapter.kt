/*
 * Shows DataCenterItem rows in a RecyclerView with two layouts: items whose itemViewType is 0
 * become description headers, and all others become app rows. A header description gets a link
 * when the item carries ClickableText. A community deeplink link reports its profile URL to the
 * click listener; any other link opens a web screen with the text and URL it holds. Tapping an app
 * row passes its title, action and current index to the listener, and removeItemAt can later drop
 * that row.
 */
package com.hp.pregnancy.datacenter

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.hp.cmsuilib.R
import com.hp.pregnancy.datacenter.viewholder.DeleteDataHeaderViewHolder
import com.hp.pregnancy.datacenter.viewholder.DeleteDataViewHolder
import com.hp.pregnancy.lite.databinding.RowDeleteAppListBinding
import com.hp.pregnancy.lite.databinding.RowDeleteDataAccountBinding
import com.hp.pregnancy.util.LinkifyUtils

/**
    @delete data page for all the apps requests
*/

class DeleteDataAdapter(
    private val activity: FragmentActivity,
    private val items: ArrayList<DataCenterItem>,
    private val appCount: Int,
    private val clickListener: DeleteAppDataClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Same values DeleteDataAccountViewModel stamps on its items.
     */
    private val headerViewType = 0
    private val appViewType = 1

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Any value other than 0 falls to the app layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position].itemViewType == headerViewType) headerViewType
        else appViewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == headerViewType) {
            val binding = RowDeleteDataAccountBinding.inflate(inflater)
            DeleteDataHeaderViewHolder(binding)
        } else {
            val binding = RowDeleteAppListBinding.inflate(inflater, parent, false)
            DeleteDataViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts below rely on onCreateViewHolder having paired each view type with its holder
        // class.
        if (holder.itemViewType == headerViewType) {
            val deleteAccountViewHolder = holder as DeleteDataHeaderViewHolder
            bindHeaderRow(deleteAccountViewHolder.binding, items[position])

        } else {
            val deleteDataViewHolder = holder as DeleteDataViewHolder
            bindAppRow(deleteDataViewHolder.binding, items[position], position)
        }
    }

    /**
     * The item title goes into descText and the description into tvDeleteDesc.
     */
    private fun bindHeaderRow(binding: RowDeleteDataAccountBinding, item: DataCenterItem) {
        binding.descText.text = item.appTitle
        if (item.clickableText != null) {
            val closeAccountLink = item.clickableText
            // Without LinkMovementMethod the clickable spans would not receive taps.
            binding.tvDeleteDesc.movementMethod = LinkMovementMethod.getInstance()
            val text =
                if (closeAccountLink.isCommunityDeeplink) LinkifyUtils.linkifyWithCallback(
                    activity,
                    item.appDescription, R.color.new_colorPrimary
                ) {
                    clickListener.onDeleteOptionSelected(closeAccountLink.communityProfileUrl)
                }
                else LinkifyUtils
                    .linkifyWebScreen(
                        activity,
                        item.appDescription, closeAccountLink.text, closeAccountLink.url,
                        R.color.new_colorPrimary, closeAccountLink.analyticScreen
                    )
            // The SPANNABLE buffer keeps the link spans. removeUnderline is an extension declared
            // inside LinkifyUtils, so it is reached through with.
            binding.tvDeleteDesc.setText(text, TextView.BufferType.SPANNABLE)
            with(LinkifyUtils) { binding.tvDeleteDesc.removeUnderline() }
        } else {
            binding.tvDeleteDesc.text = item.appDescription
        }
    }

    private fun bindAppRow(binding: RowDeleteAppListBinding, item: DataCenterItem, i: Int) {
        binding.appNameText.text = item.appTitle
        binding.deleteDescText.text = item.appDescription
        binding.appIcon.setImageResource(item.resource)
        binding.root.setOnClickListener {
            // Passes the position this row's item has in the list at the time of the tap.
            val pos = items.indexOfFirst { it === item }
            // NO_POSITION is -1, the same value indexOfFirst returns when nothing matches, so a
            // tap on an item already removed from the list does nothing.
            if (pos != RecyclerView.NO_POSITION) clickListener.onDeleteRequested(item.appTitle, item.abbreviationOrAction, pos)
        }
    }

    /**
     * Removes the item from the list the adapter holds and notifies only that position so the
     * RecyclerView can animate it. An index outside the list makes removeAt throw.
     */
    fun removeItemAt(i: Int) {
        items.removeAt(i)
        notifyItemRemoved(i)
    }

}
