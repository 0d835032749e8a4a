/*
 * Runs database caching tasks on one worker thread with an unbounded queue, so tasks run in
 * submission order and are never rejected for lack of space. The before and after hooks log each
 * card or global card task. When a card task whose range holds 50 entries finishes,
 * cacheCardsInDatabase compares the end of its range with the stored card total, posts a status,
 * and updates the saved fetched count and fetch time. Errors inside the hooks are logged and
 * tracked, never thrown to the worker.
 */
package com.philips.hp.cms.remote.fetchers.scheduler

import com.philips.hp.cms.injections.ICMSDependency
import com.philips.hp.cms.local.CMSPreferencesManager
import com.philips.hp.cms.local.CacheCardInDBTask
import com.philips.hp.cms.local.CacheGlobalCardInDBTask
import com.philips.hp.cms.local.ContentDatabaseManager
import com.philips.hp.cms.model.Status
import com.philips.hp.cms.tag.CMSPerformanceTag
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class CacheToDatabaseExecutor(private val cmsDependency: ICMSDependency,
                              private val preferencesManager: CMSPreferencesManager,
                              private val databaseManager: ContentDatabaseManager,
                              private val performanceTag: CMSPerformanceTag) : ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, LinkedBlockingQueue<Runnable>()) {

    /**
     * Called on the worker thread after each task. t is non-null when the task threw, but the
     * bookkeeping below runs either way.
     */
    public override fun afterExecute(completedTask: Runnable, t: Throwable?) {
        try {
            when (completedTask) {
                is CacheCardInDBTask -> {
                    cmsDependency.logger.info("Executor", "CacheCardInDBTask range is " + completedTask.range + " for cardType " + completedTask.cardType)
                    // Only a range of 50 triggers card bookkeeping. Every other
                    // task is just logged.
                    if (completedTask.range.count() == 50) cacheCardsInDatabase(completedTask)
                }
                is CacheGlobalCardInDBTask -> {
                    cmsDependency.logger.info("Executor", "CacheGlobalCardInDBTask range is " + completedTask.range + " for cardType " + completedTask.cardType)
                }
            }
            // This call sits inside the try, so if the bookkeeping throws, it is skipped and the
            // exception only reaches the logger and the tracker.
            super.afterExecute(completedTask, t)
        } catch (e: Exception) {
            cmsDependency.logger.error("Error in CacheToDatabaseExecutor afterExecute ", e)
            performanceTag.trackError(e, cmsDependency)
        }
    }

    public override fun beforeExecute(t: Thread?, r: Runnable?) {
        try {
            when (r) {
                is CacheCardInDBTask -> {
                    cmsDependency.logger.info("Executor", "DB executor BeforeExecute  for CacheCardInDBTask range is " + r.range + " for cardType " + r.cardType)
                }
                is CacheGlobalCardInDBTask -> {
                    cmsDependency.logger.info("Executor", "DB executor BeforeExecute  for CacheGlobalCardInDBTask range is " + r.range + " for cardType " + r.cardType)
                }
            }
            super.beforeExecute(t, r)
        } catch (e: Exception) {
            cmsDependency.logger.error("Error in CacheToDatabaseExecutor beforeExecute ", e)
            performanceTag.trackError(e, cmsDependency)
        }
    }

    /**
     * Compares the fetched count with the stored total for the card type. For example, with a
     * total of 120, a range ending at 100 gives a partial write and saves 100. With a range ending at 130 the write is
     * complete and 120 is saved.
     */
    fun cacheCardsInDatabase(cacheCardInDBTask: CacheCardInDBTask) {

        val range = cacheCardInDBTask.range
        val cardType = cacheCardInDBTask.cardType

        // A stored total of 0 takes the first branch: the task is reported COMPLETED and only the
        // fetch time is saved, with no fetched count.
        val totalRequests: Int = preferencesManager.getTotalCards(cardType)
        // The end of the range, not its size, counts as the number of cards fetched so far; for
        // example, a range 51..100 gives 100.
        val fetchedCount = range.last
        cmsDependency.logger.info("CMS", "Saving cards fetched $cardType $fetchedCount  $totalRequests")

        when {
            totalRequests == 0 -> {
                cacheCardInDBTask.statusLiveData?.postValue(Pair(Status.COMPLETED, range))
                preferencesManager.saveCardsFetchedTime(cardType)
            }
            // Branch order matters. Checking 0 first stops an empty total from matching
            // fetchedCount >= 0 for any non-negative range end and triggering onCardsSaved.
            fetchedCount >= totalRequests -> {
                cacheCardInDBTask.statusLiveData?.postValue(Pair(Status.DATABASE_WRITE_COMPLETED, range))
                // Saves the total rather than the range end, so a last range that runs past the
                // total never records more cards than exist.
                preferencesManager.saveFetchedCards(cardType, totalRequests)
                preferencesManager.saveCardsFetchedTime(cardType)

                //notify the database dependency once all cards of this type are stored
                cmsDependency.databaseDependency?.onCardsSaved(cardType, databaseManager.getDailyArticles(cardType))
            }
            else -> {
                // A partial write saves the fetched count but not the fetch time, so the time
                // changes only when a card type is complete or has a total of 0.
                cacheCardInDBTask.statusLiveData?.postValue(Pair(Status.DATABASE_WRITE_PARTIALLY_COMPLETED, range))
                preferencesManager.saveFetchedCards(cardType, fetchedCount)
            }
        }
    }
}
