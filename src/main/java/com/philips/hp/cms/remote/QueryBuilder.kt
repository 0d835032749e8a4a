/*
 * Builds Contentful delivery queries for cards, topics and paragraphs, each from a new client made
 * through CMSBuilder with the dependency's initialisation model. Public builders set the content
 * type and include depth, then branch on lastUpdated. An empty value means a first fetch: a
 * 1-based page in the resolved locale, or a set of card ids, or no paragraph query at all. A
 * non-empty value means a delta of entries updated at or after it. Private extension functions add
 * these filters, and excludeTags removes entries tagged with any of the dependency's
 * allowedLocales.
 */
package com.philips.hp.cms.remote

import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.FetchQuery
import com.contentful.java.cda.QueryOperation
import com.philips.hp.cms.builder.CMSBuilder
import com.philips.hp.cms.builder.CMSLocaleManager
import com.philips.hp.cms.builder.FIELDS_CARD_TYPE
import com.philips.hp.cms.builder.FIELDS_DELETE_ENTRY
import com.philips.hp.cms.builder.FIELDS_SEQUENCE_NUMBER
import com.philips.hp.cms.builder.LOCALE
import com.philips.hp.cms.builder.getCardContentType
import com.philips.hp.cms.builder.countryCodeFormat
import com.philips.hp.cms.builder.fieldSysUpdatedAt
import com.philips.hp.cms.builder.personalisationFormat
import com.philips.hp.cms.injections.ICMSDependency
import kotlin.ranges.IntRange
import javax.inject.Inject

class QueryBuilder @Inject constructor(private var icmsDependency: ICMSDependency,
                                       private val cmsLocaleManager: CMSLocaleManager) {

    /**
     * Adds a HasNoneOf filter on fields.Tags for allowedLocales; with an empty list it returns the
     * input unchanged, and a null query stays null.
     */
    private fun excludeTags(query: FetchQuery<CDAEntry>?): FetchQuery<CDAEntry>? {
        var response = query
        if (icmsDependency.allowedLocales.isNotEmpty()) {
            response = query?.where("fields.Tags", QueryOperation.HasNoneOf, *icmsDependency.allowedLocales)
        }

        return response
    }

    /**
     * Requests one entry by an id built from a fixed prefix plus variantName, calling one() at
     * once instead of returning a query.
     */
    fun fetchVariant(variantName: String): CDAEntry {
        return (CMSBuilder.getInstance(icmsDependency.logger).createClient(icmsDependency.initialisationModel)
                .fetch(CDAEntry::class.java))
                .one("3DFetusAssets_V11_$variantName") as CDAEntry
    }

    /**
     * Resolves linked entries one level deep. Empty lastUpdated selects cards by id; otherwise
     * cards updated since lastUpdated in the resolved locale, with tag exclusion.
     */
    fun buildCardQuery(cardIdList: ArrayList<String>, lastUpdated: String): FetchQuery<CDAEntry> {
        val query = ((CMSBuilder.getInstance(icmsDependency.logger).createClient(icmsDependency.initialisationModel)
                .fetch(CDAEntry::class.java)).include(1)
                as FetchQuery<CDAEntry>)
                .withContentType(getCardContentType())
                as FetchQuery<CDAEntry>

        // The filters modify the query in place
        if (lastUpdated.isEmpty()) {
            query.filterByCardIds(cardIdList)
        }else {
            query.buildUpdatedCardQuery(lastUpdated)
        }
        return query
    }

    /**
     * Keeps entries whose delete field equals the string "false" and whose sys.id is in the list,
     * capping the limit at the list size; for example, 3 ids ask for at most 3 entries.
     */
    private fun FetchQuery<CDAEntry>.filterByCardIds(cardIdList: java.util.ArrayList<String>): FetchQuery<CDAEntry> {
        val cardFetchQuery = this.where(FIELDS_DELETE_ENTRY, "false")
                .where("sys.id", QueryOperation.HasOneOf, *cardIdList.toTypedArray())
        return (excludeTags(cardFetchQuery) ?: cardFetchQuery)
                .limit(cardIdList.size)
    }

    /**
     * Uses the GLOBAL_CARD content type from requestHeaders and resolves no links. Empty
     * lastUpdated gives one ordered page of cardType; otherwise a delta with no card-type filter,
     * paging or field selection.
     */
    fun buildCardFetchQuery(range: IntRange, cardType: String, lastUpdated: String): FetchQuery<CDAEntry> {
        val query = ((CMSBuilder.getInstance(icmsDependency.logger).createClient(icmsDependency.initialisationModel)
                .fetch(CDAEntry::class.java)).include(0)
                as FetchQuery<CDAEntry>)
                .withContentType(icmsDependency.requestHeaders[ICMSDependency.ContentType.GLOBAL_CARD])
                as FetchQuery<CDAEntry>
        if (lastUpdated.isEmpty()) {
            return query.buildSequencedCardQuery(range, cardType)
        } else {
            return query.applyUpdatedFilter(lastUpdated)
        }
    }

    /**
     * Turns the 1-based inclusive range into limit and skip: 51..100 gives limit 50 and skip 50,
     * while defaultRange 1..50 gives skip 0.
     */
    private fun FetchQuery<CDAEntry>.buildSequencedCardQuery(range: IntRange, cardType: String): FetchQuery<CDAEntry> {
        return this.where(LOCALE, cmsLocaleManager.resolveLocale())
                .limit(range.last - range.first + 1).skip(range.first - 1)
                .where(FIELDS_CARD_TYPE, cardType)
                .selectCardFields()
    }

    /**
     * Returns only the sequence number, the card type and the country-code field formatted with
     * countryCode. It adds the personalisation field when its formatted string is non-empty, and
     * orders by sequence number.
     */
    private fun FetchQuery<CDAEntry>.selectCardFields(): FetchQuery<CDAEntry> {
        val personalisation: String = String.format(personalisationFormat(), icmsDependency.personalisation)
        var cardQuery = this.select(FIELDS_SEQUENCE_NUMBER, FIELDS_CARD_TYPE, String.format(countryCodeFormat(), icmsDependency.countryCode))
        if (personalisation.isNotEmpty()) {
            cardQuery = cardQuery.select(personalisation) as FetchQuery<CDAEntry>
        }
        cardQuery = cardQuery.orderBy(FIELDS_SEQUENCE_NUMBER)
        return cardQuery
    }

    /**
     * Delta filter shared by global cards and topics: resolved locale and update time at or after
     * lastUpdated, with no limit or skip set here.
     */
    private fun FetchQuery<CDAEntry>.applyUpdatedFilter(lastUpdated: String): FetchQuery<CDAEntry> {
        return this.where(LOCALE, cmsLocaleManager.resolveLocale())
                .where(fieldSysUpdatedAt(), QueryOperation.IsLaterOrAt, lastUpdated)
    }

    /**
     * Uses the TOPICS content type with links resolved one level deep; empty lastUpdated pages
     * through range, otherwise a delta query is built.
     */
    fun buildTopicsQuery(range: IntRange, lastUpdated: String): FetchQuery<CDAEntry> {
        val query = ((CMSBuilder.getInstance(icmsDependency.logger).createClient(icmsDependency.initialisationModel)
                .fetch(CDAEntry::class.java)).include(1)
                as FetchQuery<CDAEntry>)
                .withContentType(icmsDependency.requestHeaders[ICMSDependency.ContentType.TOPICS])
                as FetchQuery<CDAEntry>

        if (lastUpdated.isEmpty()) {
            return query.applyLocaleAndRange(range)
        } else {
            return query.applyUpdatedFilter(lastUpdated)
        }
    }

    /**
     * Same 1-based limit and skip as the card page, without a type filter, field selection or
     * ordering.
     */
    private fun FetchQuery<CDAEntry>.applyLocaleAndRange(range: IntRange): FetchQuery<CDAEntry> {
        return this.where(LOCALE, cmsLocaleManager.resolveLocale())
                .limit(range.last - range.first + 1).skip(range.first - 1)
    }

    /**
     * Returns null for an empty lastUpdated, so paragraphs are only queried as a delta; the locale
     * filter here is on fields.CardLocale.
     */
    fun buildParagraphQuery( lastUpdated: String): FetchQuery<CDAEntry>? {

        var fetchQuery: FetchQuery<CDAEntry>? = (CMSBuilder.getInstance(icmsDependency.logger)
                .createClient(icmsDependency.initialisationModel)
                .fetch(CDAEntry::class.java)).include(0)

        fetchQuery = fetchQuery?.where("fields.CardLocale", cmsLocaleManager.resolveLocale())
        return if (lastUpdated.isNotEmpty())
            fetchQuery?.filterParagraphsUpdatedSince(lastUpdated)
        else
            null
    }

    private fun FetchQuery<CDAEntry>.filterParagraphsUpdatedSince(lastUpdated: String): FetchQuery<CDAEntry> {
        return this.withContentType(icmsDependency.requestHeaders[ICMSDependency.ContentType.PARAGRAPH])
                .where(fieldSysUpdatedAt(), QueryOperation.IsLaterOrAt, lastUpdated)
    }

    /**
     * Combines update time at or after lastUpdated, card locale and tag exclusion; the result is
     * nullable only because excludeTags returns a nullable query.
     */
    private fun FetchQuery<CDAEntry>.buildUpdatedCardQuery(lastUpdated: String): FetchQuery<CDAEntry>? {
        return excludeTags(this.where(fieldSysUpdatedAt(), QueryOperation.IsLaterOrAt, lastUpdated)
                ?.where("fields.CardLocale", cmsLocaleManager.resolveLocale()))
    }
}
