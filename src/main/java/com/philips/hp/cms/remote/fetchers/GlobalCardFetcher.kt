/*
 * Fetches one page of global cards of cardType, bounded by range, and keeps the parsed outcome in
 * result for the caller to read after fetch. The parser yields a map of CardGlobal keyed by
 * string, the same map type CardFetcher takes as cardIdList. createNextPage chains pages by
 * building a new fetcher for the following range with the same query builder, parser, lastUpdated
 * and dependency.
 */
package com.philips.hp.cms.remote.fetchers

import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.FetchQuery
import com.philips.hp.cms.injections.ICMSDependency
import com.philips.hp.cms.local.tables.CardGlobal
import com.philips.hp.cms.remote.QueryBuilder
import com.philips.hp.cms.remote.fetchers.scheduler.CMSFetcher
import com.philips.hp.cms.remote.parsers.ContentParser
import com.philips.hp.cms.tag.CMSPerformanceTag

class GlobalCardFetcher(val locale: String,
                        val cardType: String,
                        var range: IntRange = IntRange(1,50),
                        private val cmsPerformanceTag: CMSPerformanceTag,
                        override val queryBuilder: QueryBuilder,
                        override val contentParser: ContentParser,
                        override var lastUpdated:String,
                        override val iCmsDependency: ICMSDependency): CMSFetcher(queryBuilder, contentParser,lastUpdated, iCmsDependency) {
    /**
     * Null before fetch and after a failed one; otherwise whatever parseGlobalCards returned.
     */
    var result: Pair<Int?, HashMap<String, CardGlobal>>? = null
    override fun fetch() {
        Thread.sleep(500)
        try {
            val cardFetchQuery: FetchQuery<CDAEntry>? = queryBuilder.buildCardFetchQuery(range, cardType, lastUpdated)
            val cdaArray = cardFetchQuery?.all()
            // A null query leaves cdaArray null, and it is still passed to the parser. The entry
            // count is tagged only after parsing succeeds.
            result = contentParser.parseGlobalCards(cardType, cdaArray)
            cdaArray?.apply {
                cdaArray. run {
                    entries()?.apply {
                        cmsPerformanceTag.tagFetchedEntries(size,lastUpdated,iCmsDependency)
                    }
                }
            }
        } catch (exception: Exception) {
            iCmsDependency.logger.info("Executor", "GlobalCardFetcher run exception")
            iCmsDependency.logger.error("", throwable = exception)
            // Clears any result left from an earlier call.
            result = null
            cmsPerformanceTag.trackError(exception,iCmsDependency)
        }
    }

    companion object {
        // Builds a fetcher for the next 50 cards following the given fetcher's range.
        fun createNextPage(globalCardFetcher: GlobalCardFetcher,cmsPerformanceTag: CMSPerformanceTag): GlobalCardFetcher {
            return GlobalCardFetcher(globalCardFetcher.locale,
                    globalCardFetcher.cardType,
                    IntRange(globalCardFetcher.range.last + 1, globalCardFetcher.range.last + 50),
                    cmsPerformanceTag,
                    queryBuilder = globalCardFetcher.queryBuilder,
                    contentParser = globalCardFetcher.contentParser,
                    lastUpdated = globalCardFetcher.lastUpdated,
                    iCmsDependency = globalCardFetcher.iCmsDependency)
        }
    }
}
