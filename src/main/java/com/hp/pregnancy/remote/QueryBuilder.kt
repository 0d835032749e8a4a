/*
 * Turns card and topic fetch requests into Contentful FetchQuery objects, each started from the
 * shared client of CMSBuilder.getOrCreate. buildCardTypeQuery and buildTopicsQuery page through
 * results by turning a 1-based inclusive range into limit and skip, and both filter by the locale
 * from cmsLocaleManager. buildCardIdQuery instead asks either for specific card entries or for
 * every card changed since a timestamp. The queries are only built here; the caller runs them, for
 * example with all().
 */
package com.hp.pregnancy.remote

import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.FetchQuery
import com.contentful.java.cda.QueryOperation
import com.hp.pregnancy.cms.CMSBuilder
import com.hp.pregnancy.cms.CMSLocaleManager
import com.hp.pregnancy.cms.CONTENT_TYPE_CARD
import com.hp.pregnancy.cms.FIELD_CARD_TYPE
import com.hp.pregnancy.cms.FIELD_DELETE_ENTRY
import com.hp.pregnancy.cms.FIELD_ID
import com.hp.pregnancy.cms.FIELD_LOCALE
import com.hp.pregnancy.cms.FIELD_LOCALISED
import com.hp.pregnancy.cms.FIELD_SEQUENCE_NUMBER
import com.hp.pregnancy.cms.FIELD_UPDATED_AT
import com.hp.pregnancy.injections.ICMSDependency
import javax.inject.Inject

/**
 * Builds card queries on the client returned by CMSBuilder.getOrCreate, paging by 1-based
 * inclusive IntRange values.
 */
class QueryBuilder @Inject constructor(var icmsDependency: ICMSDependency,
                                       val cmsLocaleManager: CMSLocaleManager) {

    fun buildCardIdQuery(cardIdList: ArrayList<String>, lastUpdated: String): FetchQuery<CDAEntry> {
        val query = CMSBuilder.getOrCreate(icmsDependency).getClient().fetch(CDAEntry::class.java)
        query.include(1)
        query.withContentType(CONTENT_TYPE_CARD)
        // An empty lastUpdated selects the id path. Otherwise only the FIELD_UPDATED_AT condition is
        // added and cardIdList is ignored.
        if (lastUpdated.isEmpty()) {
            val ids = cardIdList.toTypedArray()
            query.where(FIELD_DELETE_ENTRY, false.toString())
            query.where(FIELD_ID, QueryOperation.HasOneOf, *ids)
            // The limit equals the number of requested ids, so three ids return at most three
            // entries in one page.
            query.limit(ids.size)

            return query
        } else {
            query.where(FIELD_UPDATED_AT, QueryOperation.IsLaterThan, lastUpdated)
            return query
        }
    }

    fun buildCardTypeQuery(range: IntRange, cardType: String, lastUpdated: String): FetchQuery<CDAEntry>? {
        val query = CMSBuilder.getOrCreate(icmsDependency).getClient().fetch(CDAEntry::class.java)

        with(query) {
            // include(0) leaves linked entries unresolved, and the select below keeps only the
            // sequence number, card type and localised fields, so each page stays small.
            include(0)
            where(FIELD_LOCALE, cmsLocaleManager.resolveLocale())
            withContentType(icmsDependency.contentTypeUrls[ICMSDependency.ContentType.GLOBAL_CARD])
            // Range 51..100 gives limit 50 and skip 50, which is entries 51 to 100. The orderBy on
            // the sequence number below gives every page the same fixed order.
            limit(range.last - range.first + 1)
            skip(range.first - 1)
            where(FIELD_CARD_TYPE, cardType)
            // With no lastUpdated, no FIELD_UPDATED_AT condition is added and only the range
            // applies.
            if (lastUpdated.isNotEmpty()) {
                where(FIELD_UPDATED_AT, QueryOperation.IsLaterThan, lastUpdated)
            }
            select(FIELD_SEQUENCE_NUMBER, FIELD_CARD_TYPE, FIELD_LOCALISED)
            orderBy(FIELD_SEQUENCE_NUMBER)
        }
        return query
    }

    fun buildTopicsQuery(range: IntRange, lastUpdated: String): FetchQuery<CDAEntry>? {
        val query = CMSBuilder.getOrCreate(icmsDependency).getClient().fetch(CDAEntry::class.java)

        with(query) {
            include(1)
            where(FIELD_LOCALE, cmsLocaleManager.resolveLocale())
            // Paging works as in buildCardTypeQuery, but with include(1) and no orderBy.
            limit(range.last - range.first + 1)
            skip(range.first - 1)
            withContentType(icmsDependency.contentTypeUrls[ICMSDependency.ContentType.TOPICS])
            if (lastUpdated.isNotEmpty()) {
                where(FIELD_UPDATED_AT, QueryOperation.IsLaterThan, lastUpdated)
            }
        }
        return query
    }
}
