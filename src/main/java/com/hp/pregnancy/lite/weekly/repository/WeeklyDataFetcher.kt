package com.hp.pregnancy.lite.weekly.repository

import com.hp.pregnancy.compose.UIState
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository
import com.hp.pregnancy.lite.today.MasterConfigMatchHelper
import com.philips.hp.cms.model.MasterWeeklyOverview
import com.philips.hp.cms.remote.contentfetch.ContentRequestType
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

class WeeklyDataFetcher @Inject constructor(
    val contentRepository: RemoteContentFetchRepository,
    private val configMatchHelper: MasterConfigMatchHelper
) {
    val pendingFetches = ConcurrentHashMap<String, CompletableDeferred<Any?>>()
    var overview: MasterWeeklyOverview? = null
        private set
    var currentCmsId: String = ""
        private set

    fun getCurrentCmsIdForDisplay() = currentCmsId

    fun getArticleContent(cmsId: String): String? {
        return contentRepository.getCmsFolderPath(cmsId)
    }

    fun getMasterConfigKey(): String = configMatchHelper.getWeeklyOverviewCmsId()

    fun fetchMasterOverview(viewModelScope: CoroutineScope) {
        contentRepository.contentFetchInBackground(
            configMatchHelper.getWeeklyOverviewCmsId(),
            ContentRequestType.MASTER_WEEKLY_OVERVIEW,
            viewModelScope
        )
    }

    fun getDeferredForCmsId(cmsId: String = currentCmsId): CompletableDeferred<Any?>? {
        return pendingFetches[cmsId]
    }

    fun setMasterWeeklyOverview(masterWeeklyOverview: MasterWeeklyOverview) {
        overview = masterWeeklyOverview
    }

    /**
     * Fetches the article content for the selected week. Skips the fetch if a
     * previously completed [UIState.Success] result exists for the same CMS ID.
     */
    private suspend fun fetchContentForSelectedWeek(week: Int, scope: CoroutineScope) {
        val currentOverview = overview ?: return
        // The week number indexes cmsIds directly, so a week outside the list throws.
        val cmsId = currentOverview.cmsIds[week]

        val existing = pendingFetches[cmsId]
        // Only a completed deferred is awaited, so this returns at once. Failed or non-Success
        // results fall through to a refetch.
        if (existing != null && existing.isCompleted) {
            val previousContent = existing.await()
            if (previousContent is UIState.Success<*>) {
                return
            }
        }

        // This replaces any earlier deferred for this ID, even one still pending.
        pendingFetches[cmsId] = CompletableDeferred()
        contentRepository.contentFetchInBackground(
            cmsId,
            ContentRequestType.WEEKLY_OVERVIEW_ARTICLE,
            scope
        )
    }

    fun indexOfCmsId(cmsId: String): Int {
        // This yields -1 for an unknown ID and 1 when no overview is loaded.
        return overview?.cmsIds?.indexOf(cmsId) ?: 1
    }

    /**
     * Prefetches weeks around [selectedWeek]:
     * - the week after [selectedWeek], whose CMS ID becomes [currentCmsId];
     * - up to [PREFETCH_WINDOW] weeks from [selectedWeek] backwards;
     * - up to [PREFETCH_WINDOW] weeks following the next week.
     */
    suspend fun prefetchAroundWeek(viewModelScope: CoroutineScope, selectedWeek: Int) {
        val currentOverview = overview ?: return

        // Next week
        val nextWeek = selectedWeek + 1
        if (nextWeek <= MAX_WEEK) {
            // This is set before fetching, so getDeferredForCmsId() defaults to the next week's
            // ID.
            currentCmsId = currentOverview.cmsIds[nextWeek]
            fetchContentForSelectedWeek(nextWeek, viewModelScope)
        }

        // Left side: up to PREFETCH_WINDOW weeks back, starting at the selected week
        for (i in 0 until PREFETCH_WINDOW) {
            val week = selectedWeek - i
            // Week 0 and negative weeks are never fetched from this side.
            if (week <= 0) break
            fetchContentForSelectedWeek(week, viewModelScope)
        }

        // Right side: up to PREFETCH_WINDOW weeks after the next week
        for (i in 0 until PREFETCH_WINDOW) {
            // For selectedWeek 10, the next week is 11, the left side fetches 10 down to 5, and
            // this side fetches 12 to 17.
            val week = selectedWeek + i + 2
            if (week > MAX_WEEK) break
            fetchContentForSelectedWeek(week, viewModelScope)
        }
    }

    companion object {
        private const val PREFETCH_WINDOW = 6
        private const val MAX_WEEK = 42
    }
}
