/*
 * Model for the expanded-story family of templates. It adds the expandable-screen texts, a second
 * link, gradient fields and a resolved palette color to AdCommon. Its story type stays the basic
 * expanded story unless a subclass overrides getStoryType, and shouldHideExpandable reads that
 * type together with the parsed fields. A companion keeps one shared instance that callers may
 * replace or set to null.
 */
package com.philips.hp.components.dpads.models

import android.text.TextUtils
import com.philips.hp.components.dpads.DpAdTypes
import com.philips.hp.components.dpads.ExpandedStoryTypes

open class AdExpanded : AdCommon() {
    var paletteResolvedColor = 0
    var expandableHeadline: String? = null
    var expandableBody: String? = null
    var link2 = ""
    var expCallToAction2 = ""
    var iconAspectRatio = ""
    var withGradient = ""
    var gradientStart = ""
    var gradientEnd = ""
    var expInfoText = ""
    var highlight: String? = null

    private var expandedStoryType = ExpandedStoryTypes.BASIC_EXPANDED_STORY

    /**
     * Uses the same null-or-empty fallback as AdCommon's getCallToAction; the parameter shadows
     * the expandableBody field.
     */
    fun getExpandableBody(expandableBody: String?, replacementText: String? = ""): String {
        return expandableBody.takeIf { !it.isNullOrEmpty() } ?: replacementText ?: ""
    }

    override fun toString(): String {
        return "GamExpanded(" +
                "${super.toString()} " +
                "headline=$headline, " +
                "body=$body, " +
                "callToAction=$callToAction, " +
                "link='$link', " +
                "isExpandable=$isExpandable, " +
                "expHeadline=$expHeadline, " +
                "expBody=$expBody, " +
                "expCallToAction=$expCallToAction, " +
                "expClickUrl=$expClickUrl, " +
                "paletteResolvedcolor=$paletteResolvedColor" +
                ")"
    }

    open fun getStoryType() = expandedStoryType

    /**
     * Branches are tried in order and the first match wins. E.g. a story whose getStoryType is
     * CO_REG_EXPANDED_STORY and whose expandableBody is non-empty gives true, while a basic story
     * with no call to action and a non-empty body gives false. It returns true only when no other
     * branch matches.
     */
    open fun shouldHideExpandable() = when {
        getStoryType() == ExpandedStoryTypes.CO_REG_EXPANDED_STORY && (!TextUtils.isEmpty(expandableBody)) -> true
        TextUtils.isEmpty(callToAction) && !TextUtils.isEmpty(expandableBody) -> false
        "False".equals(isExpandable, true) && TextUtils.isEmpty(link) -> false
        !TextUtils.isEmpty(expandableBody) && TextUtils.isEmpty(expandableHeadline) && "False".equals(isExpandable, true) -> false
        templateId == DpAdTypes.EXPANDED_STORY_2_0.templateId &&
                (TextUtils.isEmpty(imageUri?.toString()) ||
                        TextUtils.isEmpty(headline) ||
                        TextUtils.isEmpty(link) ) -> false
        TextUtils.isEmpty(expandableBody) && !TextUtils.isEmpty(expandableHeadline) -> false
        else -> true
    }

    /**
     * Shared instance, created on first access.
     */
    companion object {
        private var sharedExpanded: AdExpanded? = null
        fun getSharedInstance(): AdExpanded? {
            // A null set through setSharedInstance(null) is replaced with a new instance on the
            // next call.
            if (sharedExpanded == null) setSharedInstance(AdExpanded())
            return sharedExpanded

        }

        fun setSharedInstance(ads: AdExpanded?) {
            sharedExpanded = ads
        }
    }
}
