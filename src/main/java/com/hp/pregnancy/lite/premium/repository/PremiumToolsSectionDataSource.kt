/*
 * Turns a CMS media carousel into the premium tools carousel model. buildCarouselData settles the
 * title first, then getToolsCards sends each CMS card through createToolsCardData. That method
 * keeps only cards whose deeplink matches one of four known tools, using matchesDeeplink on the
 * deeplink's last path segment. Kept cards carry the CMS deeplink, but their title, description
 * and drawables come from local resources.
 */
package com.hp.pregnancy.lite.premium.repository

import android.content.Context
import android.net.Uri
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils
import com.hp.pregnancy.lite.premium.ui.model.PremiumToolsCarouselData
import com.hp.pregnancy.lite.premium.ui.model.ToolsCardUiData
import com.philips.hp.cms.model.premiumcontent.MediaCarouselContent
import com.philips.hp.cms.model.premiumcontent.MediaCarouselItemContent
import com.philips.uicomponent.composeui.model.TitleTextData
import javax.inject.Inject

class PremiumToolsSectionDataSource @Inject constructor(private val context: Context,
                                                        private val iapAndSubscriptionUtils: IapAndSubscriptionUtils) {

    fun buildCarouselData(mediaContent: MediaCarouselContent): PremiumToolsCarouselData {
        // For a purchased or forced user, the title is written back onto the passed
        // MediaCarouselContent, so the caller's object changes too. Otherwise the CMS title is
        // used as it came.
        if(iapAndSubscriptionUtils.isPurchasedOrForced()) {
            mediaContent.title =  context.resources.getString(R.string.premium_tools)
        }
        return PremiumToolsCarouselData(
            TitleTextData(mediaContent.title),
            getToolsCards(mediaContent)
        )
    }

    fun getToolsCards(
        content: MediaCarouselContent
    ): List<ToolsCardUiData> {
        // mapNotNull keeps the CMS card order and silently drops cards no branch matches. An empty
        // carouselCards list gives an empty tools list.
        return content.carouselCards.mapNotNull { item ->
            createToolsCardData(item)
        }
    }

    fun createToolsCardData(content: MediaCarouselItemContent): ToolsCardUiData? =

        when {
            // Branches are tried top to bottom and the first match wins. Every built card is
            // marked locked, whatever the purchase state. Example: a deeplink whose last segment
            // is "kickcounter" ends with "KickCounter" ignoring case, so it becomes the kick
            // counter card.
            matchesDeeplink(content.destinationDeeplink, "KickCounter") -> {
                ToolsCardUiData(
                    isContentLocked = true,
                    title = context.getString(R.string.kickCounterTitle),
                    description = context.getString(R.string.kick_counter_description),
                    image = R.drawable.premium_tab_kickcounter_tools_icon,
                    icon = R.drawable.premium_tools_gradient,
                    destinationDeeplink = content.destinationDeeplink
                )
            }
            matchesDeeplink(content.destinationDeeplink, "HospitalBag") -> {
                ToolsCardUiData(
                    isContentLocked = true,
                    title = context.getString(R.string.hospital_bag),
                    description = context.getString(R.string.hospital_bag_description),
                    image = R.drawable.premium_tab_hospitalbag_tools_icon,
                    icon = R.drawable.premium_tools_gradient,
                    destinationDeeplink = content.destinationDeeplink
                )
            }
            matchesDeeplink(content.destinationDeeplink, "BirthPlan") -> {
                ToolsCardUiData(
                    isContentLocked = true,
                    title = context.getString(R.string.birthPlanTitle),
                    description = context.getString(R.string.birth_plan_description),
                    image = R.drawable.premium_tab_birthplan_tools_icon,
                    icon = R.drawable.premium_tools_gradient,
                    destinationDeeplink = content.destinationDeeplink
                )
            }
            matchesDeeplink(content.destinationDeeplink, "Contractions") -> {
                ToolsCardUiData(
                    isContentLocked = true,
                    title = context.getString(R.string.third_premium_feature_text),
                    description = context.getString(R.string.contraction_timer_description),
                    image = R.drawable.premium_tab_contractions_tools_icon,
                    icon = R.drawable.premium_tools_gradient,
                    destinationDeeplink = content.destinationDeeplink
                )
            }
            else -> null
        }

    private fun matchesDeeplink(deeplink: String?, targetSuffix: String): Boolean {
        val uri = Uri.parse(deeplink)
        // A deeplink with no path segments has a null lastPathSegment, so it matches nothing.
        val lastSegment = uri.lastPathSegment ?: return false
        // This is a suffix test, not equality, so a segment such as "MyBirthPlan" also matches
        // "BirthPlan".
        return lastSegment.endsWith(targetSuffix, ignoreCase = true)
    }
}
