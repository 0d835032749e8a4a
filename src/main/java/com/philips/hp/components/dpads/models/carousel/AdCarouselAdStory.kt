/*
 * Holds one carousel ad story: it adds swipe and card text, an image and two separate screen lists
 * to the common ad fields. The companion keeps a single shared instance for the whole process.
 */
package com.philips.hp.components.dpads.models.carousel

import com.google.android.gms.ads.nativead.NativeAd
import com.philips.hp.components.dpads.models.AdCommon

class AdCarouselAdStory : AdCommon() {

    var storyId = "0"
    var swipeText ="SwipeText"
    var cardCta = "CardCTA"
    var clickUrl : String? = null
    var scale = 1f
    var image : NativeAd.Image? = null
    var carouselScreens : MutableList<Screens> ?= null
    var screens : MutableList<AdCarouselScreens> ?= null

    // The story counts as empty when the inherited headline, the card CTA or the image URI is missing.
    fun isEmpty(): Boolean {
        return headline?.isEmpty() == true || headline == null ||  cardCta.isEmpty() || image?.uri?.toString().isNullOrEmpty()
    }

    companion object {
        private var sharedInstance: AdCarouselAdStory? = null

        /**
         * Builds the shared instance on the first call. Later calls return that same object until
         * setSharedInstance replaces or clears it.
         */
        fun getOrCreate() : AdCarouselAdStory {
            val result : AdCarouselAdStory
            if (sharedInstance == null) {
                result = AdCarouselAdStory()
                sharedInstance = result
            }
            else {
                result = sharedInstance!!
            }
            return result
        }

        /**
         * Passing null makes the next getOrCreate build a fresh story.
         */
        fun setSharedInstance(instance: AdCarouselAdStory?) {
            sharedInstance = instance
        }
    }
}
