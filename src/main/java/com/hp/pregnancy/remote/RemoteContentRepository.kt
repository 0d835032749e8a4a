/*
 * Decides which page of cards or topics to request next from the progress kept in
 * CMSPreferencesManager. It hands fetchers made by cmsScheduler.cmsFactory to cmsScheduler,
 * together with the LiveData they report into. Before scheduling, startFetchingCards checks two
 * things: the stored data must be older than icmsDependency.cacheVersion hours, unless that value
 * is 0, and the status LiveData must not show a fetch in progress.
 */
package com.hp.pregnancy.remote

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.hp.pregnancy.core.IContentRepository
import com.hp.pregnancy.injections.ICMSDependency
import com.hp.pregnancy.local.CMSPreferencesManager
import com.hp.pregnancy.model.CardModel
import com.hp.pregnancy.model.ICard
import com.hp.pregnancy.model.Status
import com.hp.pregnancy.remote.fetchers.scheduler.CMSScheduler
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.Hours

/**
 * First page, entries 1 to 50 inclusive, used when nothing has been fetched yet or everything has.
 */
val defaultRange = IntRange(1, 50)

class RemoteContentRepository @Inject constructor(private val icmsDependency: ICMSDependency,
                                              private val cmsScheduler: CMSScheduler,
                                              private val cmsPreferencesManager: CMSPreferencesManager): IContentRepository {

    fun fetchCards(range: IntRange,
                            dailyArticleCardList: MutableLiveData<ArrayList<ICard>>,
                            cardType: String,
                            mutableLiveData: MutableLiveData<Pair<Status, IntRange>>): MutableLiveData<ArrayList<ICard>> {
        // setValue empties the list synchronously, which LiveData only allows on the main thread,
        // before the fetch for range is submitted.
        dailyArticleCardList.setValue(ArrayList())
        cmsScheduler.submitGlobalCardFetch(cmsScheduler.cmsFactory.createGlobalCardFetcher(cardType, range),
                dailyArticleCardList, mutableLiveData)
        return dailyArticleCardList
    }

    fun nextCardRange(cardType: String): IntRange {
        // -1 means no card of this type has been fetched yet. With lastFetchedIndex 50 and
        // totalCount 120 the next range is 51..100, and at 120 of 120 it goes back to 1..50. The
        // upper bound is not clipped, so 101..150 is requested when 120 exist.
        val lastFetchedIndex = cmsPreferencesManager.getLastFetchedCardIndex(cardType)
        val totalCount = cmsPreferencesManager.getTotalCardCount(cardType)
        if (lastFetchedIndex == -1) {
            return defaultRange
        }
        if (lastFetchedIndex < totalCount) {
            return IntRange(lastFetchedIndex + 1, lastFetchedIndex + 50)
        }
        return defaultRange
    }

    fun nextTopicsRange(): IntRange {
        // There is no -1 check here. fetchedTopics 0 with 80 topics gives 1..50, and once
        // fetchedTopics reaches totalTopics the range restarts at defaultRange.
        val lastFetchedIndex = cmsPreferencesManager.fetchedTopics
        if (lastFetchedIndex < cmsPreferencesManager.totalTopics) {
            return IntRange(lastFetchedIndex + 1, lastFetchedIndex + 50)
        }
        return defaultRange
    }

    fun startFetchingCards(entry: Map.Entry<String, MutableLiveData<ArrayList<ICard>>>,
                           statusLiveData: MutableLiveData<Pair<Status, IntRange>>) {
        val cardType = entry.key
        val lastUpdated = cmsPreferencesManager.getLastUpdatedCard(cardType)
        icmsDependency.logger.log("CMS", "start fetching cards $lastUpdated")
        // lastUpdated is parsed by Joda's DateTime.parse as an ISO timestamp, and an empty value
        // counts as 0 hours old. Example: with cacheVersion 24, data that is 30 hours old passes
        // the check below.
        val hours = if (!TextUtils.isEmpty(lastUpdated)) {
            Hours.hoursBetween(DateTime.parse(lastUpdated), DateTime.now()).hours
        } else {
            0
        }
        // Fetch only when no refresh interval is set or the stored data is older than it
        if (icmsDependency.cacheVersion == 0 || hours > icmsDependency.cacheVersion) {
            val range = nextCardRange(cardType)
            if (statusLiveData.value != null) {
                // Don't schedule another fetch while one is still running
                if (statusLiveData.value?.first != Status.PROGRESS &&
                        statusLiveData.value?.first != Status.PARTIALLY_COMPLETED) {
                    cmsScheduler.submitGlobalCardFetch(
                            cmsScheduler.cmsFactory.createGlobalCardFetcher(cardType, range, lastUpdated),
                            entry.value, statusLiveData)
                }
            } else {
                // A null status means no fetch has reported yet, so the fetch is submitted without
                // the progress check.
                cmsScheduler.submitGlobalCardFetch(
                        cmsScheduler.cmsFactory.createGlobalCardFetcher(cardType, range, lastUpdated),
                        entry.value, statusLiveData)
            }
        }
    }

    fun startFetchingTopics() {
        val lastUpdated = cmsPreferencesManager.lastUpdatedTopics
        icmsDependency.logger.log("CMS", "startFetchingTopics  fetched windowedDate $lastUpdated")
        // Unlike cards, topics have no age or status check, so every call schedules the next page.
        cmsScheduler.submitTopicsFetch(cmsScheduler.cmsFactory.createTopicsFetcher(nextTopicsRange(), lastUpdated))
    }

    fun findCard(cardType: String, windowIndex: Int, locale: String): CardModel? {
        return null
    }

}
