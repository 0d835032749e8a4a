/*
 * Holds the label, text and partner list for a co-registration expanded story card. It checks the
 * list size against an expected count and sends a failed-populate performance analytics event
 * through the ad dependencies when the two differ. A companion map keeps models by a type string.
 */
package com.philips.hp.components.dpads.models.coreg

import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.hp.components.dpads.ExpandedStoryTypes
import com.philips.hp.components.dpads.appdependencies.IAdDependencies
import com.philips.hp.components.dpads.models.AdExpanded

/**
CoRegistration model holds data specific to CoReg expanded story card
 */
class AdCoRegistrationModel : AdExpanded() {
    var label = ""
    var text: CharSequence = ""
    var partners = ArrayList<CoRegPartnerModel>()
    var lastPartnerCount = 0

    override fun getStoryType() = ExpandedStoryTypes.CO_REG_EXPANDED_STORY

    /**
     * Returns whether any partner exists, but first reports a mismatch on every call where
     * lastPartnerCount differs from partners.size. For example, 3 against 2 reports and then
     * returns true, while an empty list with a count of 0 returns false without reporting.
     */
    fun hasPartners(iAdDependencies: IAdDependencies): Boolean {
        if (lastPartnerCount != partners.size) {
            reportPartnerMismatch(iAdDependencies)
        }
        return partners.size > 0
    }

    /**
     * The seven parameter names are matched by position to the seven values, so both arrays must
     * keep the same order and length. Slashes are stripped from placementId, so a/b/c becomes abc.
     */
    private fun reportPartnerMismatch(adDependencies: IAdDependencies) {
        adDependencies.getGamAnalytics().trackAnalyticsEvent(
            "334",
            AnalyticsCategory.PERFORMANCE,
            AnalyticsAction.POPULATED,
            arrayOf(
                AnalyticsParam.TYPE,
                AnalyticsParam.RESULT,
                AnalyticsParam.ERROR_REASON,
                AnalyticsParam.TEMPLATE_ID,
                AnalyticsParam.AD_ID,
                AnalyticsParam.AD_SET_ID,
                AnalyticsParam.PLACEMENT_ID
            ),
            arrayOf(
                AnalyticsValue.AD.rawValue,
                AnalyticsValue.FAILED.rawValue,
                AnalyticsValue.NUMBER_OF_PARTNER_MISMATCH.rawValue,
                templateId,
                adId,
                adSetId,
                placementId.replace("/", "")
            )
        )
    }


    companion object {
        /**
         * putModel replaces any model already stored under the same key, and getModel returns null
         * for an unknown key.
         */
        private val modelRegistry = HashMap<String, AdCoRegistrationModel>()

        fun getModel(type: String) = modelRegistry[type]

        fun putModel(type: String, model: AdCoRegistrationModel) {
            modelRegistry[type] = model
        }
    }
}
