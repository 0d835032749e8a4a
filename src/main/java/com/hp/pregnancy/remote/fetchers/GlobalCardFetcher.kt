/*
 * Fetches one page of card-type index entries through buildCardTypeQuery and stores what
 * parseGlobalCards returns, a count and a map of card id to CardGlobal, in result. After a
 * failure, result is null. nextPage builds the fetcher for the following 50 entries from an
 * existing one.
 */
package com.hp.pregnancy.remote.fetchers

import com.contentful.java.cda.CDAArray
import com.hp.pregnancy.injections.ILogger
import com.hp.pregnancy.local.tables.CardGlobal
import com.hp.pregnancy.remote.QueryBuilder
import com.hp.pregnancy.remote.fetchers.scheduler.CMSFetcher
import com.hp.pregnancy.remote.parsers.ContentParser

class GlobalCardFetcher(val locale: String,
                        val cardType: String,
                        var range: IntRange,
                        override val queryBuilder: QueryBuilder,
                        override val contentParser: ContentParser,
                        override var lastUpdated: String,
                        override val logger: ILogger): CMSFetcher(queryBuilder, contentParser, lastUpdated, logger) {

    var result: Pair<Int, HashMap<String, CardGlobal>>? = null

    companion object {
        fun nextPage(globalCardFetcher: GlobalCardFetcher): GlobalCardFetcher {
            // Example: range 1..50 gives 51..100, and locale, cardType and lastUpdated carry over
            // unchanged.
            return GlobalCardFetcher(globalCardFetcher.locale,
                    globalCardFetcher.cardType,
                    IntRange(globalCardFetcher.range.last + 1, globalCardFetcher.range.last + 50),
                    globalCardFetcher.queryBuilder,
                    globalCardFetcher.contentParser,
                    globalCardFetcher.lastUpdated,
                    globalCardFetcher.logger)

        }
    }


    override fun fetch() {
        // Blocks the calling thread for 500 ms before every page request.
        Thread.sleep(500)
        try {
            val query = queryBuilder.buildCardTypeQuery(range, cardType, lastUpdated)
            // A null query leaves cardTypeData null, and that null is passed to the parser as is.
            val cardTypeData: CDAArray? = query?.all()
            result =  contentParser.parseGlobalCards(cardType, cardTypeData)
        } catch (e: Exception) {
            logger.log("Executor", "GlobalCardFetcher run exception")
            logger.logError("Error in GlobalCardFetcher while parsing global card data", e)
            result = null
        }
    }

}
