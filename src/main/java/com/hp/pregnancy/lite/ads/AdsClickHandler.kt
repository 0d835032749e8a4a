/*
 * Turns ad clicks into click recording, analytics and navigation, either to an external link or to
 * an in-app destination given as NavDirections. handleAdClick sends an AdExpanded down the
 * expanded-ad path and an AdCarouselAdStory down the carousel path, while handleExpandedAdClick
 * serves data that already carries a type label. Before in-app navigation the ad is stored with
 * its type's setSharedInstance, always ahead of navigateToDirections. The activity is held weakly
 * and read again at each use, and navigation is skipped when it is gone.
 */
package com.hp.pregnancy.lite.ads

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDirections
import com.faradaj.blurbehind.BlurBehind
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.util.daryl.AdDependencyImpl
import com.hp.pregnancy.util.logInvalidAdLink
import com.hp.pregnancy.util.navigation.CommonNavUtils
import com.hp.pregnancy.util.navigation.LinkNavigationController
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkSource
import com.hp.pregnancy.util.openAdLink
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.hp.components.dpads.GamLogData
import com.philips.hp.components.dpads.models.AdCommon
import com.philips.hp.components.dpads.models.AdExpanded
import com.philips.hp.components.dpads.models.carousel.AdCarouselAdStory
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Handles ad-related click events and navigation logic.
 * This class manages:
 * - Expanded ad clicks
 * - Carousel ad clicks
 * - External link navigation
 * - Blur-behind effects for tablets
 * - Ad click analytics tracking
 */
internal class AdsClickHandler @Inject constructor(
    private val weakActivity: WeakReference<FragmentActivity>,
    private val commonNavUtils: CommonNavUtils,
    private val linkNavigationController: LinkNavigationController,
    private val analyticsUtil: AnalyticsUtil
) {

    /**
     * Acts only when the activity is present and not finishing and adCommon is non-null; the when
     * ignores any other AdCommon subtype. Exceptions anywhere on this path are recorded to
     * Crashlytics, not rethrown.
     */
    fun handleAdClick(
        adData: AdData,
        actionToGamDetailSubNavGraph: NavDirections,
        actionToGamCarouselNavGraph: NavDirections
    ) {
        try {
            val activity = weakActivity.get()

            if (activity != null && !activity.isFinishing && adData.adCommon != null) {
                when (adData.adCommon) {
                    is AdExpanded -> {
                        openExpandedAd(adData.adCommon, actionToGamDetailSubNavGraph)
                    }
                    is AdCarouselAdStory -> {
                        handleCarouselAdClick(adData.adCommon, actionToGamCarouselNavGraph)
                    }
                }
            }
        } catch (e: Exception) {
            CrashlyticsHelper.recordException(e)
        }
    }

    fun handleExpandedAdClick(adData: AdExpandedData, actionToExpandedAdNavGraph: NavDirections) {
        try {
            val activity = weakActivity.get()

            // The is-check smart-casts adCommon to AdExpanded, so the click is recorded and
            // tracked under the caller's types label before a destination is chosen.
            if (activity != null && !activity.isFinishing && adData.adCommon is AdExpanded) {
                adData.adCommon.recordClick()
                analyticsUtil.trackAdCommonClick(adData.adCommon, adData.types)

                // A link opens through the link controller tagged with the article deeplink
                // source; otherwise the ad is set as the shared instance and then the given
                // directions are followed.
                if (hasExternalLink(adData.adCommon)) {
                    linkNavigationController.navigateToLink(
                        adData.adCommon.link,
                        activity,
                        DeeplinkSource.Article.source
                    )
                } else {
                    AdExpanded.setSharedInstance(adData.adCommon)
                    commonNavUtils.navigateToDirections(activity, actionToExpandedAdNavGraph)
                }
            }
        } catch (e: Exception) {
            CrashlyticsHelper.recordException(e)
        }
    }

    /**
     * Records the click, sets the shared instance, tracks under the image analytics value and
     * resets the max ad view count, all before choosing between link and in-app navigation.
     */
    private fun openExpandedAd(adCommon: AdCommon?, actionToGamDetailSubNavGraph: NavDirections) {
        adCommon?.recordClick()

        // The nullable cast lets null through; a non-null ad that is not AdExpanded would throw
        // ClassCastException, which handleAdClick catches.
        AdExpanded.setSharedInstance(adCommon as AdExpanded?)

        analyticsUtil.trackAdCommonClick(
            adCommon,
            AnalyticsValue.IMAGE.rawValue
        )

        AdDependencyImpl.resetMaxAdViewCount()

        if (adCommon != null && hasExternalLink(adCommon)) {
            // If the activity has been collected by now, the link is not opened and nothing else
            // happens.
            weakActivity.get()?.let { activity ->
                logInvalidAdLink(adCommon.toGamLogData())
                openAdLink(
                    activity = activity,
                    url = adCommon.link,
                    title = getBannerTitle(activity.applicationContext, adCommon),
                    adCommon = adCommon,
                    linkNavigationController = linkNavigationController
                )
            }
        } else {
            navigateWithBlur(actionToGamDetailSubNavGraph)
        }
    }

    private fun getBannerTitle(context: Context, adsCommon: AdCommon): String {
        // A null, empty or literal "null" headline counts as missing; for example, headline "null"
        // yields the native_image_banner_title string.
        return if (!adsCommon.headline.isNullOrEmpty() && adsCommon.headline != "null") {
            adsCommon.headline.orEmpty()
        } else {
            context.getString(R.string.native_image_banner_title)
        }
    }

    private fun AdCommon.toGamLogData(): GamLogData {
        // Arguments are positional, so they fill GamLogData's parameters in the order link, adId,
        // adSetId, adUnitId, templateId.
        return GamLogData(link, adId, adSetId, adUnitId, templateId)
    }

    private fun hasExternalLink(adCommon: AdCommon?): Boolean {
        // True only when isExpandable is not "true" (case-insensitive) and link is non-empty. A null
        // isExpandable counts as not "true"; "TRUE" forces in-app navigation even with a link.
        return !adCommon?.isExpandable.equals("true", ignoreCase = true) && adCommon?.link?.isNotEmpty() == true
    }

    /**
     * On tablets the activity is captured as a blurred background and navigation runs in the blur
     * callback; on phones it happens at once. No navigation occurs if the activity is gone.
     */
    private fun navigateWithBlur(actionToGamDetailSubNavGraph: NavDirections) {
        weakActivity.get()?.let { activity ->

            if (LandingScreenPhoneActivity.isTablet()) {
                BlurBehind.getInstance().setBackground(activity)
                BlurBehind.getInstance().execute(activity) {
                    // The activity may have finished while the blur was being prepared
                    if (!activity.isFinishing) {
                        commonNavUtils.navigateToDirections(activity, actionToGamDetailSubNavGraph)
                    }
                }
            } else {
                commonNavUtils.navigateToDirections(activity, actionToGamDetailSubNavGraph)
            }
        }
    }

    /**
     * Navigates whenever the activity reference is still set, with no isFinishing check, and any
     * exception propagates to the caller. Clicks are tracked under the fixed label "Calltoaction".
     */
    fun handleCarouselAdClick(
        story: AdCarouselAdStory?,
        actionToGamCarouselNavGraph: NavDirections
    ) {
        // A null story still reaches analytics and AdCarouselAdStory.setSharedInstance; only the recordClick() call is
        // skipped.
        story?.recordClick()

        analyticsUtil.trackAdCommonClick(
            story, "Calltoaction"
        )

        // Set before navigation, as on the expanded-ad path; a null story is stored as well.
        AdCarouselAdStory.setSharedInstance(story)

        val activity = weakActivity.get()
        if (activity != null) {
            commonNavUtils.navigateToDirections(activity, actionToGamCarouselNavGraph)
        }
    }
}
