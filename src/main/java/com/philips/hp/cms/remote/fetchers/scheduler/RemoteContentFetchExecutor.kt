/*
 * Runs remote fetch runnables on a fixed-size pool and uses its before/after hooks to chain the
 * next step of each fetch. A finished topics fetcher saves its topics and queues the next 50-topic
 * page. A finished global card fetcher saves the card total and id map, queues its next page when
 * the page was full, and always queues a CardFetcher for the same range. A finished CardFetcher
 * posts a status and schedules a database cache task. Status updates go to liveDataPair.first as
 * Pair(Status, range), while fetched cards go to liveDataPair.second.
 */
package com.philips.hp.cms.remote.fetchers.scheduler

import androidx.lifecycle.MutableLiveData
import com.philips.hp.cms.injections.ICMSDependency
import com.philips.hp.cms.local.CMSPreferencesManager
import com.philips.hp.cms.local.tables.CardGlobal
import com.philips.hp.cms.model.ICard
import com.philips.hp.cms.model.Status
import com.philips.hp.cms.remote.fetchers.CardFetcher
import com.philips.hp.cms.remote.fetchers.GlobalCardFetcher
import com.philips.hp.cms.remote.fetchers.ParagraphsFetcher
import com.philips.hp.cms.remote.fetchers.ThreeDModelVideoFetcher
import com.philips.hp.cms.remote.fetchers.TopicsFetcher
import com.philips.hp.cms.tag.CMSPerformanceTag
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

@Suppress("UNCHECKED_CAST")
internal class RemoteContentFetchExecutor(
        numberOfThreads: Int,
        private val scheduler: CMSScheduler,
        private val preferencesManager: CMSPreferencesManager,
        private val dependency: ICMSDependency,
        private val performanceTag: CMSPerformanceTag
) : ThreadPoolExecutor(numberOfThreads, numberOfThreads, 60,
    TimeUnit.SECONDS, LinkedBlockingQueue<Runnable>()) {
    /**
     * First is cast to MutableLiveData and receives Pair(Status, IntRange) updates; second is
     * passed to card fetchers as their card list LiveData. While null, no status is posted and
     * each CardFetcher gets a new MutableLiveData instead. A value of another class makes the cast
     * throw, which the hook's catch logs and tracks.
     */
    var liveDataPair: Pair<Any, Any>? = null


    /**
     * Runs on the worker thread after each runnable. GlobalCardFetcher is tested before
     * CardFetcher, so a runnable matching both is handled as global. Runnables of unlisted types
     * get no follow-up.
     */
    override fun afterExecute(completedFetcher: Runnable, exception: Throwable?) {
        try {
            super.afterExecute(completedFetcher, exception)
            if (exception == null) {
                when (completedFetcher) {
                    is TopicsFetcher -> handleTopicsFetcherCompleted(completedFetcher)
                    is GlobalCardFetcher -> handleGlobalCardFetcherCompleted(completedFetcher)
                    is CardFetcher -> handleCardFetcherCompleted(completedFetcher)
                    is ParagraphsFetcher -> scheduleParagraphsSave(completedFetcher)
                    is ThreeDModelVideoFetcher -> {
                    }
                }
            } else {
                handleFetchFailure(completedFetcher, exception)
            }
        } catch (e: Exception) {
            // Errors here are logged and tracked instead of propagating out of the pool hook.
            dependency.logger.error("Error while remotefetchor afterExecute", e)
            performanceTag.trackError(e, dependency)
        }
    }

    /**
     * Only global and card fetchers post ERROR and track the exception; failures of other fetchers
     * are dropped.
     */
    private fun handleFetchFailure(completedFetcher: Runnable, exception: Throwable) {
        if (completedFetcher is GlobalCardFetcher) {
            liveDataPair?.first?.let { (it as MutableLiveData<Any>).postValue(Pair(Status.ERROR, completedFetcher.range)) }
            performanceTag.trackError(exception, dependency)
        } else if (completedFetcher is CardFetcher) {
            liveDataPair?.first?.let { (it as MutableLiveData<Any>).postValue(Pair(Status.ERROR, completedFetcher.range)) }
            performanceTag.trackError(exception, dependency)
        }
    }

    /**
     * Only global fetchers post PROGRESS here; card fetchers are only logged. The super call comes
     * after the logging, so an exception before it also skips the base hook.
     */
    override fun beforeExecute(thread: Thread?, runnable: Runnable) {
        try {
            when (runnable) {
                is CardFetcher -> dependency.logger.info("Executor", " CardFetcher BeforeExecute range is ${runnable.range} for cardType ${runnable.cardType}")
                is GlobalCardFetcher -> {
                    dependency.logger.info("Executor", " GlobalCardFetcher BeforeExecute range is ${runnable.range} for cardType ${runnable.cardType}")
                    liveDataPair?.first?.let { (it as MutableLiveData<Any>).postValue(Pair(Status.PROGRESS, runnable.range)) }
                }
            }
            super.beforeExecute(thread, runnable)
        } catch (e: Exception) {
            dependency.logger.error("Error while remotefetchor beforeExecute", e)
            performanceTag.trackError(e, dependency)
        }
    }

    /**
     * With a null cdaArray it posts ERROR and saves nothing. Otherwise the status is posted before
     * the cache task is scheduled. Example with a total of 120: range 100..149 ends past 120, so
     * COMPLETED; range 50..99 holds 50, so PARTIALLY_COMPLETED; range 0..29 holds 30, so
     * COMPLETED.
     */
    private fun handleCardFetcherCompleted(completedFetcher: CardFetcher) {
        dependency.logger.info("Executor", "AfterExecute CardFetcher range is ${completedFetcher.range} for cardType ${completedFetcher.cardType}")
        if (completedFetcher.cdaArray == null)
            liveDataPair?.first?.let { (it as MutableLiveData<Any>).postValue(Pair(Status.ERROR, completedFetcher.range)) }
        else {
            // The total compared here is the one saved by handleGlobalCardFetcherCompleted before
            // it queued this fetcher.
            if(completedFetcher.range.endInclusive > preferencesManager.getTotalCards(completedFetcher.cardType))
                liveDataPair?.first?.let { (it as MutableLiveData<Any>).postValue(Pair(Status.COMPLETED, completedFetcher.range)) }
            // a full page of 50 means more cards may follow
            else if(completedFetcher.range.count() == 50)
                liveDataPair?.first?.let { (it as MutableLiveData<Any>).postValue(Pair(Status.PARTIALLY_COMPLETED, completedFetcher.range)) }
            else
                liveDataPair?.first?.let { (it as MutableLiveData<Any>).postValue(Pair(Status.COMPLETED, completedFetcher.range)) }
            scheduleCardSave(completedFetcher)
        }

    }

    /**
     * A null id map posts ERROR, and no card fetch follows. An empty map posts COMPLETED, but a
     * CardFetcher is still queued for the range.
     */
    private fun handleGlobalCardFetcherCompleted(completedFetcher: GlobalCardFetcher) {
        dependency.logger.info("Executor", "AfterExecute GlobalCardFetcher range is ${completedFetcher.range} for cardType ${completedFetcher.cardType}")
        val cardIdList = completedFetcher.result?.second

        // The total is saved only when a result is present.
        completedFetcher.result?.first?.let { preferencesManager.saveTotalCards(completedFetcher.cardType, it.toInt()) }
        dependency.logger.info("CMS", "Fetching globalCards: ${cardIdList?.size}")
        if (cardIdList != null) {
            if(!cardIdList.isEmpty()) {
                // The result must be non-null to reach here, but its total may be null, and then 0
                // is passed.
                scheduleGlobalCardsSave(cardIdList, completedFetcher, completedFetcher.result?.first?.toInt()?:0)
                // Only a full page of 50 can have a successor, and refetchGlobalCard also checks
                // the saved total.
                if(completedFetcher.range.count() == 50)
                    refetchGlobalCard(completedFetcher)
            } else{
                liveDataPair?.first?.let { (it as MutableLiveData<Any>).postValue(Pair(Status.COMPLETED, completedFetcher.range)) }
            }
            fetchCardsForGlobalCard(completedFetcher, cardIdList)
        }else{
            liveDataPair?.first?.let { (it as MutableLiveData<Any>).postValue(Pair(Status.ERROR, completedFetcher.range)) }
        }
    }

    /**
     * The total read below was just stored by saveTopics, so the save must run first. Example:
     * with range 1..50 and a total of 120, 50 < 120, so page 51..100 is queued.
     */
    private fun handleTopicsFetcherCompleted(completedFetcher: TopicsFetcher) {
        saveTopics(completedFetcher)
        if(completedFetcher.range.last < preferencesManager.getTotalTopics())
            fetchNextTopics(completedFetcher)
    }

    /**
     * Any exception here ends the topic chain without a log.
     */
    private fun fetchNextTopics(topicsFetcher: TopicsFetcher){
        try {
            val windowedDate = preferencesManager.getLastUpdatedTopics()
            dependency.logger.info("CMS", "createTopicsfetcher from preferences manager topics fetched windowedDate $windowedDate")
            // Example: range 1..50 gives next range 51..100. Passing the stored last-updated date
            // keeps later pages on the same window.
            execute(scheduler.getCmsFactory().createTopicsFetcher(IntRange(topicsFetcher.range.endInclusive+1, topicsFetcher.range.endInclusive+50),windowedDate))
        }catch (e:Exception){

        }
    }

    private fun refetchGlobalCard(globalFetcher: GlobalCardFetcher){

        // Example: range 0..49 with a total of 120 gives 49 < 120, so the next page is queued;
        // createNextPage decides its range.
        val refetchStartRange = globalFetcher.range.last
        dependency.logger.info("CMS", "Refetching globalcard ${preferencesManager.getTotalCards(globalFetcher.cardType)}  $refetchStartRange")

        if(refetchStartRange < preferencesManager.getTotalCards(globalFetcher.cardType))
            execute(GlobalCardFetcher.createNextPage(globalFetcher, performanceTag))
    }

    private fun saveTopics(completedFetcher: TopicsFetcher) {
        dependency.logger.info("CMS", "Topics saveTopics:")

        saveTopicsPreferences(completedFetcher)
        scheduler.cacheInDatabase(scheduler.getCmsFactory().createCacheTopicsTask(completedFetcher.topics))
    }

    private fun saveTopicsPreferences(completedFetcher: TopicsFetcher) {
        preferencesManager.saveTopicsFetchedTime()
        // The fetched time is saved even when total is null, but the counts are not. lastFetched
        // is clamped: range 101..150 with a total of 120 stores 120.
        var total = completedFetcher.cdaArray?.total()
        var lastFetched = completedFetcher.range.last
        if (total != null) {
            if(total <lastFetched)
                lastFetched = total
            preferencesManager.saveFetchedTopics(lastFetched)
            preferencesManager.saveTotalTopics(total)
            dependency.logger.info("CMS", "Topics saveTopicsPreferences done")
        }
    }

    private fun scheduleCardSave(completedFetcher: CardFetcher) {
        // The cache task gets the same status LiveData, or null when liveDataPair is unset.
        scheduler.cacheInDatabase(scheduler.getCmsFactory().createCacheCardTask(completedFetcher.extractedCardList,
            completedFetcher.cardType, completedFetcher.range, liveDataPair?.first as MutableLiveData<Pair<Status, IntRange>>?))
    }

    private fun fetchCardsForGlobalCard(completedFetcher: GlobalCardFetcher, cardIdList: HashMap<String, CardGlobal>) {
        val cardFetcher = scheduler.getCmsFactory().createCardFetcher(completedFetcher.cardType,
            liveDataPair?.second as MutableLiveData<ArrayList<ICard>>? ?: MutableLiveData(),
            cardIdList,
            completedFetcher.lastUpdated)
        // The range is set after construction, so the card fetch covers the same page as the
        // global fetch.
        cardFetcher.range = completedFetcher.range
        execute(cardFetcher)
    }

    private fun scheduleGlobalCardsSave(cardIdList: HashMap<String, CardGlobal>, completedFetcher: GlobalCardFetcher, total : Int) {
        // total is the global total saved above, or 0 when the result had none.
        scheduler.cacheInDatabase(scheduler.getCmsFactory()
            .createCacheGlobalCardTask(cardIdList, completedFetcher.cardType, completedFetcher.range, total))
    }

    private fun scheduleParagraphsSave(completedFetcher: ParagraphsFetcher) {
        // No status is posted for paragraphs; they are only cached.
        scheduler.cacheInDatabase(scheduler.getCmsFactory().createCacheParagraphTask(completedFetcher.paragraphs))
    }
}
