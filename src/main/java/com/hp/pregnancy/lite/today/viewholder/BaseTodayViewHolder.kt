/*
 * Base for today-screen row holders that contain info cards. Each subclass lists its card
 * bindings, and evictCachedImages walks that list to drop each banner image from Fresco's memory
 * cache.
 */
package com.hp.pregnancy.lite.today.viewholder

import android.net.Uri

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.backends.pipeline.Fresco
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding

abstract class BaseTodayViewHolder(viewDataBinding: ViewDataBinding) :
	RecyclerView.ViewHolder(viewDataBinding.root) {

	abstract fun getCardBindings(): List<TodayDailyWeeklyInfoCardBinding>

	// Removes the images shown in this holder's cards from Fresco's memory cache
	fun evictCachedImages() {
		getCardBindings().forEach { binding ->
			try {
				// A missing tag gives null and is skipped; a failure on one card is recorded, and
				// the loop goes on to the next card.
				val imageUri = binding.weeklyBanner.image.getTag(R.id.description_view_tag) as Uri?
				imageUri?.let {
					Fresco.getImagePipeline().evictFromMemoryCache(it)
				}
			} catch (e: Exception) {
				CrashlyticsHelper.recordException(e)
			}
		}
	}

}
