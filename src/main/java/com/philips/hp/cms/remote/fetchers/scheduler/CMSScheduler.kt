/*
 * Routes fetch tasks to thread pools set aside for each purpose, and hands caching work to a
 * single database thread. The init block builds the executor map once. It makes one two-thread
 * pool per card type key, single-thread pools under "UpdateExecutor" and "ThreeDVideoExecutor",
 * and a two-thread pool for topics when a topics header is configured. Each submit method looks up
 * its pool by key and calls execute, and a key with no pool means the task is silently dropped.
 * Submission failures are never rethrown to the caller; they are only logged and reported through
 * the performance tag.
 */
package com.philips.hp.cms.remote.fetchers.scheduler

import androidx.lifecycle.MutableLiveData
import com.philips.hp.cms.builder.CMSLocaleManager
import com.philips.hp.cms.injections.CMSFactory
import com.philips.hp.cms.injections.ICMSDependency
import com.philips.hp.cms.local.CMSPreferencesManager
import com.philips.hp.cms.local.ContentDatabaseManager
import com.philips.hp.cms.remote.fetchers.GlobalCardFetcher
import com.philips.hp.cms.remote.fetchers.ParagraphsFetcher
import com.philips.hp.cms.remote.fetchers.ThreeDModelVideoFetcher
import com.philips.hp.cms.remote.fetchers.TopicsFetcher
import com.philips.hp.cms.tag.CMSPerformanceTag
import java.util.HashMap
import java.util.concurrent.ThreadPoolExecutor
import javax.inject.Inject

class CMSScheduler @Inject constructor(private val cmsFactory: CMSFactory,
                                       private val cmsDependency: ICMSDependency,
                                       contentDatabaseManager: ContentDatabaseManager,
                                       private val localeManager: CMSLocaleManager,
                                       private val preferencesManager: CMSPreferencesManager,
                                       private val performanceTag: CMSPerformanceTag) {

    /**
     * Keys are the card type keys, the two fixed names and the topics header value. A later put
     * with the same key replaces the executor stored earlier.
     */
    private var executors: HashMap<String, RemoteContentFetchExecutor> = HashMap()

    //single-thread executor that caches the fetched content in the database
    private var cacheToDatabaseExecutor: ThreadPoolExecutor? = CacheToDatabaseExecutor(cmsDependency, preferencesManager, contentDatabaseManager, performanceTag)

    init {
        //executor with 2 threads assigned for each card type
        cmsDependency.cardTypeMap.keys.forEach { key ->
            executors[key] = RemoteContentFetchExecutor(2, this, preferencesManager, cmsDependency, performanceTag)
        }

        // Shared by submitParagraphs and submitGlobalCardStatus, so both kinds of task queue on
        // this one executor.
        executors["UpdateExecutor"] = RemoteContentFetchExecutor(1, this, preferencesManager, cmsDependency, performanceTag)

        //fixed Thread pool to download the 3D/Videos
        executors["ThreeDVideoExecutor"] = RemoteContentFetchExecutor(1, this, preferencesManager, cmsDependency, performanceTag)

        //To Add Executor For Topics
        cmsDependency.requestHeaders[ICMSDependency.ContentType.TOPICS]?.let { key ->
            executors[key] = RemoteContentFetchExecutor(2, this, preferencesManager, cmsDependency, performanceTag)
        }
    }

    /**
     * Runs the task on the single database thread. A rejected or failing submission is logged and
     * tracked instead of reaching the caller.
     */
    fun cacheInDatabase(cacheInDBTask: Runnable) {
        try {
            cacheToDatabaseExecutor?.execute(cacheInDBTask)
        } catch (e: Exception) {
            cmsDependency.logger.error("Error while executing task cacheInDBExecutor ", e)
            performanceTag.trackError(e, cmsDependency)
        }
    }

    fun getCmsFactory(): CMSFactory {
        return cmsFactory
    }

    /**
     * The pair is (status, card data) and is stored on the executor before execute so that the
     * task is submitted with it already in place. The executor holds only one pair, so each
     * submission for a card type replaces the previous one. A card type with no executor skips
     * both steps without error.
     */
    fun submitGlobalCard(globalCardFetcher: GlobalCardFetcher, liveDataForCardType: MutableLiveData<*>, liveDataForStatus: MutableLiveData<*>) {
        try {
            executors[globalCardFetcher.cardType]?.let {
                it.liveDataPair = Pair(liveDataForStatus, liveDataForCardType)
            }
            executors[globalCardFetcher.cardType]?.execute(globalCardFetcher)
        } catch (e: Exception) {
            cmsDependency.logger.error("Error while submitting task", e)
            performanceTag.trackError(e, cmsDependency)
        }
    }

    fun submitParagraphs(paragraphsFetcher: ParagraphsFetcher) {
        try {
            executors["UpdateExecutor"]?.execute(paragraphsFetcher)
        } catch (e: Exception) {
            cmsDependency.logger.error("Error while submitting task", e)
            performanceTag.trackError(e, cmsDependency)
        }
    }

    fun submitThreeDModelVideo(threeDModelVideoFetcher: ThreeDModelVideoFetcher) {
        try {
            executors["ThreeDVideoExecutor"]?.execute(threeDModelVideoFetcher)
        } catch (e: Exception) {
            cmsDependency.logger.error("Error while submitting task", e)
            performanceTag.trackError(e, cmsDependency)
        }
    }

    fun submitTopics(topicsFetcher: TopicsFetcher) {
        try {
            // Topics use the configured header value as the map key, which matches the entry made
            // in init. If no header is configured, nothing runs.
            val key = cmsDependency.requestHeaders[ICMSDependency.ContentType.TOPICS]
            key?.let { executors[it] }?.execute(topicsFetcher)
        } catch (e: Exception) {
            cmsDependency.logger.error("Error while submitting task", e)
            performanceTag.trackError(e, cmsDependency)
        }
    }

    fun submitGlobalCardStatus(globalCardFetcher: GlobalCardFetcher, statusLiveData: MutableLiveData<*>) {
        try {
            // A new LiveData that nothing else references fills the card-data slot, so only the
            // status LiveData passed in reaches a caller.
            executors["UpdateExecutor"]?.liveDataPair = Pair(statusLiveData, MutableLiveData<Any>())
            executors["UpdateExecutor"]?.execute(globalCardFetcher)
        } catch (e: Exception) {
            cmsDependency.logger.error("Error while submitting task", e)
            performanceTag.trackError(e, cmsDependency)
        }
    }

}
