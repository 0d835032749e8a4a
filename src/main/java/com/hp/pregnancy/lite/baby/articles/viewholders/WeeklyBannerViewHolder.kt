/*
 * Renders one text block in a weekly content row. bindTitle passes the model's description to
 * setContent, and bindDescription passes its summary.
 */
package com.hp.pregnancy.lite.baby.articles.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.hp.cmsuilib.databinding.WeeklyContentLayoutBinding
import com.hp.model.BannerContentViewModel
import com.hp.model.WeeklyBannerContentModel

class WeeklyBannerViewHolder(weeklyContentLayoutBinding: WeeklyContentLayoutBinding) : RecyclerView.ViewHolder(weeklyContentLayoutBinding.root) {

    val binding: WeeklyContentLayoutBinding = weeklyContentLayoutBinding

    fun bindTitle(bannerContentViewModel: BannerContentViewModel?) {
        // A null model leaves the row showing whatever it was last bound with.
        if (bannerContentViewModel != null) {
            setContent(bannerContentViewModel.description.get())
        }
    }

    /**
     * Each call sets a fresh content model, turns null into an empty string, and pushes the
     * binding at once so a recycled row shows no stale text.
     */
    fun setContent(content: String?) {
        binding.setContent(WeeklyBannerContentModel())
        binding.getContent()?.text?.set(content ?: "")
        binding.executePendingBindings()
    }

    fun bindDescription(bannerContentViewModel: BannerContentViewModel?) {
        if (bannerContentViewModel != null) {
            setContent(bannerContentViewModel.summary.get())
        }
    }

}
