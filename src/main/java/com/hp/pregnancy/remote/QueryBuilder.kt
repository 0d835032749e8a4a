package com.hp.pregnancy.remote

import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.FetchQuery
import com.contentful.java.cda.QueryOperation
import com.hp.pregnancy.cms.CMSBuilder
import com.hp.pregnancy.cms.CMSLocaleManager
import com.hp.pregnancy.cms.cardContentType
import com.hp.pregnancy.cms.cardTypeField
import com.hp.pregnancy.cms.deleteEntryField
import com.hp.pregnancy.cms.idField
import com.hp.pregnancy.cms.localeField
import com.hp.pregnancy.cms.localisedField
import com.hp.pregnancy.cms.sequenceNumberField
import com.hp.pregnancy.cms.updatedAtField
import com.hp.pregnancy.injections.ICMSDependency
import javax.inject.Inject

/**
 * Builds card queries on the client returned by CMSBuilder.getInstance, paging by 1-based
 * inclusive IntRange values.
 */
class QueryBuilder @Inject constructor(var icmsDependency: ICMSDependency,
                                       val cmsLocaleManager: CMSLocaleManager) {

    fun buildCardIdQuery(cardIdList: ArrayList<String>, lastUpdated: String): FetchQuery<CDAEntry> {
        val query = CMSBuilder.getInstance(icmsDependency).client.i(CDAEntry::class.java)
        query.c(1)
        query.n(cardContentType)
        // An empty lastUpdated selects the id path. Otherwise only the updatedAtField condition is
        // added and cardIdList is ignored.
        if (lastUpdated.isEmpty()) {
            val ids = cardIdList.toTypedArray()
            query.l(deleteEntryField, false.toString())
            query.k(idField, QueryOperation.c, *ids)
            // Receives one count per id, so three ids give 3.
            query.e(ids.size)

            return query
        } else {
            query.k(updatedAtField, QueryOperation.d, lastUpdated)
            return query
        }
    }

    fun buildCardTypeQuery(range: IntRange, cardType: String, lastUpdated: String): FetchQuery<CDAEntry>? {
        val query = CMSBuilder.getInstance(icmsDependency).client.i(CDAEntry::class.java)

        with(query) {
            c(0)
            l(localeField, cmsLocaleManager.resolveLocale())
            n(icmsDependency.contentTypeUrls[ICMSDependency.ContentType.GLOBAL_CARD])
            // The inclusive range holds last - first + 1 entries, so 51..100 gives 50.
            e(range.last - range.first + 1)
            // Turns the 1-based start into the number of entries before it, so 51..100 gives 50
            // and 1..50 gives 0.
            j(range.first - 1)
            l(cardTypeField, cardType)
            // With no lastUpdated, no updatedAtField condition is added and only the range
            // applies.
            if (lastUpdated.isNotEmpty()) {
                k(updatedAtField, QueryOperation.d, lastUpdated)
            }
            i(sequenceNumberField, cardTypeField, localisedField)
            f(sequenceNumberField)
        }
        return query
    }

    fun buildTopicsQuery(range: IntRange, lastUpdated: String): FetchQuery<CDAEntry>? {
        val query = CMSBuilder.getInstance(icmsDependency).client.i(CDAEntry::class.java)

        with(query) {
            c(1)
            l(localeField, cmsLocaleManager.resolveLocale())
            e(range.last - range.first + 1)
            j(range.first - 1)
            n(icmsDependency.contentTypeUrls[ICMSDependency.ContentType.TOPICS])
            if (lastUpdated.isNotEmpty()) {
                k(updatedAtField, QueryOperation.d, lastUpdated)
            }
        }
        return query
    }
}
