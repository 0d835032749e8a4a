/*
 * Renders one ad story into a binding with three sections: advertorial, video and carousel.
 * populate picks a renderer by the story's runtime type. Each renderer sets section visibility,
 * reports an ad view through AnalyticsUtil, then binds content and clicks. Image stories reuse the
 * video section with the play button hidden, so both video-section renderers must set that
 * button's visibility on every bind of a recycled holder.
 */
package com.hp.pregnancy.lite.baby.articles.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.hp.cmsuilib.databinding.FragmentDfpadsForArticlesBinding
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.util.daryl.ButtonClickHandler
import com.hp.pregnancy.util.logException
import com.philips.hp.components.darylads.models.DFPCarouselAdStory
import com.philips.hp.components.darylads.models.DFPCommon
import com.philips.hp.components.darylads.models.DFPDailyWeeklyVideoStory
import com.philips.hp.components.darylads.models.DFPImageStory

class DarylViewHolder(
        val binding: FragmentDfpadsForArticlesBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Starts with every section hidden, so a holder whose story matches no renderer shows nothing.
     */
    init {
        binding.advertorial.root.visibility = View.GONE
        binding.videoLayout.root.visibility = View.GONE
        binding.carouselView.root.visibility = View.GONE

    }

    /**
     * A null story still reveals the carousel section with an empty adStory; only the view
     * tracking is skipped.
     */
    fun populateCarouselAd(carouselAd : DFPCarouselAdStory?) {
        Logger.debug("DFPREcvd", "DFPCarouselAdStory $carouselAd")
        binding.advertorial.root.visibility = View.GONE
        binding.videoLayout.root.visibility = View.GONE
        binding.carouselView.root.visibility = View.VISIBLE

        binding.carouselView.adStory = carouselAd
        if (carouselAd != null) {
            AnalyticsUtil.trackDfpAdView(binding.carouselView.root, carouselAd)
        }

        binding.carouselView.clickHandler = object : ButtonClickHandler() {
            override fun onButtonClick(dfp: DFPCommon) {
                super.onButtonClick(dfp)
            }
        }
    }

    fun populateDataToView(darylData: DFPImageStory?) {
        // A null story returns without touching the holder, leaving whatever a previous bind
        // showed.
        darylData?.apply {
            Logger.debug("DFPREcvd", "DFPImageStory ${this.toString()}")
            binding.advertorial.root.visibility = View.GONE
            binding.videoLayout.root.visibility = View.VISIBLE
            binding.carouselView.root.visibility = View.GONE
            // Hides the play button because the image ad borrows the video layout; the native
            // video path turns it back on.
            binding.videoLayout.ivPlayButtonDfp.visibility = View.GONE
            AnalyticsUtil.trackDfpAdView(binding.videoLayout.root, darylData)
            if (darylData.image != null)
                // Image load failures, including OutOfMemoryError, are logged so the ad still gets
                // its click listener below.
                try {
                    Glide.with(binding.videoLayout.thumbnail).load(image).into(binding.videoLayout.thumbnail)
                } catch (exeception: OutOfMemoryError) {
                    logException(exeception)
                } catch (excecption: Exception) {
                    logException(excecption)
                }

            // Tapping the thumbnail hands off to the story's own click handling.
            binding.videoLayout.thumbnail.setOnClickListener { darylData.click() }
        }
    }

    fun populateNativeVideoAd(darylData: DFPDailyWeeklyVideoStory?) {
        darylData?.apply {
            Logger.debug("DFPREcvd", "DFPDailyWeeklyVideoStory ${this.toString()}")
            binding.advertorial.root.visibility = View.GONE
            binding.videoLayout.root.visibility = View.VISIBLE
            binding.carouselView.root.visibility = View.GONE
            AnalyticsUtil.trackDfpAdView(binding.videoLayout.root, darylData)
            try {
                if (darylData.imageUri != null)
                    Glide.with(binding.videoLayout.thumbnail).load(darylData.imageUri).into(binding.videoLayout.thumbnail)
            } catch (exeception: OutOfMemoryError) {
				logException(exeception)
            } catch (excecption: Exception) {
				logException(excecption)
            }
            binding.videoLayout.thumbnail.setOnClickListener { darylData.click() }
            // Set on every bind so a holder recycled from an image ad shows the play button again.
            binding.videoLayout.ivPlayButtonDfp.visibility = View.VISIBLE
        }
    }


    /**
     * Other DFPCommon subtypes fall through and leave the holder's current sections as they are.
     */
    fun populate(dfpCommon: DFPCommon) {
        if (dfpCommon is DFPImageStory) {
            populateDataToView(dfpCommon)
        } else if (dfpCommon is DFPDailyWeeklyVideoStory) {
            populateNativeVideoAd(dfpCommon)
        } else if (dfpCommon is DFPCarouselAdStory) {
            populateCarouselAd(dfpCommon)
        }
    }
}
