/*
 * Starts background CMS fetches by passing fetchers from the scheduler's factory to CMSScheduler,
 * with ranges and timestamps read from CMSPreferencesManager. The status LiveData, the card
 * LiveData and the download callback go to the scheduler along with the fetchers. Card fetches are
 * gated on the time since lastUpdated and on the current status, so a fetch already in progress or
 * partially completed is not resubmitted. Card and topic ranges move forward in pages of 50 from
 * the stored fetched count and fall back to defaultRange.
 */
package com.philips.hp.cms.remote

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.philips.hp.cms.core.IContentRepository
import com.philips.hp.cms.injections.ICMSDependency
import com.philips.hp.cms.local.CMSPreferencesManager
import com.philips.hp.cms.model.CardModel
import com.philips.hp.cms.model.Status
import com.philips.hp.cms.remote.fetchers.scheduler.CMSScheduler
import com.philips.hp.cms.tag.CMSPerformanceTag
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.Hours

class RemoteContentRepository @Inject constructor(private val icmsDependency: ICMSDependency,
                                                 private val cmsScheduler: CMSScheduler,
                                                 private val cmsPreferencesManager: CMSPreferencesManager,
                                                 private val cmsPerformanceTag: CMSPerformanceTag) : IContentRepository {
    fun fetchCard(cardType: String, sequenceNumber: Int, locale: String): CardModel? {
        return null
    }

    fun fetchJsonFiles(variantName: String, context: Context, isJsonDownloadComplete: (Boolean) -> (Unit)) {
        startJsonDownload(variantName, context, isJsonDownloadComplete)
    }

    private fun startJsonDownload(variantName: String, context: Context, isJsonDownloadComplete: (Boolean) -> (Unit)) {
        cmsScheduler.submitThreeDModelVideo(cmsScheduler
                .getCmsFactory().createThreeDModelVideoFetcher(variantName = variantName, context = context,
                        isJsonDownloadComplete = isJsonDownloadComplete))
    }

    fun fetchCards(statusLiveData: MutableLiveData<Pair<Status, String?>>,
                   liveDataForCardType: MutableLiveData<CardModel?>, cardType: String,
                   lastUpdated: String) {
        icmsDependency.logger.info("CMS", "start fetching cards $lastUpdated")

        // -1 stands for no previous fetch; a malformed lastUpdated makes DateTime.parse throw
        // here.
        var weeeks = -1
        if (!TextUtils.isEmpty(lastUpdated)) {
            weeeks = Hours.hoursBetween(DateTime.parse(lastUpdated), DateTime.now()).hours
        }

        // Runs when never fetched, when currentWeek is 0, or when elapsed hours reach currentWeek;
        // with currentWeek 24, 30 hours passes and 10 hours does not.
        if (weeeks == -1 || icmsDependency.currentWeek == 0 || weeeks >= icmsDependency.currentWeek) {
            cmsScheduler.run {
                val cardCount = cardRange(cardType)
                // && binds tighter than ||, so a fetch is scheduled when there is no status yet,
                // or when the status is neither PROGRESS nor PARTIALLY_COMPLETED.
                if (statusLiveData.value == null || statusLiveData.value?.first != Status.PROGRESS
                        && statusLiveData.value?.first != Status.PARTIALLY_COMPLETED) {
                    scheduleCardFetch(this, cardType, lastUpdated, statusLiveData, cardCount, liveDataForCardType)
                }
            }

        }
    }

    private fun scheduleCardFetch(scheduler: CMSScheduler, cardType: String, lastUpdated: String,
                                  statusLiveData: MutableLiveData<Pair<Status, String?>>,
                                  cardCount: IntRange,
                                  liveDataForCardType: MutableLiveData<CardModel?>) {
        // The UpdateExecutor type submits a fetcher with no range that reports only to
        // statusLiveData; other types fetch the computed range into liveDataForCardType.
        if (isUpdateExecutor(cardType)) {
            scheduler.submitGlobalCardStatus(
                    scheduler.getCmsFactory().createGlobalCardFetcher(cardType = cardType, lastUpdated = lastUpdated),
                    statusLiveData)
        }else {
            scheduler.submitGlobalCard(scheduler
                    .getCmsFactory().createGlobalCardFetcher(cardType, cardCount, lastUpdated),
                    liveDataForCardType, statusLiveData)
        }
    }

    /**
     * With no stored timestamp for later calls, no paragraph fetch is submitted.
     */
    fun fetchParagraphs() {
        cmsScheduler.run {
            val paraDate = cmsPreferencesManager.getLastUpdatedForSubsequentCalls()
            icmsDependency.logger.info("CMS", "startFetchingParagraphs  fetched windowedDate $paraDate")
            paraDate?.let {
                submitParagraphs(getCmsFactory().createParagraphsFetcher( it))
            }
        }
    }

    /**
     * Topics are submitted on every call, with the next range and whatever timestamp is stored.
     */
    fun fetchTopics() {
        cmsScheduler.run {
            val topicDate = cmsPreferencesManager.getLastUpdatedTopics()
            icmsDependency.logger.info("CMS", "startFetchingTopics  fetched windowedDate $topicDate")
            submitTopics(getCmsFactory().createTopicsFetcher(topicsRange(), topicDate))
        }
    }

    /**
     * A stored count of -1 gives 1..50; 120 fetched of 300 gives 121..170; once the fetched count
     * reaches the total it restarts at 1..50.
     */
    private fun cardRange(cardType: String): IntRange {
        val fetchedCardsCount = cmsPreferencesManager.getTotalCardsCount(cardType)
        val totalCardsCount = cmsPreferencesManager.getTotalCards(cardType)

        if (fetchedCardsCount == -1)
            return defaultRange
        else if (fetchedCardsCount < totalCardsCount)
            return fetchedCardsCount + 1..fetchedCardsCount + 50
        else
            return defaultRange
    }

    /**
     * 0 fetched of 80 gives 1..50 and 50 of 80 gives 51..100; at or past the total it returns to
     * defaultRange.
     */
    private fun topicsRange(): IntRange {
        val fetchedTopicsCount = cmsPreferencesManager.getFetchedTopics()
        val totalTopicsCount = cmsPreferencesManager.getTotalTopics()
        return if (fetchedTopicsCount < totalTopicsCount)
            fetchedTopicsCount + 1..fetchedTopicsCount + 50
        else
            defaultRange
    }

    private fun isUpdateExecutor(cardType: String) = cardType == "UpdateExecutor"

}
