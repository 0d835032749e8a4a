/*
 * Chooses the feed JSON for a dependency. When its personalization lookup returns a best-matching
 * feed, the JSON is requested with that feed's remote config key and file; otherwise, including
 * when there is no lookup, the default request is used.
 */
package com.hp.pregnancy.dpfeedcomponent

import com.hp.pregnancy.dpfeedcomponent.dependency.ICardsFeedDependency
import com.hp.pregnancy.dpfeedcomponent.model.CardsFeedJson

internal object CardsFeedCoordinator {
    fun resolveFeedJson(iCardsFeedDependency: ICardsFeedDependency): CardsFeedJson {
        val lookup = iCardsFeedDependency.getPersonalizationLookup()
        val feed = lookup?.getBestMatchingFeed(iCardsFeedDependency)
        return if (feed != null) {
            iCardsFeedDependency.getCardsFeedJson(
                FeedConfig(feed.remoteConfigKey, feed.feedFile)
            )
        } else {
            iCardsFeedDependency.getCardsFeedJson()
        }
    }
}
