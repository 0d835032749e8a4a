/*
 * Routes fetch and cache tasks to thread pools: one three-thread fetch executor per ignored key,
 * one two-thread executor for the topics URL, and one shared executor that writes fetched content
 * to the database. Fetch tasks are looked up by key, so a card type or topics URL with no executor
 * is skipped without notice. Submission failures, such as rejection by a shut-down pool, are
 * logged rather than thrown.
 */
package com.hp.pregnancy.remote.fetchers.scheduler

import androidx.lifecycle.MutableLiveData
import com.hp.pregnancy.cms.CMSLocaleManager
import com.hp.pregnancy.injections.CMSFactory
import com.hp.pregnancy.injections.ICMSDependency
import com.hp.pregnancy.local.CMSPreferencesManager
import com.hp.pregnancy.local.ContentDatabaseManager
import com.hp.pregnancy.model.ICard
import com.hp.pregnancy.model.Status
import com.hp.pregnancy.remote.fetchers.GlobalCardFetcher
import com.hp.pregnancy.remote.fetchers.TopicsFetcher
import java.util.concurrent.ThreadPoolExecutor
import javax.inject.Inject
import kotlin.ranges.IntRange

class CMSScheduler @Inject constructor(
    val cmsFactory: CMSFactory,
    private val dependency: ICMSDependency,
    contentDatabaseManager: ContentDatabaseManager,
    cmsLocaleManager: CMSLocaleManager,
    private val preferencesManager: CMSPreferencesManager
) {
    var fetchExecutors: HashMap<String, RemoteContentFetchExecutor> = HashMap(dependency.ignoredKeys.size)
    var cacheToDbExecutor: ThreadPoolExecutor? = CacheToDatabaseExecutor(dependency, preferencesManager, contentDatabaseManager)

    init {
        dependency.ignoredKeys.forEach {
            fetchExecutors[it] = RemoteContentFetchExecutor(3, this, preferencesManager, dependency.logger)
        }

        (dependency.contentTypeUrls[ICMSDependency.ContentType.TOPICS] as String?)?.let {
            // If the topics URL equals one of the ignored keys, this replaces the three-thread
            // executor already registered for it.
            fetchExecutors[it] = RemoteContentFetchExecutor(2, this, preferencesManager, dependency.logger)
        }
    }

    /**
     * Tasks queue on the single-threaded database executor, so they run one at a time in
     * submission order; if the executor has been set to null they are dropped.
     */
    fun submitCacheTask(cacheInDBTask: Runnable){
        try {
            cacheToDbExecutor?.execute(cacheInDBTask)
        } catch (ex:Exception) {
            dependency.logger.logError("Error while executing task cacheInDBExecutor ",ex)
        }

    }


    fun submitGlobalCardFetch(globalCardFetcher: GlobalCardFetcher, liveDataForCardType: MutableLiveData<ArrayList<ICard>>, liveDataForStatus: MutableLiveData<Pair<Status, IntRange>>){
       try {
           // The live-data pair is set on the executor before queuing, and every task on that
           // executor reports to whichever pair was set most recently.
           fetchExecutors[globalCardFetcher.cardType]?.setLiveDataPair(Pair(liveDataForStatus,liveDataForCardType))
           fetchExecutors[globalCardFetcher.cardType]?.execute(globalCardFetcher)

       } catch (ex:Exception){
           dependency.logger.logError("Error while submitting task",ex)
       }
    }


    fun submitTopicsFetch(topicsFetcher: TopicsFetcher){
        try {
            (dependency.contentTypeUrls[ICMSDependency.ContentType.TOPICS] as String?)?.let {
                fetchExecutors[it]?.execute(topicsFetcher)
            }
        } catch (ex:Exception) {
            dependency.logger.logError("Error while submitting task",ex)
        }
    }

}
