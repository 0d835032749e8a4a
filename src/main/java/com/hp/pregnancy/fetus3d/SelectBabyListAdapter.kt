/*
 * Shows the list of baby variant cards and reflects each card's download state and progress. A
 * full bind hides every indicator and then shows the ones for the item's DownloadState.
 * updateVariantProgress finds the card whose name matches the variant, stores its progress and
 * triggers a payload bind. That partial bind updates only the progress bar.
 */
package com.hp.pregnancy.fetus3d

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.databinding.BabyEthnicityListItemBinding

class SelectBabyListAdapter(private val activity: FragmentActivity?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Card data list for recycler view adapter.
     */
    lateinit var cardsList: List<BabyEthnicityItem>
    /**
     * Assigned in onAttachedToRecyclerView.
     */
    lateinit var recyclerView: RecyclerView
    /**
     * Overwritten on every bind, so it holds whichever item was bound last.
     */
    lateinit var babyEthnicityItemData: BabyEthnicityItem
    /**
     * Index of the card receiving progress. It is only re-resolved when the variant name changes.
     */
    private var selectedIndex: Int = 0
    private var currentVariant = ""
    /**
     * Payload passed to notifyItemChanged so the partial onBindViewHolder refreshes just the
     * progress bar.
     */
    private val progressPayload = "UPDATE_PROGRESS"
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater =
            parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = DataBindingUtil.inflate<BabyEthnicityListItemBinding>(
            layoutInflater,
            R.layout.baby_ethnicity_list_item,
            parent,
            false
        )
        return BabyEthnicityViewHolder(binding)
    }

    /**
     * Sets the item and its image, then applies the download-state indicators. A recycled holder
     * is reset by updateItemState.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BabyEthnicityViewHolder) {
            babyEthnicityItemData = cardsList[position]
            val binding = holder.binding
            binding.item = cardsList[position]
            binding.imageFirst.setImageResource(babyEthnicityItemData.image)
            updateItemState(binding, babyEthnicityItemData)
        }
    }

    override fun getItemCount(): Int {
        // Reading the list before it is assigned throws, so cardsList must be set before the
        // adapter is bound.
        return cardsList.size
    }

    /**
     * Example: with cards named A, B and C, the call ("B", 40) scans the list, sets selectedIndex
     * to 1 and stores 40 on card 1. A following call ("B", 55) skips the scan and updates card 1
     * directly.
     */
    fun updateVariantProgress(progress: Int, modelVariantChoice: String) {
        try {
            val currentProgress: Boolean = this.currentVariant != modelVariantChoice
            if (currentProgress) {
                Logger.debug(
                    "ResourceLoader",
                    " in adapter currentProgress " + currentProgress + "Progres " + progress
                )
                this.currentVariant = modelVariantChoice
                // The whole list is scanned and the last card with a matching name wins. If no
                // card matches, selectedIndex keeps its previous value and that card receives the
                // progress.
                for (index in cardsList.indices) {
                    val item = cardsList[index]
                    if (item.name == this.currentVariant) {
                        Logger.debug(
                            "ResourceLoader",
                            " in adapter found variant" + this.currentVariant + " index " + index
                        )
                        selectedIndex = index
                    }
                }
                setItemProgress(selectedIndex, progress)
            } else {
                Logger.debug(
                    "ResourceLoader",
                    "  in adapter currentProgress " + currentProgress + "Progres1 " + progress
                )
                Logger.debug(
                    "ResourceLoader", "  in adapter  found variant " + this.currentVariant + " index " + selectedIndex
                )
                setItemProgress(selectedIndex, progress)
            }
        } catch (e: Exception) {
            // An exception such as an unassigned list or an out-of-range index is recorded instead
            // of being thrown to the caller.
            CrashlyticsHelper.recordException(e)
        }
    }

    fun setItemProgress(position: Int, progress: Int) {
        // The value goes on the item itself so that both the partial bind and a later full bind
        // read the same progress.
        cardsList[position].progressIfDownloading.set(progress)
        notifyItemChanged(position, progressPayload)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads, the base implementation performs the full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        // Only the progress payload is acted on; any other payload leaves the row unchanged. The
        // cast is to the only holder type onCreateViewHolder creates.
        for (payload: Any? in payloads) {
            if (payload is String && payload == progressPayload) {
                babyEthnicityItemData = cardsList[position]
                val binding = (holder as BabyEthnicityViewHolder).binding
                (binding.progressBar).progress = babyEthnicityItemData.progressIfDownloading.get() ?: 0
            }
        }
    }


    /**
     * Holders are reused, so every indicator is hidden first and updateItemState then turns on
     * only what the state needs.
     */
    fun hideAllIndicators(binding: BabyEthnicityListItemBinding) {
        binding.imageSecond.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        binding.imageFourth.visibility = View.GONE
        binding.imageThird.visibility = View.GONE
    }

    fun updateItemState(binding: BabyEthnicityListItemBinding, item: BabyEthnicityItem) {
        hideAllIndicators(binding)
        // Only COMPLETE and SELECTED show imageThird, each with its own icon and background.
        // SELECTED leaves the progress value as it was.
        when (item.currentDownloadState) {
            SelectBabyFragment.DownloadState.INITIAL -> {
                binding.imageSecond.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
                binding.progressBar.progress = 0
                binding.imageFourth.visibility = View.GONE
            }

            SelectBabyFragment.DownloadState.IN_PROGRESS -> {
                binding.imageSecond.visibility = View.GONE
                binding.progressBar.visibility = View.VISIBLE
                binding.progressBar.progress = item.progressIfDownloading.get() ?: 0
                binding.imageFourth.visibility = View.VISIBLE
            }

            SelectBabyFragment.DownloadState.CANCELLED -> {
                binding.imageSecond.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
                binding.progressBar.progress = 0
                binding.imageFourth.visibility = View.GONE
            }

            SelectBabyFragment.DownloadState.COMPLETE -> {
                binding.imageSecond.visibility = View.GONE
                binding.progressBar.visibility = View.GONE
                binding.progressBar.progress = 100
                binding.imageFourth.visibility = View.GONE
                binding.imageThird.setImageResource(R.drawable.ic_downloaded)
                binding.imageThird.setBackgroundResource(R.drawable.grey_circle_background)
                binding.imageThird.visibility = View.VISIBLE
            }

            SelectBabyFragment.DownloadState.SELECTED -> {
                binding.imageSecond.visibility = View.GONE
                binding.progressBar.visibility = View.GONE
                binding.imageFourth.visibility = View.GONE
                binding.imageThird.setImageResource(R.drawable.ic_selected_baby)
                binding.imageThird.setBackgroundResource(R.drawable.blue_circle_background)
                binding.imageThird.visibility = View.VISIBLE
            }
        }
    }
    inner class BabyEthnicityViewHolder(babyEthnicityListItemBinding: BabyEthnicityListItemBinding) :
        RecyclerView.ViewHolder(babyEthnicityListItemBinding.root) {
        var binding: BabyEthnicityListItemBinding = babyEthnicityListItemBinding
    }
}
