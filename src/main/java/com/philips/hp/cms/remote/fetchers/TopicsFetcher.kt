/*
 * Fetches one range of topic entries relative to lastUpdated, tags the entry count, and parses
 * them into topics, which callers read after fetch. Errors are logged and reported to the
 * performance tag instead of being thrown.
 */
package com.philips.hp.cms.remote.fetchers

import com.contentful.java.cda.CDAArray
import com.philips.hp.cms.injections.ICMSDependency
import com.philips.hp.cms.model.TopicsModel
import com.philips.hp.cms.remote.QueryBuilder
import com.philips.hp.cms.remote.fetchers.scheduler.CMSFetcher
import com.philips.hp.cms.remote.parsers.ContentParser
import com.philips.hp.cms.tag.CMSPerformanceTag
import java.util.LinkedList

class TopicsFetcher(
    private val locale: String,
    val range: IntRange,
    private val cmsPerformanceTag: CMSPerformanceTag,
    override val queryBuilder: QueryBuilder,
    override val contentParser: ContentParser,
    override var lastUpdated: String,
    override val iCmsDependency: ICMSDependency
) : CMSFetcher(queryBuilder, contentParser,lastUpdated, iCmsDependency) {
    var cdaArray: CDAArray? = null
    /**
     * Replaced, not appended to, on each successful parse; a failed fetch keeps the previous list,
     * which starts empty.
     */
    var topics: LinkedList<TopicsModel> = LinkedList<TopicsModel>()

    override fun fetch() {
        try {
            val cdaQueryBuilder = queryBuilder.buildTopicsQuery(range, lastUpdated)
            // Without a query cdaArray becomes null and nothing else happens, so topics is
            // unchanged.
            cdaArray = cdaQueryBuilder?.all()
            cdaArray?.also {
                it. run {
                    entries()?.apply {
                        cmsPerformanceTag.tagFetchedEntries(size,lastUpdated,iCmsDependency)
                    }
                }
                iCmsDependency.logger.info("CMS", "Topics Result: " + it.total() + " ")
                // A parser result that isn't a LinkedList makes this cast throw, which the catch
                // handles.
                topics = contentParser.parseTopics(it) as LinkedList<TopicsModel>
            }
        } catch (exception: Exception) {
            iCmsDependency.logger.info("CMS", "Topics Result: parse error " + exception.localizedMessage + " ")
            iCmsDependency.logger.error(exception.localizedMessage
                ?: "", exception)
            cmsPerformanceTag.trackError(exception, iCmsDependency)
        }
    }


}
