/*
 * Builds the CMS fetchers and database caching tasks from one set of injected collaborators. Each
 * fetcher method pulls its own QueryBuilder and ContentParser from the providers at call time.
 * Everything the factory creates shares the database manager, locale manager, dependency object
 * and performance tag. The global card, paragraph and topics fetchers get the locale resolved at
 * the moment of creation, while the card and 3D model fetchers get none. The card, global card and
 * paragraph cache tasks are Runnables and do nothing until the caller runs them.
 */
package com.philips.hp.cms.injections

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.philips.hp.cms.builder.CMSLocaleManager
import com.philips.hp.cms.local.CacheCardInDBTask
import com.philips.hp.cms.local.CacheGlobalCardInDBTask
import com.philips.hp.cms.local.CacheParagraphInDBTask
import com.philips.hp.cms.local.ContentDatabaseManager
import com.philips.hp.cms.local.tables.CardGlobal
import com.philips.hp.cms.local.tables.Paragraph
import com.philips.hp.cms.local.transaction.CacheTopicsToDBTask
import com.philips.hp.cms.model.CardModel
import com.philips.hp.cms.model.ICard
import com.philips.hp.cms.model.Status
import com.philips.hp.cms.model.TopicsModel
import com.philips.hp.cms.remote.QueryBuilder
import com.philips.hp.cms.remote.fetchers.CardFetcher
import com.philips.hp.cms.remote.fetchers.GlobalCardFetcher
import com.philips.hp.cms.remote.fetchers.ParagraphsFetcher
import com.philips.hp.cms.remote.fetchers.ThreeDModelVideoFetcher
import com.philips.hp.cms.remote.fetchers.TopicsFetcher
import com.philips.hp.cms.remote.parsers.ContentParser
import com.philips.hp.cms.tag.CMSPerformanceTag
import javax.inject.Inject
import javax.inject.Provider

/**
 * The query builder and parser come through Providers, so each factory call asks the injector
 * anew. Whether that yields a distinct instance depends on how those types are bound.
 */
class CMSFactory @Inject constructor(
        private val contentParserProvider: Provider<ContentParser>,
        private val queryBuilderProvider: Provider<QueryBuilder>,
        private val contentDatabaseManager: ContentDatabaseManager,
        private val cmsLocaleManager: CMSLocaleManager,
        private val iCmsDependency: ICMSDependency,
        private val cmsPerformanceTag: CMSPerformanceTag) {

    /**
     * The live data and id map are handed over by reference, so the fetcher and the caller work on
     * the same objects.
     */
    fun createCardFetcher(
            cardType: String,
            listOfCardLiveData: MutableLiveData<ArrayList<ICard>>,
            cardIdList: HashMap<String, CardGlobal>,
            lastUpdated: String
    ): CardFetcher {

        val queryBuilder = queryBuilderProvider.get()
        val contentParser = contentParserProvider.get()

        return CardFetcher(cardType,cmsPerformanceTag , listOfCardLiveData, cardIdList, queryBuilder, contentParser, lastUpdated, iCmsDependency)
    }

    /**
     * A null statusLiveData is accepted and passed through unchanged.
     */
    fun createCacheCardTask(
            listOfCards: List<CardModel>,
            cardType: String,
            range: IntRange,
            statusLiveData: MutableLiveData<Pair<Status, IntRange>>?
    ): CacheCardInDBTask {
        return CacheCardInDBTask(listOfCards, cardType, range, contentDatabaseManager, statusLiveData)
    }

    fun createCacheParagraphTask(
            listOfParagraph: List<Paragraph>
    ): CacheParagraphInDBTask {
        return CacheParagraphInDBTask(listOfParagraph, contentDatabaseManager)
    }

    fun createCacheGlobalCardTask(
            listOfGlobalCards: HashMap<String, CardGlobal>,
            cardType: String,
            range: IntRange,
            totalCards: Int
    ): CacheGlobalCardInDBTask {
        return CacheGlobalCardInDBTask(listOfGlobalCards, cardType, range, totalCards, contentDatabaseManager)
    }

    /**
     * With the defaults the fetcher gets range 1..50, which is fifty items inclusive, and an empty
     * lastUpdated string.
     */
    fun createGlobalCardFetcher(cardType: String, range: IntRange = IntRange(1, 50), lastUpdated: String = ""
    ): GlobalCardFetcher {

        // The locale is resolved once here and passed to the fetcher as a value.
        val locale = cmsLocaleManager.resolveLocale()
        val queryBuilder = queryBuilderProvider.get()
        val contentParser = contentParserProvider.get()

        return GlobalCardFetcher(locale, cardType, range, cmsPerformanceTag ,queryBuilder, contentParser, lastUpdated, iCmsDependency)
    }

    fun createCacheTopicsTask(
            topicsList: List<TopicsModel>): CacheTopicsToDBTask {

        return CacheTopicsToDBTask(contentDatabaseManager, topicsList)
    }

    fun createParagraphsFetcher(lastUpdated: String): ParagraphsFetcher {

        val locale = cmsLocaleManager.resolveLocale()
        val queryBuilder = queryBuilderProvider.get()
        val contentParser = contentParserProvider.get()

        return ParagraphsFetcher(locale, cmsPerformanceTag ,queryBuilder, contentParser, lastUpdated, iCmsDependency)
    }

    /**
     * The defaulted lastUpdated comes first, so a caller can rely on its default only by passing
     * the other arguments by name. No locale or performance tag is given to this fetcher.
     */
    fun createThreeDModelVideoFetcher(
            lastUpdated: String = "",
            variantName: String,
            context: Context,
            isJsonDownloadComplete: ((Boolean) -> Unit)?
    ): ThreeDModelVideoFetcher {

        val queryBuilder = queryBuilderProvider.get()
        val contentParser = contentParserProvider.get()

        return ThreeDModelVideoFetcher(
                queryBuilder, contentParser, lastUpdated, iCmsDependency,variantName,context, isJsonDownloadComplete)
    }

    fun createTopicsFetcher(range: IntRange, lastUpdated: String): TopicsFetcher {

        val locale = cmsLocaleManager.resolveLocale()
        val queryBuilder = queryBuilderProvider.get()
        val contentParser = contentParserProvider.get()

        return TopicsFetcher(locale, range, cmsPerformanceTag ,queryBuilder, contentParser, lastUpdated, iCmsDependency)
    }

}
