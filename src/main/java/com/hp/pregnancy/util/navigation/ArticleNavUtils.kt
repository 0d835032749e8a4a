package com.hp.pregnancy.util.navigation

import android.app.Activity
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.hp.model.BannerContentViewModel
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.baby.daily.DailyScreenContainerDirections
import com.hp.pregnancy.lite.today.CardsFeedFragmentDirections
import com.hp.pregnancy.util.navigation.arguments.GuidesInfoArguments
import javax.inject.Inject

class ArticleNavUtils @Inject constructor(
    private val commonNavUtils: CommonNavUtils
) {
    fun navigateToWeeklyOverview(activity: Activity, cmsId: String, publishedVersion : String) {
        // The action must exist on the current destination. Otherwise navigateToDirections falls
        // back to the cards feed.
        val action =
            CardsFeedFragmentDirections.toWeeklyOverviewScreen().apply {
                setCmsId(cmsId)
                setPublishedVersion(publishedVersion)
            }
        commonNavUtils.navigateToDirections(activity, action)
    }

    /**
     * Opens the daily (or, with isBlog, the blog) article screen for the given banner. The
     * arguments are the ones the daily articles fragment reads (bannerContentViewModel,
     * startedFrom, isBlog); the destination is reached by id, so it works from any screen of
     * the graph.
     */
    fun openArticle(
        activity: Activity?,
        bannerContentViewModel: BannerContentViewModel?,
        startedFrom: Int,
        isBlog: Boolean
    ) {
        // Read through NavDirections: the action class's public `arguments` HashMap field would
        // otherwise shadow the Bundle property.
        val directions: NavDirections = DailyScreenContainerDirections
            .actionToDailyArticlesFragment(bannerContentViewModel, startedFrom, isBlog)
        val bundle = directions.arguments
        commonNavUtils.navigateSafely(activity, R.id.dailyArticlesFragment, bundle)
    }

    /**
     * Card variant: the article is opened from the view's activity, started from the Today
     * tab (1, the value the card interactor passes for the weekly and guide articles too).
     */
    fun openArticle(bannerContentViewModel: BannerContentViewModel?, isBlog: Boolean, view: View) {
        openArticle(view.context as? Activity, bannerContentViewModel, STARTED_FROM_TODAY, isBlog)
    }

    /**
     * Opens the weekly articles container at the zero based week index; startedFrom is the tab
     * the screen is opened from.
     */
    fun openWeeklyArticle(view: View, weekIndex: Int, startedFrom: Int) {
        commonNavUtils.navigateSafely(
            view.context as? Activity,
            R.id.weeklyArticlesContainerFragment,
            bundleOf("startedFrom" to startedFrom, "weekSelected" to weekIndex)
        )
    }

    /**
     * Opens the guide article screen for the given banner; startedFrom is the tab the screen
     * is opened from.
     */
    fun openGuideArticle(view: View, bannerContentViewModel: BannerContentViewModel?, startedFrom: Int) {
        commonNavUtils.navigateSafely(
            view.context as? Activity,
            R.id.guidesInfoFragment,
            bundleOf("GuidesInfoArg" to GuidesInfoArguments(bannerContentViewModel, startedFrom))
        )
    }

    private companion object {
        const val STARTED_FROM_TODAY = 1
    }
}
