/*
 * Shows a custom native ad in an article list. The layout has three sections: advertorial, image,
 * and carousel. Each populate call makes exactly one section visible (the advertorial is always
 * kept hidden), tracks an impression, and wires up clicks. bindAd is the entry point: it sends
 * AdExpanded ads to the image path and AdCarouselAdStory ads to the carousel path.
 */
package com.hp.pregnancy.lite.baby.articles.viewholders

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.hp.cmsuilib.databinding.FragmentGamadsForArticlesBinding
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.lite.baby.weekly.WeeklyArticleInfoFragment
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.util.logException
import com.hp.pregnancy.util.daryl.ButtonClickHandler
import com.philips.hp.components.dpads.models.AdCommon
import com.philips.hp.components.dpads.models.AdExpanded
import com.philips.hp.components.dpads.models.carousel.AdCarouselAdStory

class GAMCustomNativeViewHolder(
    val fragmentGamadsForArticlesBinding: FragmentGamadsForArticlesBinding,
    val analyticsUtil: AnalyticsUtil
) : RecyclerView.ViewHolder(fragmentGamadsForArticlesBinding.root) {

    /**
     * All sections start hidden, so an ad type that bindAd does not handle leaves a blank row on a
     * fresh holder.
     */
    init {
        fragmentGamadsForArticlesBinding.gamAdvertorialBinding.root.visibility = View.GONE
        fragmentGamadsForArticlesBinding.videoImageMpuBinding.root.visibility = View.GONE
        fragmentGamadsForArticlesBinding.gamCarouselViewBinding.root.visibility = View.GONE
    }

    /**
     * A null story still makes the carousel section visible and sets a null story on it, but
     * records no impression.
     */
    fun populateCarouselAd(adCarouselAdStory: AdCarouselAdStory?) {
        fragmentGamadsForArticlesBinding.run {
            Logger.debug("DFPREcvd", "DFPCarouselAdStory $adCarouselAdStory")
            gamAdvertorialBinding.root.visibility = View.GONE
            videoImageMpuBinding.root.visibility = View.GONE
            gamCarouselViewBinding.root.visibility = View.VISIBLE
            gamCarouselViewBinding.setAdStory(adCarouselAdStory)

            adCarouselAdStory?.let {
                val parent = fragmentGamadsForArticlesBinding.gamCarouselViewBinding.root
                it.trackImpression()
            }

            // Clicks go to the base ButtonClickHandler behaviour, which the override calls through
            // to.
            fragmentGamadsForArticlesBinding.gamCarouselViewBinding.setClickInterface(
                object : ButtonClickHandler() {
                    override fun onAdButtonClick(adCommon: AdCommon) {
                        super.onAdButtonClick(adCommon)
                    }
                })
        }

    }

    /**
     * A null ad changes nothing, so visibility from an earlier bind stays as it was.
     */
    fun populateImageAd(
        gam: AdExpanded?,
        customClickListener: WeeklyArticleInfoFragment.CustomClick
    ) {
        fragmentGamadsForArticlesBinding.run {
            gam?.let {
                Logger.debug("DFPREcvd", "DFPImageStory $gam")
                gamAdvertorialBinding.root.visibility = View.GONE
                videoImageMpuBinding.root.visibility = View.VISIBLE
                gamCarouselViewBinding.root.visibility = View.GONE
                // The image section is shared with video ads; image ads hide the play button.
                videoImageMpuBinding.playButtonImage.visibility = View.GONE

                // An impression is counted on every populate call, which includes each time the
                // row is re-bound.
                it.trackImpression()

                val image: ImageView = videoImageMpuBinding.nativeVideoImage

                // With no image URI, the image view keeps whatever it showed before, but the click
                // handler is still set.
                if (it.imageUri != null) {
                    // Image-load errors, including out-of-memory, are logged rather than allowed
                    // to crash the list.
                    try {
                        Glide.with(image).load(it.imageUri).into(image)
                    } catch (outOfMemoryError: OutOfMemoryError) {
                        logException(outOfMemoryError)
                    } catch (e: Exception) {
                        logException(e)
                    }
                }
                image.setOnClickListener { view -> onImageAdClick(it, customClickListener, view) }
            }
        }

    }

    /**
     * Ad types other than these two are ignored, and the row keeps its previous state.
     */
    fun bindAd(adCommon: AdCommon, customClickListener: WeeklyArticleInfoFragment.CustomClick) {
        if (adCommon is AdExpanded) {
            populateImageAd(adCommon, customClickListener)
        } else if (adCommon is AdCarouselAdStory) {
            populateCarouselAd(adCommon)
        }
    }

    companion object {
        /**
         * The click is recorded on the ad before the fragment callback handles navigation. The
         * view argument is not used.
         */
        private fun onImageAdClick(
            expanded: AdExpanded,
            customClickListener: WeeklyArticleInfoFragment.CustomClick,
            view: View
        ) {
            expanded.recordClick()
            customClickListener.onAdClicked(expanded)
        }
    }

}
