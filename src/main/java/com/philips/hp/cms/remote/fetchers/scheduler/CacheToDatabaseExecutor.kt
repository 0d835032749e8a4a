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

/**
 * One thread and an unbounded queue, so database writes run one at a time in submission order.
 * Capacity never causes a rejection.
 */
class CacheToDatabaseExecutor(private val cmsDependency: ICMSDependency,
                              private val preferencesManager: CMSPreferencesManager,
                              private val databaseManager: ContentDatabaseManager,
                              private val performanceTag: CMSPerformanceTag) : ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, LinkedBlockingQueue<Runnable>()) {

    /**
     * Runs on the worker thread after each task. Exceptions are caught so that bookkeeping errors
     * do not end the worker.
     */
    public override fun afterExecute(completedTask: Runnable, t: Throwable?) {
        try {
            when (completedTask) {
                is CacheCardInDBTask -> {
                    cmsDependency.getLogger().log("Executor", "CacheCardInDBTask range is " + completedTask.getRange() + " for cardType " + completedTask.getCardType())
                    // Only a range whose c0() equals 50 triggers card bookkeeping. Every other
                    // task is just logged.
                    if (completedTask.getRange().c0() == 50) cacheCardsInDatabase(completedTask)
                }
                is CacheGlobalCardInDBTask -> {
                    cmsDependency.getLogger().log("Executor", "CacheGlobalCardInDBTask range is " + completedTask.getRange() + " for cardType " + completedTask.getCardType())
                }
            }
            super.afterExecute(completedTask, t)
        } catch (e: Exception) {
            cmsDependency.getLogger().logError("Error in CacheToDatabaseExecutor afterExecute ", e)
            performanceTag.trackException(e, cmsDependency)
        }
    }

    public override fun beforeExecute(t: Thread?, r: Runnable?) {
        try {
            when (r) {
                is CacheCardInDBTask -> {
                    cmsDependency.getLogger().log("Executor", "DB executor BeforeExecute  for CacheCardInDBTask range is " + r.getRange() + " for cardType " + r.getCardType())
                }
                is CacheGlobalCardInDBTask -> {
                    cmsDependency.getLogger().log("Executor", "DB executor BeforeExecute  for CacheGlobalCardInDBTask range is " + r.getRange() + " for cardType " + r.getCardType())
                }
            }
            super.beforeExecute(t, r)
        } catch (e: Exception) {
            cmsDependency.getLogger().logError("Error in CacheToDatabaseExecutor beforeExecute ", e)
            performanceTag.trackException(e, cmsDependency)
        }
    }

    /**
     * Compares the fetched count with the stored total for the card type. For example, with a
     * total of 120, g() of 100 gives a partial write and saves 100. With g() of 130 the write is
     * complete and 120 is saved.
     */
    fun cacheCardsInDatabase(cacheCardInDBTask: CacheCardInDBTask) {

        val range = cacheCardInDBTask.getRange()
        val cardType = cacheCardInDBTask.getCardType()

        val totalRequests: Int = preferencesManager.getTotalCards(cardType)
        val fetchedCount = range.g()
        cmsDependency.getLogger().log("CMS", "Saving cards fetched $cardType $fetchedCount  $totalRequests")

        when {
            // Checked first so a zero total reports COMPLETED instead of matching fetchedCount >=
            // 0. Here only the fetch time is saved, not a count.
            totalRequests == 0 -> {
                cacheCardInDBTask.getStatusLiveData()?.n(Pair(Status.COMPLETED, range))
                preferencesManager.saveCardsFetchedTime(cardType)
            }
            fetchedCount >= totalRequests -> {
                cacheCardInDBTask.getStatusLiveData()?.n(Pair(Status.DATABASE_WRITE_COMPLETED, range))
                // Saves the total rather than fetchedCount, so the stored count never exceeds the
                // total.
                preferencesManager.saveFetchedCards(cardType, totalRequests)
                preferencesManager.saveCardsFetchedTime(cardType)

                //notify the database dependency once all cards of this type are stored
                cmsDependency.getDatabaseDependency()?.onCardsSaved(cardType, databaseManager.getCards(cardType))
            }
            else -> {
                cacheCardInDBTask.getStatusLiveData()?.n(Pair(Status.DATABASE_WRITE_PARTIALLY_COMPLETED, range))
                // The fetch time stays unsaved until every card of the type is written.
                preferencesManager.saveFetchedCards(cardType, fetchedCount)
            }
        }
    }
}
