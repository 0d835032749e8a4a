/*
 * Lists what the card feed needs from its host: card counts, refreshing, feed JSON, stored
 * impressions and sequence saving. It also covers logging, the current time, feed matching and
 * access to card data providers. Only the personalization lookup and the format version have
 * defaults.
 */
package com.hp.pregnancy.dpfeedcomponent.dependency

import com.hp.pregnancy.dpfeedcomponent.FeedConfig
import com.hp.pregnancy.dpfeedcomponent.model.CardSequence
import com.hp.pregnancy.dpfeedcomponent.model.CardsFeedJson
import com.hp.pregnancy.dpfeedcomponent.model.Feed
import com.hp.pregnancy.dpfeedcomponent.model.PersonalizationLookup
import org.joda.time.DateTime

interface ICardsFeedDependency {
    fun getCardCount(): Int
    fun refresh()
    /**
     * Callers may omit config, which then defaults to null.
     */
    fun getCardsFeedJson(config: FeedConfig?=null): CardsFeedJson
    /**
     * The stored card impressions (CardImpressionData).
     */
    val cardsList: List<*>
    fun saveSequence(key: String, sequence: CardSequence?)
    val logger: ILogger
    /**
     * Returns null, meaning no personalization, unless the host overrides it.
     */
    fun getPersonalizationLookup(): PersonalizationLookup? {
        return null
    }

    fun getNow(): DateTime
    fun getFormatVersionCode(): Int {
        return 1
    }
    fun getFeedId(): String
    fun getMatchingFeed(feeds: List<Feed>): Feed?
    fun getCardDataProviderFacade() : ICardDataProviderFacade
}
