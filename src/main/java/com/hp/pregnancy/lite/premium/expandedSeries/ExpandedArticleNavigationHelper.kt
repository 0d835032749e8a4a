/*
 * Sends the user from feed, series, week-by-week and article screens to article, series,
 * media-player and paywall destinations. It picks a Navigation component direction from the
 * ContentRequestType of the screen the request came from. Each public entry first reads the
 * activity from a weak reference and does nothing once it is gone. Content routes check whether
 * the CMS item's download is pending, while the paywall and media routes check network
 * availability. Each then either navigates at once or shows a network error dialog whose retry
 * callback runs the same navigation, and origins with no mapping only log a debug message.
 */
package com.hp.pregnancy.lite.premium.expandedSeries

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import com.hp.pregnancy.lite.selnodex.paywallhandler.PaywallNavigationHelper
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.discover.WeekByWeekContainerDirections
import com.hp.pregnancy.lite.discover.ui.DiscoverFragmentDirections
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository
import com.hp.pregnancy.lite.premium.expandedArticle.ExpandedArticleContainerDirections
import com.hp.pregnancy.lite.premium.premiumfeed.PremiumScreenContainerDirections
import com.hp.pregnancy.lite.premium.ui.model.ExpandedArticleData
import com.hp.pregnancy.lite.today.CardsFeedFragmentDirections
import com.hp.pregnancy.util.ErrorDialogUtil
import com.hp.pregnancy.util.navigation.AnimationType
import com.hp.pregnancy.util.navigation.CommonNavUtils
import com.hp.pregnancy.util.navigation.createNavOptions
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import com.philips.hp.cms.model.premiumcontent.ArticleScreenArg
import com.philips.hp.cms.model.premiumcontent.MediaCarouselItemContent
import com.philips.hp.cms.remote.contentfetch.ContentRequestType
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Holds the activity only through a WeakReference, so each entry point re-reads it and skips all
 * work if it has been cleared; the CMS repository and error dialog helper provide the
 * pending-download gate shared by the content routes.
 */
class ExpandedArticleNavigationHelper @Inject constructor(
    private val activityRef: WeakReference<FragmentActivity>,
    val commonNavUtils: CommonNavUtils,
    private val paywallNavigationHelper: PaywallNavigationHelper,
    private val remoteContentFetchRepository: RemoteContentFetchRepository,
    private val errorDialogUtil: ErrorDialogUtil
) {

    fun release() {
    }

    /**
     * Pops the current destination through CommonNavUtils; does nothing when the activity
     * reference is empty.
     */
    fun close() {
        activityRef.get()?.let { commonNavUtils.navigateUp(it) }
    }

    /**
     * The pending check and navigation run in a coroutine on the activity's lifecycleScope, so
     * they are cancelled if that lifecycle is destroyed before they run.
     */
    fun navigateToArticleScreen(fromScreen: ContentRequestType, articleScreenArg: ArticleScreenArg) {
        activityRef.get()?.let { activity ->
            activity.lifecycleScope.launch {
                // While the article's CMS content is still pending download, navigation waits
                // behind the network error dialog; its retry callback reruns navigateToArticle
                // with the same origin, argument object and captured activity.
                if (remoteContentFetchRepository.isDownloadPending(articleScreenArg.articleCMSId)) {
                    errorDialogUtil.showNetworkErrorDialog(
                        activity,
                        analyticsType = AnalyticsValue.CONTENT,
                        onTryAgainSuccess = { navigateToArticle(fromScreen, articleScreenArg, activity) },
                        requestCmsId = articleScreenArg.articleCMSId
                    )
                } else {
                    navigateToArticle(fromScreen, articleScreenArg, activity)
                }
            }
        }
    }
    /**
     * parentCmsId defaults to an empty string and is only forwarded on the MAIN_FEED_EXPLORE
     * route; the today and premium feed routes ignore it.
     */
    fun navigateToExpandedSeriesScreen(
        fromScreen: ContentRequestType,
        destinationSeriesId: String,
        seriesTitle: String,
        parentCmsId: String = "",
        isPremiumContent: Boolean
    ) {
        activityRef.get()?.let { activity ->
            activity.lifecycleScope.launch {
                // Same gate as the article route, but keyed on the destination series id, which is
                // also sent as the dialog's requestCmsId.
                if (remoteContentFetchRepository.isDownloadPending(destinationSeriesId)) {
                    errorDialogUtil.showNetworkErrorDialog(
                        activity,
                        analyticsType = AnalyticsValue.CONTENT,
                        onTryAgainSuccess = { navigateToPremiumFeed(fromScreen, destinationSeriesId, seriesTitle, isPremiumContent, parentCmsId, activity) },
                        requestCmsId = destinationSeriesId
                    )
                } else {
                    navigateToPremiumFeed(fromScreen, destinationSeriesId, seriesTitle, isPremiumContent, parentCmsId, activity)
                }
            }
        }
    }

    /**
     * Opens another article from inside the article container; the origin type is never consulted
     * because the route is always the container's self action.
     */
    fun openExpandedArticle(
        expandedArticleData: ExpandedArticleData,
        seriesCMSId: String,
        position: Int,
        parentTitle: String,
        isSeriesContent: Boolean,
        cardList: ArrayList<*>,
    ) {
        // Builds the argument synchronously, with no coroutine. position becomes dynamicFeedRowNo
        // and isSeriesContent becomes isFromPremiumScreen. cardList is filtered to
        // MediaCarouselItemContent entries, so a list holding item a, a String and item b becomes
        // [a, b].
        activityRef.get()?.let { activity ->
            val articleScreenArg = ArticleScreenArg(
                dynamicFeedRowNo = position,
                seriesCMSId = seriesCMSId,
                articleCMSId = expandedArticleData.articleCMSId,
                rowType = expandedArticleData.articleType,
                parentTitle = parentTitle,
                isFromPremiumScreen = isSeriesContent,
                isContentPremium = expandedArticleData.isContentPremium,
                cardListData = ArrayList(cardList.filterIsInstance<MediaCarouselItemContent>())
            )

            // When the download is pending, the prebuilt argument is captured by the retry
            // callback, so a retry opens exactly the article built here.
            if (remoteContentFetchRepository.isDownloadPending(expandedArticleData.articleCMSId)) {
                errorDialogUtil.showNetworkErrorDialog(
                    activity,
                    analyticsType = AnalyticsValue.CONTENT,
                    onTryAgainSuccess = { navigateToArticleContainer(articleScreenArg, activity) },
                    requestCmsId = articleScreenArg.articleCMSId
                )
            } else {
                navigateToArticleContainer(articleScreenArg, activity)
            }
        }
    }


    /**
     * Every mapped route uses the slide up/down animation. The second direction argument is false
     * for the today and explore origins and true only for the premium feed origin.
     */
    private fun navigateToPremiumFeed(
        type: ContentRequestType,
        destinationSeriesId: String,
        seriesTitle: String,
        isPremiumContent: Boolean,
        parentCmsId: String,
        activity: FragmentActivity,
    ) {
        val directions = when (type) {
            ContentRequestType.TODAY_FEED_PREMIUM ->
                CardsFeedFragmentDirections.toExpandedSeriesContainer(
                    destinationSeriesId,
                    false,
                    seriesTitle,
                    isPremiumContent
                )

            ContentRequestType.MAIN_FEED_EXPLORE ->
                DiscoverFragmentDirections.actionExploreFragmentToExpandedSeriesNavGraph(
                    destinationSeriesId,
                    false,
                    seriesTitle,
                    parentCmsId,
                    isPremiumContent
                )
            ContentRequestType.MAIN_FEED_PREMIUM ->
                PremiumScreenContainerDirections.actionPremiumFragmentToExpandedSeriesContainer(
                    destinationSeriesId, true,
                    seriesTitle,
                    isPremiumContent
                )

            else -> {
                // Unmapped origins, including SERIES_SCREEN_PREMIUM and WEEK_BY_WEEK_SCREEN, yield
                // null, so only this log line runs.
                Logger.debug(ExpandedArticleNavigationHelper::class.java.simpleName, "Invalid navigation")
                null
            }
        }
        directions?.let {
            commonNavUtils.navigateToDirections(activity, it, createNavOptions(AnimationType.SLIDE_UP_DOWN))
        }
    }

    /**
     * Sets shouldShowCloseIcon on the caller's own ArticleScreenArg object before navigating, so
     * the flag stays changed on that instance for any later reuse.
     */
    private fun navigateToArticle(
        type: ContentRequestType,
        articleScreenArg: ArticleScreenArg,
        activity: FragmentActivity
    ) {
        when (type) {
            ContentRequestType.MAIN_FEED_EXPLORE -> {
                articleScreenArg.shouldShowCloseIcon = true
                val action =
                    DiscoverFragmentDirections.actionExploreFragmentToExpandedArticleNavGraph(
                        articleScreenArg
                    )
                commonNavUtils.navigateToDirections(
                    activity, action,
                    createNavOptions(AnimationType.SLIDE_UP_DOWN)
                )
            }

            ContentRequestType.MAIN_FEED_PREMIUM -> {
                articleScreenArg.shouldShowCloseIcon = true
                val action = PremiumScreenContainerDirections.actionPremiumFragmentToExpandedArticleNavGraph(articleScreenArg)
                commonNavUtils.navigateToDirections(activity, action, createNavOptions(AnimationType.SLIDE_UP_DOWN))
            }

            ContentRequestType.TODAY_FEED_CURATED -> {
                articleScreenArg.shouldShowCloseIcon = true
                val action =
                    CardsFeedFragmentDirections.toExpandedArticleContainer(articleScreenArg)
                commonNavUtils.navigateToDirections(
                    activity, action,
                    createNavOptions(AnimationType.SLIDE_UP_DOWN)
                )
            }

            // This is the only article route that hides the close icon and uses default nav
            // options instead of the slide up/down animation.
            ContentRequestType.SERIES_SCREEN_PREMIUM -> {
                articleScreenArg.shouldShowCloseIcon = false
                val action =
                    ExpandedSeriesContainerDirections.toExpandedArticleContainer(articleScreenArg)
                commonNavUtils.navigateToDirections(activity, action, createNavOptions())
            }

            ContentRequestType.WEEK_BY_WEEK_SCREEN -> {
                articleScreenArg.shouldShowCloseIcon = true
                val action = WeekByWeekContainerDirections.actionToExpandedArticleNavGraph(articleScreenArg)
                commonNavUtils.navigateToDirections(
                    activity, action,
                    createNavOptions(AnimationType.SLIDE_UP_DOWN)
                )
            }

            else -> {
                Logger.debug(
                    ExpandedArticleNavigationHelper::class.java.simpleName,
                    "Invalid navigation"
                )
            }
        }
    }

    /**
     * This is public and takes the activity directly, so it performs neither the weak-reference
     * check nor the pending-download gate; callers outside openExpandedArticle must do both
     * themselves.
     */
    fun navigateToArticleContainer(articleScreenArg: ArticleScreenArg, activity: FragmentActivity) {
        val action = ExpandedArticleContainerDirections.actionToSelf(articleScreenArg)
        commonNavUtils.navigateToDirections(activity, action, createNavOptions())
    }

    /**
     * Gated on network availability rather than on a CMS download, so no requestCmsId is given to
     * the dialog; both paths open the non-builder paywall.
     */
    fun navigateToPaywall() {
        activityRef.get()?.let { activity ->
            if (NetworkCheckAvailabilityManager.isNetworkAvailable()) {
                paywallNavigationHelper.navigateToPaywall(activity, isBuilderPaywall = false)
            }else{
                errorDialogUtil.showNetworkErrorDialog(
                    activity = activity,
                    analyticsType = AnalyticsValue.CONTENT,
                    onTryAgainSuccess = {
                        paywallNavigationHelper.navigateToPaywall(activity, isBuilderPaywall = false)
                    }
                )
            }
        }
    }

    /**
     * The network check happens once here; the retry callback calls navigateWithDirections again
     * without rechecking anything itself.
     */
    fun navigateToMediaItem(
        fromScreen: ContentRequestType,
        url: String, mediaItemContent: MediaCarouselItemContent,
        seriesCMSId: String,
    ) {
        activityRef.get()?.let { activity ->
            if (NetworkCheckAvailabilityManager.isNetworkAvailable()) {
                navigateWithDirections(fromScreen, null, url, seriesCMSId, mediaItemContent)
            }else{
                errorDialogUtil.showNetworkErrorDialog(
                    activity = activity,
                    analyticsType = AnalyticsValue.CONTENT,
                    onTryAgainSuccess = {
                        navigateWithDirections(fromScreen, null, url, seriesCMSId, mediaItemContent)
                    }
                )
            }
        }
    }

    /**
     * Both calls in this class pass null for directions, so navDirections stays null for unmapped
     * origins and nothing is navigated. Every route passes true as the second argument. The last
     * argument is true only for the series and article origins and false for explore, today and
     * week-by-week.
     */
    private fun navigateWithDirections(
        fromScreen: ContentRequestType,
        directions: NavDirections?,
        url: String,
        seriesCMSId: String,
        mediaItemContent: MediaCarouselItemContent,
    ) {
        var navDirections = directions
        when (fromScreen) {
            ContentRequestType.MAIN_FEED_EXPLORE -> {
                navDirections = DiscoverFragmentDirections.actionDiscoverFragmentToVideoAudioPlayerContainer(
                    url, true, seriesCMSId, mediaItemContent, false
                )
            }

            ContentRequestType.TODAY_FEED_CURATED -> {
                navDirections = CardsFeedFragmentDirections.toVideoPlayerNavGraph(
                    url, true, seriesCMSId, mediaItemContent, false
                )
            }

            ContentRequestType.SERIES_SCREEN_PREMIUM -> {
                navDirections = ExpandedSeriesContainerDirections.toVideoAudioPlayerContainer(
                    url, true, seriesCMSId, mediaItemContent, true
                )
            }

            // Media items can be opened from inside an article screen, an origin the article and
            // series routes do not map.
            ContentRequestType.ARTICLE_SCREEN_PREMIUM -> {
                navDirections = ExpandedArticleContainerDirections.actionToVideoAudioPlayerContainer(
                    url, true, seriesCMSId, mediaItemContent, true
                )
            }

            ContentRequestType.WEEK_BY_WEEK_SCREEN -> {
                navDirections =
                    WeekByWeekContainerDirections.actionToVideoPlayerNavGraph(
                        url,
                        true,
                        seriesCMSId,
                        mediaItemContent,
                        false
                    )
            }

            else -> {
                Logger.debug(ExpandedArticleNavigationHelper::class.java.simpleName, "Invalid navigation")
            }
        }
        navDirections?.let {
            // Reads the activity again from the weak reference at navigation time rather than
            // reusing the one checked by the caller. No NavOptions are passed, so no slide
            // animation is set here, unlike the article and series routes.
            commonNavUtils.navigateToDirections(activityRef.get(), it)
        }
    }
}
