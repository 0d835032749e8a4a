/*
 * Picks the cards feed JSON. When the dependency has a personalization lookup that finds a best
 * matching plan, the feed comes from that plan's remote config key and feed file; otherwise the
 * dependency's default feed is used.
 */
package com.philips.cardsfeed.component

import com.philips.cardsfeed.component.dependency.ICardsFeedDependency
import com.philips.cardsfeed.component.model.CardsFeedJson

object CardsFeedCoordinator {

    fun resolveCardsFeedJson(iCardsFeedDependency: ICardsFeedDependency): CardsFeedJson {
        val bestMatchingPlan = iCardsFeedDependency.personalizationLookup?.run {
            getBestMatchingFeed(iCardsFeedDependency)
        }
        val config =  bestMatchingPlan?.let {
            FeedConfig(bestMatchingPlan.remoteConfigKey, bestMatchingPlan.feedFile)
        }
        return if (config != null) iCardsFeedDependency.getCardsFeedJson(config) else iCardsFeedDependency.getCardsFeedJson()
    }
}
