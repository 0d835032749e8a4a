package com.philips.hp.cms.remote.contentfetch

import com.contentful.java.cda.CDAEntry
import com.philips.hp.cms.injections.CMSOnDemandDependency
import com.philips.hp.cms.local.CachedContentWrapper
import com.philips.hp.cms.remote.fetchers.OnDemandContentFetcher
import com.philips.hp.cms.remote.parsers.ContentFetchParser
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

/**
 * ContentFetchHandler class
 *
 * Single Point Content Fetch.
 *
 */
@Singleton
class ContentFetchHandler
@Inject
constructor(contentParser: ContentFetchParser, onDemandContentFetcher: OnDemandContentFetcher, contentWrapper: CachedContentWrapper, cmsOnDemandDependency: CMSOnDemandDependency) {

    private val parser = contentParser
    private val contentFetcher = onDemandContentFetcher
    private val contentWrapper = contentWrapper
    private val onDemandDependency = cmsOnDemandDependency
    private val fetchInProgress = ConcurrentHashMap<String, Boolean>()

    fun toBv2Id(cmsID: String): String {
        // All cache reads, writes and in-progress flags in this class use this suffixed form, e.g.
        // "abc" becomes "abc_BV2".
        return cmsID + "_BV2"
    }

    /**
     * Return cached content of requested type and coresponding destination class with destination id.
     * Else return null
     *
     *
     */
    fun parseCachedContent(reqCmsId: String, requestType: ContentRequestType): Any? {
        val modelId = contentWrapper.getContentForCmsId(toBv2Id(reqCmsId))
        // The parser gets the bare id; content is null when nothing is cached for the suffixed id.
        return parser.parseContent(requestType, modelId?.content, contentFetcher.onDemandDependency.logger, reqCmsId)
    }

    val fetcherConfig: String?
        get() = contentFetcher.errorMessage


    /**
     * Checks if content is cached or not by querying Database for destination cms id
     * Hence supports zero hash list availabilty
     *
     *
     */
    fun hasCachedContent(reqCmsId: String, type: ContentRequestType? = null): Boolean {
        // Hash list and master config always report false here, whatever is stored; a null type
        // queries the store.
        if (type != ContentRequestType.HASH_LIST && type != ContentRequestType.MASTER_CONFIG) {
            return contentWrapper.getContentForCmsId(toBv2Id(reqCmsId)) != null
        }
        return false
    }

    /**
     * Checks for hash list validity and marks the content dirty if needed.
     *
     *
     */
    suspend fun refreshCachedContent(s: String, type: ContentRequestType): Boolean {
        // Hash list is never reported dirty; other types defer to the wrapper's check on the
        // suffixed id.
        if (type == ContentRequestType.HASH_LIST) {
            return false
        }
        return contentWrapper.checkIsDirty(toBv2Id(s))
    }

    fun isFetchInProgress(cmsId: String): Boolean {
        // Blank ids always report false without touching the map.
        if (cmsId.isBlank()) return false
        return fetchInProgress[toBv2Id(cmsId)] == true
    }

    /**
     * Clears cached content
     *
     *
     */
    suspend fun clearCachedContent(): Boolean {
        return contentWrapper.isHashListCached()
    }

    private suspend fun saveFetchResultToDb(type: ContentRequestType, s: String, entry: CDAEntry?) {
        // A null entry saves nothing and leaves the cache unchanged.
        entry ?: return
        if (type != ContentRequestType.HASH_LIST) {
            contentWrapper.saveContentToDb(parser.buildCachedContent(s, entry, type))
        } else {
            contentWrapper.saveHashListToDb(parser.parseHashList(entry, type))
            // Runs only after the new hash list is stored, so the dirty update sees the saved
            // list.
            contentWrapper.checkAndUpdateDirtyContent()
        }
    }


    fun shouldFetch(destinationCmsId: String): Boolean {
        // True only when on-demand is disabled and nothing is cached; the null type means the
        // store is always queried.
        return !onDemandDependency.isOnDemandEnabled && !hasCachedContent(destinationCmsId)
    }

    /**
     * Fetch Content from Fetcher and Store to Db
     *
     */
    suspend fun startContentFetch(s: String, type: ContentRequestType) {
        val savedId = toBv2Id(s)
        // A second call for the same id returns early while the flag is true; the flag is cleared
        // after saving, or when the fetch or save throws.
        if (fetchInProgress[savedId] == true) return
        fetchInProgress[savedId] = true
        try {
            val entry: CDAEntry? = contentFetcher.fetchEntry(savedId, type)
            saveFetchResultToDb(type, toBv2Id(s), entry)
        } finally {
            fetchInProgress[savedId] = false
        }
    }

    suspend fun fetchOnDemand(s: String, s1: String, function: ((Boolean) -> Unit)?) {
        contentFetcher.fetch3dFetusAssets(s,s1,function)
    }

}
