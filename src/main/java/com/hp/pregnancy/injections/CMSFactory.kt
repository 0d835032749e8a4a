/*
 * Builds CMS fetchers and database caching tasks, passing each one the injected collaborators it
 * needs. The database manager, locale manager and dependency logger are held once and reused by
 * every create call. Fetchers instead get their QueryBuilder and ContentParser from a Provider at
 * the moment they are created. The locale is resolved each time a global-card or topics fetcher is
 * made, not once when the factory is built.
 */
package com.hp.pregnancy.injections

import androidx.lifecycle.MutableLiveData
import com.hp.pregnancy.cms.CMSLocaleManager
import com.hp.pregnancy.local.CacheCardInDBTask
import com.hp.pregnancy.local.CacheGlobalCardInDBTask
import com.hp.pregnancy.local.ContentDatabaseManager
import com.hp.pregnancy.local.tables.CardGlobal
import com.hp.pregnancy.local.transaction.CacheTopicsToDBTask
import com.hp.pregnancy.model.CardModel
import com.hp.pregnancy.model.ICard
import com.hp.pregnancy.model.TopicsModel
import com.hp.pregnancy.remote.QueryBuilder
import com.hp.pregnancy.remote.fetchers.CardFetcher
import com.hp.pregnancy.remote.fetchers.GlobalCardFetcher
import com.hp.pregnancy.remote.fetchers.TopicsFetcher
import com.hp.pregnancy.remote.parsers.ContentParser
import javax.inject.Inject
import javax.inject.Provider
import org.joda.time.DateTime

/**
 * Holding Providers rather than instances means each create call asks for its query builder and
 * parser at call time.
 */
class CMSFactory @Inject constructor(
        private val contentParserProvider: Provider<ContentParser>,
        private val queryBuilderProvider: Provider<QueryBuilder>,
        private val contentDatabaseManager: ContentDatabaseManager,
        private val cmsLocaleManager: CMSLocaleManager,
        private val icmsDependency: ICMSDependency
) {
    fun createCacheCardInDBTask(listOfCards: List<CardModel>, cardType: String, range: IntRange) = CacheCardInDBTask(listOfCards, cardType, range, contentDatabaseManager)

    /**
     * The card fetcher takes no locale, unlike the global-card and topics fetchers built below.
     */
    fun createCardFetcher(cardType: String, listOfCardLiveData: MutableLiveData<ArrayList<ICard>>, cardIdList: HashMap<String, CardGlobal>, lastUpdated: String) =
            CardFetcher(cardType, listOfCardLiveData,
                    cardIdList, queryBuilderProvider.get(),
                    contentParserProvider.get(), lastUpdated,
                    icmsDependency.logger)


    /**
     * cacheVersion is passed through unchanged. ICMSDependency supplies 0 when an implementer does
     * not override it.
     */
    fun createCacheGlobalCardInDBTask(listOfGlobalCards: HashMap<String, CardGlobal>, cardType: String, range: IntRange, cacheVersion: Int) = CacheGlobalCardInDBTask(listOfGlobalCards, cardType, range, cacheVersion, contentDatabaseManager)

    /**
     * The defaults are the range 1..100 and a lastUpdated cutoff ten years before the start of
     * today, in Joda's ISO string form. For example, a call on any day uses that day's midnight,
     * ten years earlier.
     */
    fun createGlobalCardFetcher(cardType: String, range: IntRange = (1..100), lastUpdated: String = DateTime.now().withTimeAtStartOfDay().minusYears(10).toString()) = GlobalCardFetcher(cmsLocaleManager.resolveLocale(), cardType, range, queryBuilderProvider.get(), contentParserProvider.get(), lastUpdated, icmsDependency.logger)

    /**
     * Unlike the global-card fetcher, the caller must supply both the range and lastUpdated.
     */
    fun createTopicsFetcher(range: IntRange, lastUpdated: String) = TopicsFetcher(cmsLocaleManager.resolveLocale(), range, queryBuilderProvider.get(), contentParserProvider.get(), lastUpdated, icmsDependency.logger)

    fun createCacheTopicsToDBTask(topicsList: List<TopicsModel>) = CacheTopicsToDBTask(contentDatabaseManager, topicsList)
}
