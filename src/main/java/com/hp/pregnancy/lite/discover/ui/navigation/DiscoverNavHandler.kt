/*
 * Routes each Discover navigation event to one of three helpers: profile, search and week-by-week
 * go to the explore helper, tool deep links go to the premium helper, and articles, media and
 * series go to the expanded-article helper. The handler keeps no state of its own. Each call to
 * the expanded-article helper passes MAIN_FEED_EXPLORE as the source screen.
 */
package com.hp.pregnancy.lite.discover.ui.navigation

import com.hp.pregnancy.lite.discover.ui.models.DiscoverNavigationEvent
import com.hp.pregnancy.lite.premium.expandedSeries.ExpandedArticleNavigationHelper
import com.hp.pregnancy.lite.premium.premiumfeed.PremiumScreenNavigationHelper
import com.hp.pregnancy.lite.videoPlayer.MuxExoAnalyticsHelper
import com.philips.hp.cms.remote.contentfetch.ContentRequestType
import javax.inject.Inject

class DiscoverNavHandler @Inject constructor(
    val expandedArticleNavigationHelper: ExpandedArticleNavigationHelper,
    val premiumScreenNavigationHelper: PremiumScreenNavigationHelper,
    val exploreScreenNavigationHelper: ExploreScreenNavigationHelper
) {
    /**
     * Dispatches on the event's subtype, and each event is handled by exactly one branch. Nothing
     * is returned, so the only effect is the navigation the chosen helper performs.
     */
    fun handleNavigationEvent(event: DiscoverNavigationEvent) {
        when (event) {
            is DiscoverNavigationEvent.ProfileScreen -> {
                exploreScreenNavigationHelper.navigateToProfile()
            }

            is DiscoverNavigationEvent.ArticleExpanded -> {
                // The card type string picks the destination. Article cards open the article
                // screen, video and audio cards open the media player, and any other card type is
                // ignored without notice.
                when (event.articleArg.mediaItemContent.cardType) {
                    "ArticleLarge", "ArticleSmall" -> {
                        expandedArticleNavigationHelper.navigateToArticleScreen(
                            fromScreen = ContentRequestType.MAIN_FEED_EXPLORE,
                            articleScreenArg = event.articleArg
                        )
                    }

                    "VideoLarge",
                    "AudioLarge" -> {
                        // Only this media branch reads muxPlaybackId. The value built from it is
                        // what the player receives as its url.
                        val playerContentSessionInfo = MuxExoAnalyticsHelper.buildStreamUrl(
                            event.articleArg.mediaItemContent.muxPlaybackId
                        )
                        expandedArticleNavigationHelper.navigateToMediaItem(
                            fromScreen = ContentRequestType.MAIN_FEED_EXPLORE,
                            url = playerContentSessionInfo,
                            mediaItemContent = event.articleArg.mediaItemContent,
                            seriesCMSId = event.articleArg.seriesCMSId,
                        )
                    }

                    else -> Unit
                }
            }

            is DiscoverNavigationEvent.ExpandedSeries -> {
                // An empty destination id drops the event without any navigation.
                if (event.seriesScreenArg.destinationCMSId.isNotEmpty()) {
                    expandedArticleNavigationHelper.navigateToExpandedSeriesScreen(
                        fromScreen = ContentRequestType.MAIN_FEED_EXPLORE,
                        destinationSeriesId = event.seriesScreenArg.destinationCMSId,
                        seriesTitle = event.seriesScreenArg.carouselTitle,
                        parentCmsId = event.seriesScreenArg.parentCmsId,
                        isPremiumContent = event.seriesScreenArg.isContentPremium
                    )
                }
            }

            is DiscoverNavigationEvent.SearchScreen -> {
                exploreScreenNavigationHelper.navigateToSearch(event.searchQuery)
            }

            is DiscoverNavigationEvent.ToolsScreen -> {
                // Tools are opened through the deep link carried by the event, not by a direct
                // screen call.
                premiumScreenNavigationHelper.openDeeplink(event.destinationDeeplink)
            }

            is DiscoverNavigationEvent.WeekByWeek -> {
                // Argument order matters: the weekly id comes first, then the explore id, which
                // the helper stores as the series id.
                exploreScreenNavigationHelper.navigateToWeekByWeek(
                    event.weeklyCMSId,
                    event.exploreCMSId
                )
            }
        }
    }
}
