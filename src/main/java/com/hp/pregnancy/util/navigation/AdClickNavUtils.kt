package com.hp.pregnancy.util.navigation

import android.app.Activity
import androidx.navigation.NavDirections
import com.hp.pregnancy.lite.baby.daily.DailyArticlesFragmentDirections
import com.hp.pregnancy.lite.baby.daily.DailyScreenContainerDirections
import com.hp.pregnancy.lite.baby.weekly.WeeklyArticlesContainerFragmentDirections
import com.hp.pregnancy.lite.baby.weekly.WeeklyContainerFragmentUserNavDirections
import com.hp.pregnancy.lite.today.CardsFeedFragmentDirections
import com.philips.hp.components.dpads.DpAdTypes
import com.philips.hp.components.dpads.coupon.CouponModel
import com.philips.hp.components.dpads.models.carousel.ExpandedCarouselAdModel
import javax.inject.Inject

class AdClickNavUtils @Inject constructor(
    private val commonNavUtils: CommonNavUtils
) {

    fun navigateToCouponsList(
        activity : Activity
    ) {
        val directions = CardsFeedFragmentDirections.toCouponsList()
        // This calls the NavController directly rather than navigateToDirections, so there is no
        // action check, no cards feed fallback and no retry. A null controller makes the call do
        // nothing.
        commonNavUtils.navControllerProvider.findNavController(activity)
            ?.navigate(directions)
    }

    fun navigateToCoRegExpandedFragment(
        activity: Activity,
        type: String
    ) {
        val direction =
            CardsFeedFragmentDirections.toCoRegExpandedFragmentBaseLayout(type)
        commonNavUtils.navigateToDirections(activity, direction)
    }

    fun navigateToGamStory(
        activity: Activity,
        screenTitle: String?,
        templateId: String
    ) {
        // Only an exact match on the EXPANDED_STORY_2_0 template id opens the detail fragment.
        // Every other id, including unknown ones, opens the Daryl fragment.
        if (templateId == DpAdTypes.EXPANDED_STORY_2_0.templateId) {
            val storyNavDirection =
                CardsFeedFragmentDirections.toGamDetailFragment(screenTitle)
            commonNavUtils.navigateToDirections(activity, storyNavDirection)
        } else {
            val storyNavDirection =
                CardsFeedFragmentDirections.toGamDarylFragment(screenTitle)
            commonNavUtils.navigateToDirections(activity, storyNavDirection)
        }
    }

    fun navigateToExpandedAdNavGraph(
        activity: Activity?,
        expandedCarouselAdModel: ExpandedCarouselAdModel
    ) {
        val graph = CardsFeedFragmentDirections
            .toExpandedAdNavGraph(expandedCarouselAdModel)
        // Like navigateToCouponsList, this skips the action check, fallback and retry of
        // navigateToDirections.
        commonNavUtils.navControllerProvider.findNavController(activity)
            ?.navigate(graph)
    }

    fun navigateToExpandedCoupon(
        activity: Activity?,
        startedFrom: String,
        couponModel: CouponModel
    ) {
        val action =
            CardsFeedFragmentDirections.toExpandedCouponFragment(
                startedFrom,
                couponModel
            )
        commonNavUtils.navigateToDirections(activity, action)
    }

    fun navigateToGamCarouselNavGraph(
        activity : Activity?,
        screenTitle: String?
    ) {
        val carouselNavGraphDirection =
            CardsFeedFragmentDirections.toGamCarouselNavGraph(screenTitle)
        commonNavUtils.navigateToDirections(activity, carouselNavGraphDirection)
    }


    /**
     * Opens the carousel ad screen from a daily / weekly / blog article screen (the ad's
     * AdCarouselAdStory shared instance is set by the caller). The article screens each have
     * their own action to the carousel graph; the one of the current destination is used.
     * cardType and startedFrom are the caller's context; the destination reads neither.
     */
    @Suppress("UNUSED_PARAMETER")
    fun openCarouselAd(activity: Activity?, cardType: String, screenTitle: String?, startedFrom: Int) {
        navigateFromArticleScreen(
            activity,
            listOf(
                DailyArticlesFragmentDirections.actionToGamCarouselNavGraph(screenTitle),
                DailyScreenContainerDirections.actionToGamCarouselNavGraph(screenTitle),
                WeeklyArticlesContainerFragmentDirections.actionToGamCarouselNavGraph(screenTitle),
                WeeklyContainerFragmentUserNavDirections.actionToGamCarouselNavGraph(screenTitle)
            )
        )
    }

    /**
     * Opens the expanded (detail) ad screen from a daily / weekly / blog article screen, like
     * [openCarouselAd]; the gam type is left empty, as the expanded article screen does.
     */
    @Suppress("UNUSED_PARAMETER")
    fun openExpandedAd(activity: Activity?, cardType: String, startedFrom: Int) {
        navigateFromArticleScreen(
            activity,
            listOf(
                DailyArticlesFragmentDirections.actionToGamDetailSubNavGraph(""),
                DailyScreenContainerDirections.actionToGamDetailSubNavGraph(""),
                WeeklyArticlesContainerFragmentDirections.actionToGamDetailSubNavGraph(""),
                WeeklyContainerFragmentUserNavDirections.actionToGamDetailSubNavGraph("")
            )
        )
    }

    /**
     * Navigates with the first of the candidates whose action the current destination has;
     * when none matches, the first goes through navigateToDirections (cards feed fallback).
     */
    private fun navigateFromArticleScreen(activity: Activity?, candidates: List<NavDirections>) {
        val currentDestination =
            commonNavUtils.navControllerProvider.findNavController(activity)?.currentDestination
        val direction = candidates.firstOrNull { currentDestination?.getAction(it.actionId) != null }
            ?: candidates.first()
        commonNavUtils.navigateToDirections(activity, direction)
    }

}
