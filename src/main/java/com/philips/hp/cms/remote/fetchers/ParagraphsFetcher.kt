/*
 * Fetches paragraph entries relative to lastUpdated, parses them into linked content and converts
 * each item to a Paragraph collected in paragraphs. Failures are logged and reported to the
 * performance tag rather than thrown, so callers read the fields after fetch.
 */
package com.philips.hp.cms.remote.fetchers

import com.contentful.java.cda.CDAArray
import com.philips.hp.cms.injections.ICMSDependency
import com.philips.hp.cms.injections.toParagraph
import com.philips.hp.cms.local.tables.Paragraph
import com.philips.hp.cms.model.LinkedContent
import com.philips.hp.cms.remote.QueryBuilder
import com.philips.hp.cms.remote.fetchers.scheduler.CMSFetcher
import com.philips.hp.cms.remote.parsers.ContentParser
import com.philips.hp.cms.tag.CMSPerformanceTag
import java.util.LinkedList

class ParagraphsFetcher(
    private val locale: String,
    private val cmsPerformanceTag: CMSPerformanceTag,
    override val queryBuilder: QueryBuilder,
    override val contentParser: ContentParser,
    override var lastUpdated:String,
    override val iCmsDependency: ICMSDependency
) : CMSFetcher(queryBuilder, contentParser, lastUpdated, iCmsDependency) {
    var cdaArray: CDAArray? = null
    /**
     * Reading this before a fetch that got a response throws.
     */
    lateinit var linkedContentList: LinkedList<LinkedContent>
    /**
     * Never cleared, so each fetch appends to what earlier calls collected; a failure mid-loop
     * leaves the paragraphs added so far.
     */
    var paragraphs = LinkedList<Paragraph>()

    override fun fetch() {
        try {
            val cdaQueryBuilder = queryBuilder.buildParagraphQuery(lastUpdated)
            // A null query leaves cdaArray null, and the block below is skipped with no error.
            cdaArray = cdaQueryBuilder?.all()
            cdaArray?.also {
                it. run {
                    entries()?.apply {
                        cmsPerformanceTag.tagFetchedEntries(size,lastUpdated,iCmsDependency)
                    }
                }
                iCmsDependency.logger.info("CMS", "Paragraph Result: " + it.total() + " ")
                linkedContentList = contentParser.parseParagraphs(it)
                linkedContentList.forEach {
                    // Items whose toParagraph returns null are skipped.
                    it.toParagraph()?.run { paragraphs.add(this) }
                }
            }
        } catch (exception: Exception) {
            iCmsDependency.logger.info("CMS", "Paragraph Result: parse error " + exception.localizedMessage + " ")
            iCmsDependency.logger.error(exception.localizedMessage
                ?: "", exception)
            cmsPerformanceTag.trackError(exception, iCmsDependency)
        }
    }
}
