/*
 * Lists everything the feed builder takes from the host app: the feeds and which one to pick, the
 * current date and stored feed hash, a place to save the computed card sequence, the JSON sources,
 * card providers, personalization, optional logging and a reset.
 */
package com.philips.cardsfeed.component.dependency

import com.philips.cardsfeed.component.FeedConfig
import com.philips.cardsfeed.component.model.CardSequence
import com.philips.cardsfeed.component.model.CardsFeedJson
import com.philips.cardsfeed.component.model.Feed
import com.philips.cardsfeed.component.model.PersonalizationLookup
import org.joda.time.DateTime

interface ICardsFeedDependency {

    fun selectFeed(feeds: List<*>): Feed

    fun saveCardSequence(cardsFeedHash: String, cardSequence: CardSequence)

    fun getCardsFeedHash(): String

    fun getCurrentDate(): DateTime

    fun getFeeds(): List<*>

    fun getCardsFeedCount(): Int

    /**
     * Callers may omit the config, in which case null is passed.
     */
    fun getCardsFeedJson(feedConfig: FeedConfig? = null): CardsFeedJson

    fun getCardDataProviderFacade(): ICardDataProviderFacade

    fun getVersion(): Int

    fun getPersonalizationLookup(): PersonalizationLookup?

    fun getLogger(): ILogger?

    fun reset()
}
