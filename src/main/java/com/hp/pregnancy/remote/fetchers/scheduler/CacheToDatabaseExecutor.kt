/*
 * Runs database caching tasks on one worker thread with an unbounded FIFO queue. After each full
 * page of cards it records in preferences how far that card type has been cached. When the cached
 * range passes the stored total, it also stamps the fetch time and hands the daily articles to the
 * database dependency. Failures inside the hooks are logged, not rethrown.
 */
package com.hp.pregnancy.remote.fetchers.scheduler

import com.hp.pregnancy.injections.ICMSDependency
import com.hp.pregnancy.local.CMSPreferencesManager
import com.hp.pregnancy.local.CacheCardInDBTask
import com.hp.pregnancy.local.CacheGlobalCardInDBTask
import com.hp.pregnancy.local.ContentDatabaseManager
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.ranges.IntRange

class CacheToDatabaseExecutor(private val dependency:ICMSDependency, private val preferencesManager: CMSPreferencesManager, private val databaseManager: ContentDatabaseManager):ThreadPoolExecutor(1,1,60L,TimeUnit.SECONDS,LinkedBlockingQueue()){

    /**
     * Saves the range end, capped at the stored total: for range 51..100 with a total of 120 it
     * saves 100; with a total of 80 it saves 80, records the fetch time and saves the daily
     * articles.
     */
    fun cacheFetchedRange(range:IntRange, cardType:String){
        var totalCards = preferencesManager.getTotalCards(cardType)
        var fetchedCards = range.endInclusive
        dependency.logger.log("CMS", "Saving cards fetched $cardType $fetchedCards  $totalCards")
        if(fetchedCards > totalCards){
            preferencesManager.saveFetchedCards(cardType, totalCards)
            preferencesManager.saveCardsFetchedTime(cardType)
            dependency.databaseDependency?.saveDailyArticles(cardType, databaseManager.getDailyArticles(cardType))
        } else {
            preferencesManager.saveFetchedCards(cardType, fetchedCards)
        }
    }

    /**
     * Runs on the worker thread once the task's run has returned, so progress is saved only after
     * that task's database work has finished.
     */
    override fun afterExecute(completedTask: Runnable?, t: Throwable?) {
       try {
           if(completedTask is CacheCardInDBTask){
               dependency.logger.log("Executor", "CacheCardInDBTask range is ${completedTask.range} for cardType ${completedTask.cardType}")
               // Only 50-card ranges update progress; a shorter range such as 101..120 leaves the
               // saved count unchanged.
               if(completedTask.range.count() == 50) {
                      cacheFetchedRange(completedTask.range, completedTask.cardType)
               }
           } else if (completedTask is CacheGlobalCardInDBTask){
               dependency.logger.log("Executor", "CacheGlobalCardInDBTask range is ${completedTask.range} for cardType ${completedTask.cardType}")
           }

           super.afterExecute(completedTask, t)
       } catch (ex:Exception){
           dependency.logger.logError("Error in CacheToDatabaseExecutor afterExecute ", ex )
       }
    }


    override fun beforeExecute(t: Thread?, r: Runnable?) {
        try {
            if(r is CacheCardInDBTask){
                dependency.logger.log("Executor", "DB executor BeforeExecute  for CacheCardInDBTask range is ${r.range} for cardType ${r.cardType}")
            } else if (r is CacheGlobalCardInDBTask){
                dependency.logger.log("Executor", "DB executor BeforeExecute  for CacheGlobalCardInDBTask range is ${r.range} for cardType ${r.cardType}")
            }
            super.beforeExecute(t, r)
        }  catch (ex:Exception){
            dependency.logger.logError("Error in CacheToDatabaseExecutor beforeExecute ", ex )
        }

    }
}
