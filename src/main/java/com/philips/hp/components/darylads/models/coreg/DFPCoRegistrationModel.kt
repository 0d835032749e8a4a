/*
 * Holds a co-registration ad's fields and its partner list, which the parser fills from the native
 * ad when parseFields runs. The companion object keeps one model that can be set and read back
 * later. hasPartners checks the declared partner count against the parsed list and reports any
 * mismatch to analytics. buildExpandedStory copies the ids, image and URLs into an expanded-story
 * model.
 */
package com.philips.hp.components.darylads.models.coreg

import android.net.Uri
import com.google.android.gms.ads.formats.NativeCustomTemplateAd
import com.philips.hp.components.darylads.ExpandedStoryTypes
import com.philips.hp.components.darylads.adparsers.CoRegistrationAdParser
import com.philips.hp.components.darylads.appdependencies.IDfpDependencies
import com.philips.hp.components.darylads.models.DFPCommon
import com.philips.hp.components.darylads.models.DFPExpandedStory

class DFPCoRegistrationModel : DFPCommon() {

    /**
     * Partner count declared by the ad, checked against partners.size in hasPartners.
     */
    var numPartners: Int = 0
    var image: Uri? = null
    var title: String = ""
    var subtitle: String = ""
    var linkedText: CharSequence = ""
    var partners: ArrayList<CoRegPartnerModel> = ArrayList()
    var clickUrl: String = ""
    var destinationUrl: String = ""
    var legalText: String = ""
    var actionText: String = ""

    companion object {
        /**
         * Single shared slot: setInstance replaces it, and getInstance returns null until it is
         * first set.
         */
        private var currentInstance: DFPCoRegistrationModel? = null

        fun getInstance(): DFPCoRegistrationModel? = currentInstance

        fun setInstance(model: DFPCoRegistrationModel) {
            currentInstance = model
        }
    }

    fun hasPartners(dependencies: IDfpDependencies): Boolean {

        // A mismatch is reported but does not change the result. For example, numPartners 3 with 2
        // parsed partners sends the failure event and still returns true.
        if (this.numPartners != this.partners.size) reportPartnerMismatch(dependencies)

        return this.partners.size > 0

    }

    private fun reportPartnerMismatch(dependencies: IDfpDependencies) {

        dependencies.getAnalytics().sendTargeting(
                "Performance",
                "Populated",
                arrayOf("Type", "Result", "Error Reason", "Template ID", "Ad ID", "Ad Set ID"),
                arrayOf("Ad Manager", "Failed", "NumPartners and the number of partners booked is inconsistent", templateId, adId, adSetId)
        )
    }

    fun buildExpandedStory(): DFPExpandedStory {

        val expandedStory = DFPExpandedStory()

        expandedStory.nativeAd = nativeAd
        expandedStory.adId = adId
        expandedStory.adSetId = adSetId
        expandedStory.adUnitId = adUnitId
        expandedStory.headline = clickUrl
        expandedStory.templateId = templateId
        expandedStory.image = image
        expandedStory.headline = clickUrl
        expandedStory.callToAction = destinationUrl
        expandedStory.storyType = ExpandedStoryTypes.CO_REG_EXPANDED_STORY

        return expandedStory
    }

    /**
     * Does nothing when nativeAd is null. The model's own fields are filled before its partners.
     */
    override fun parseFields() {

        nativeAd?.let {
            CoRegistrationAdParser.fillCoRegModel(it, this)
            CoRegistrationAdParser.fillPartners(it, this)
        }
    }
}
