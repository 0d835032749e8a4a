/*
 * Fetches one page of topics through buildTopicsQuery and parses the response into topicsList,
 * keeping the raw response in lastResponse. Errors are logged and not rethrown.
 */
package com.hp.pregnancy.remote.fetchers

import com.contentful.java.cda.CDAArray
import com.hp.pregnancy.injections.ILogger
import com.hp.pregnancy.model.TopicsModel
import com.hp.pregnancy.remote.QueryBuilder
import com.hp.pregnancy.remote.fetchers.scheduler.CMSFetcher
import com.hp.pregnancy.remote.parsers.ContentParser
import java.util.LinkedList

class TopicsFetcher(locale: String,
                    val range: IntRange,
                    override val queryBuilder: QueryBuilder,
                    override val contentParser: ContentParser,
                    override var lastUpdated: String,
                    override val logger: ILogger): CMSFetcher(queryBuilder, contentParser, lastUpdated, logger) {

    /**
     * This is assigned only when a response arrives and parses. After a null response or an error
     * it stays uninitialized, and reading it throws.
     */
    lateinit var topicsList: LinkedList<TopicsModel>
    var lastResponse: CDAArray? = null

    override fun fetch() {
        try {
            val query = queryBuilder.buildTopicsQuery(range, lastUpdated)
            lastResponse = query?.all()
            lastResponse?.let { cdaTopics ->
                logger.log("CMS", "Topics Result: ${cdaTopics.total()} ");
                // The cast requires parseTopics to return a LinkedList; any other list type throws
                // and lands in the catch below.
                topicsList = contentParser.parseTopics(cdaTopics) as LinkedList<TopicsModel>
            }
        } catch (e: Exception) {
            logger.log("CMS", "Topics Result: parse error ${e.localizedMessage} ");
            logger.logError(e.localizedMessage ?: "", e)
        }
    }

}
