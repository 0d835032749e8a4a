/*
 * Runs remote fetch tasks on a fixed-size pool and chains paging and follow-up work from its
 * after-execute hook. A finished topics page is cached, and while fewer than the stored total have
 * been fetched the next 50 are queued. A finished global-card page saves its total and cards,
 * queues the next page when it was full, and queues a card fetch for the same range. A finished
 * card fetch posts a status and caches its cards. Progress and errors go to the status half of the
 * shared live-data pair, and cards go to the other half.
 */
package com.hp.pregnancy.remote.fetchers.scheduler

import androidx.lifecycle.MutableLiveData
import com.hp.pregnancy.injections.ILogger
import com.hp.pregnancy.local.CMSPreferencesManager
import com.hp.pregnancy.local.tables.CardGlobal
import com.hp.pregnancy.model.ICard
import com.hp.pregnancy.model.Status
import com.hp.pregnancy.remote.fetchers.CardFetcher
import com.hp.pregnancy.remote.fetchers.GlobalCardFetcher
import com.hp.pregnancy.remote.fetchers.TopicsFetcher
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.ranges.IntRange

class RemoteContentFetchExecutor(numberOfThreads: Int, private val scheduler: CMSScheduler, private val preferencesManager: CMSPreferencesManager, private val logger:ILogger) :
    ThreadPoolExecutor(numberOfThreads,numberOfThreads,60L,TimeUnit.SECONDS,LinkedBlockingQueue()){

    /**
     * Set by the scheduler before each global-card submit; queued tasks read whichever pair is
     * current when their hooks run, and a null pair means no status is posted.
     */
    private var liveDataPair:Pair<MutableLiveData<Pair<Status, IntRange>>,MutableLiveData<ArrayList<ICard>>>?=null

    /**
     * Pages forward by 50 from the finished range, so 1..50 yields 51..100, using the last topics
     * update marker from preferences.
     */
    fun fetchNextTopics(topicsFetcher: TopicsFetcher){
        try {
            var topicsFetchedDate = preferencesManager.lastUpdatedTopics
            logger.log("CMS", "createTopicsfetcher from preferences manager topics fetched windowedDate "+topicsFetchedDate.toString())
            execute(scheduler.cmsFactory.createTopicsFetcher(IntRange(topicsFetcher.range.endInclusive+1,topicsFetcher.range.endInclusive+50),topicsFetchedDate))
        } catch (ex:Exception){
            // a failure to queue the next page is ignored
        }

    }



    override fun afterExecute(completedTask: Runnable?, t: Throwable?) {

        try {
            // Hooks run on the worker thread that ran the task, so follow-up tasks are queued from
            // there; t is non-null only when the task's run threw.
            super.afterExecute(completedTask, t)

            if(t == null) {
                if(completedTask is TopicsFetcher){
                    saveTopics(completedTask)
                    var lastItemFetched = completedTask.range.last
                    var totalTopics = preferencesManager.totalTopics
                    // Compares the last index against the stored total, which saveTopics may have
                    // just updated from this response.
                    if(lastItemFetched < totalTopics){
                        fetchNextTopics(completedTask)
                    }

                } else if(completedTask is GlobalCardFetcher) {
                    logger.log("Executor", "AfterExecute GlobalCardFetcher range is ${completedTask.range} for cardType ${completedTask.cardType}")
                    val globalCards = completedTask.result?.second
                    // The total is saved only when a result is present.
                    completedTask.result?.first?.let { preferencesManager.saveTotalCards(completedTask.cardType, it) }

                    logger.log("CMS","Fetching globalCards: ${globalCards?.size}")
                    // A missing result counts as an error and stops here, so no card fetch is
                    // queued.
                    if (globalCards == null) {
                        liveDataPair?.let { it.first.postValue(Pair(Status.ERROR, completedTask.range))}
                        return
                    }
                    if(globalCards.isEmpty()){
                        liveDataPair?.let { it.first.postValue(Pair(Status.COMPLETED, completedTask.range)) }
                    } else {
                        saveGlobalCards(globalCards, completedTask, completedTask.result?.first ?: 0)
                        // A full page of 50 means more may follow; refetchGlobalCard checks the
                        // saved total before queuing the next page.
                        if(completedTask.range.count() == 50){
                            refetchGlobalCard(completedTask)
                        }
                    }
                    // Runs even for an empty map, so a card fetch is queued for every non-null
                    // global result.
                    executeCardFetch(completedTask,  globalCards)

                } else if (completedTask is CardFetcher) {
                    logger.log("Executor", "AfterExecute CardFetcher range is ${completedTask.range} for cardType ${completedTask.cardType}")
                   if(completedTask.lastResponse == null){
                       liveDataPair?.let { it.first.postValue(Pair(Status.ERROR, completedTask.range)) }
                       return
                   }

                    // With a total of 80, range 51..100 ends past it and posts COMPLETED; with 120
                    // it is a full page and posts PARTIALLY_COMPLETED, while 101..120 posts
                    // COMPLETED. Cards are cached in every case that passes the null check.
                    if(completedTask.range.endInclusive > preferencesManager.getTotalCards(completedTask.cardType)) {
                        liveDataPair?.let { it.first.postValue(Pair(Status.COMPLETED, completedTask.range))}
                    } else {
                        if (completedTask.range.count() == 50) {
                            liveDataPair?.let { it.first.postValue(Pair(Status.PARTIALLY_COMPLETED, completedTask.range)) }
                        } else {
                            liveDataPair?.let { it.first.postValue(Pair(Status.COMPLETED, completedTask.range)) }
                        }
                    }
                    saveCards(completedTask)

                }
            } else {
                // When the task threw, only global-card and card fetches report ERROR; a failed
                // topics fetch queues no next page.
                if(completedTask is GlobalCardFetcher){
                    liveDataPair?.let { it.first.postValue(Pair(Status.ERROR, completedTask.range)) }
                } else if (completedTask is CardFetcher){
                    liveDataPair?.let { it.first.postValue(Pair(Status.ERROR, completedTask.range)) }
                }
            }

        } catch (ex:Exception){
            logger.logError("Error while remotefetchor afterExecute", ex)
        }
    }


    /**
     * Queues the next page while the last index is below the saved total, which afterExecute
     * stored just before this call when the result carried one.
     */
    private fun refetchGlobalCard(completedTask: GlobalCardFetcher){
        var itemCountFetched = completedTask.range.last
        logger.log("CMS","Refetching globalcard ${preferencesManager.getTotalCards(completedTask.cardType)}  $itemCountFetched")
         if(itemCountFetched < preferencesManager.getTotalCards(completedTask.cardType)) {
             var globalCardFetcher = GlobalCardFetcher.nextPage(completedTask)
             execute(globalCardFetcher)
         }
    }

    override fun beforeExecute(t: Thread?, r: Runnable?) {
        try {
            if(r is CardFetcher){
                logger.log("Executor", " CardFetcher BeforeExecute range is ${r.range} for cardType ${r.cardType}")
            } else if (r is GlobalCardFetcher){
                logger.log("Executor", " GlobalCardFetcher BeforeExecute range is ${r.range} for cardType ${r.cardType}")
                // Only global-card fetches post PROGRESS; card fetches report only once they
                // finish.
                liveDataPair?.let { it.first.postValue(Pair(Status.PROGRESS, r.range)) }
            }
            super.beforeExecute(t, r)
        } catch (ex:Exception){
            logger.logError("Error while remotefetchor beforeExecute", ex)
        }
    }

    private fun saveTopics(cmsTopicFetcher:TopicsFetcher){
        logger.log("CMS","Topics saveTopics:")
        val cacheTopicsTask = scheduler.cmsFactory.createCacheTopicsToDBTask(cmsTopicFetcher.topicsList)
        saveTopicsPreferences(cmsTopicFetcher)
        scheduler.submitCacheTask(cacheTopicsTask)
    }

    /**
     * Caps the saved count at the response total: a total of 30 with range 1..50 saves 30, and a
     * total of 120 saves 50. Only the fetch time is saved when the response or its total is null.
     */
    private fun saveTopicsPreferences(cmsTopicFetcher: TopicsFetcher){
        preferencesManager.saveTopicsFetchedTime()
        val lastEntryCount = cmsTopicFetcher.range.last
        var totalTopics = cmsTopicFetcher.lastResponse?.total()
        if(totalTopics != null){
            var fetchedTopics =  if (totalTopics.toInt() < cmsTopicFetcher.range.last) totalTopics.toInt() else lastEntryCount
            preferencesManager.saveFetchedTopics(fetchedTopics)
            preferencesManager.saveTotalTopics(totalTopics)
            logger.log("CMS", "Topics saveTopicsPreferences done")
        }
    }

    private fun saveCards(cmsCardsFetcher: CardFetcher){
        scheduler.submitCacheTask(scheduler.cmsFactory.createCacheCardInDBTask(cmsCardsFetcher.extractedCardList, cmsCardsFetcher.cardType, cmsCardsFetcher.range))

    }

    private fun executeCardFetch(completedTask:GlobalCardFetcher, globalCards:HashMap<String, CardGlobal>){
        // The card fetcher gets the global-card map for the same range and posts cards to the
        // cards half of the live-data pair, or to a new holder nothing else references when no
        // pair is set.
        val cardFetcher = scheduler.cmsFactory.createCardFetcher(completedTask.cardType,liveDataPair?.second ?: MutableLiveData<ArrayList<ICard>>(),globalCards,preferencesManager.getLastUpdatedCard(completedTask.cardType))
        cardFetcher.range = completedTask.range
        execute(cardFetcher)
    }

    private fun saveGlobalCards(globalCards: HashMap<String, CardGlobal>,completedTask: GlobalCardFetcher, total:Int){
        scheduler.submitCacheTask(scheduler.cmsFactory.createCacheGlobalCardInDBTask( globalCards, completedTask.cardType,completedTask.range, total))
    }
    fun setLiveDataPair(liveDataPair:Pair<MutableLiveData<Pair<Status,IntRange>>,MutableLiveData<ArrayList<ICard>>>?){
      this.liveDataPair = liveDataPair
    }

}
