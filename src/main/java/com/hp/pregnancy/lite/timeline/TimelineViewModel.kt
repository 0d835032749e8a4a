/*
 * Loads the timeline screen's content and holds its UI state. populateTimelineData fetches CMS
 * content for masterConfigId, parses it, has timelineDataSource build the screen data, and
 * publishes it to uiState as Success or Error. Pill clicks are sent out through the events flow.
 * Per-row scroll states are stored in timelineDataSource and all cleared when the pill count for
 * the current week changes. initUserKey should run before onUserChanged; otherwise the first call
 * sees an empty cached key and flags a change.
 */
package com.hp.pregnancy.lite.timeline

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.compose.UIState
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository
import com.hp.pregnancy.lite.today.MasterConfigMatchHelper
import com.hp.pregnancy.util.PregnancyAppUtils
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.hp.pregnancy.util.UserUtils
import com.hp.pregnancy.util.logException
import com.philips.hp.cms.remote.contentfetch.ContentRequestType
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TimelineViewModel @Inject constructor(
    val remoteContentFetchRepository: RemoteContentFetchRepository,
    private val timelineDataSource: TimelineDataSource,
    private val dueDateDataSource: DueDateDataSource,
    private val pregnancyWeekMonthUtils: PregnancyWeekMonthUtils,
    private val analyticsUtil: AnalyticsUtil,
    masterConfigMatchHelper: MasterConfigMatchHelper
) : ViewModel() {

    /**
     * CMS identifier passed to getCmsContent on every populateTimelineData call.
     */
    var masterConfigId = masterConfigMatchHelper.getTimelineCmsId()

    private val _uiState =
        MutableStateFlow<UIState<TimeLineScreenUiData>>(UIState.Idle)

    val uiState = _uiState.asStateFlow()

    /**
     * Has no replay or buffer, so a click emitted while nothing collects is not delivered later.
     */
    private val _events = MutableSharedFlow<TimelinePillData>()

    val events = _events.asSharedFlow()
    /**
     * An empty value means no user key has been cached yet.
     */
    private var cachedUserKey = ""

    /**
     * These getters cross names: pillStates reads the floating indicator store, weekStates reads
     * the pill store and rowStates reads the week store.
     */
    val pillStates get() = timelineDataSource.getFloatingIndicatorState()
    val weekStates get() = timelineDataSource.getPillState()
    val rowStates get() = timelineDataSource.getWeekState()

    var dataChanged = false
    var sessionId = "uuid"

    /**
     * -1 means no week is selected; setSelectedWeek caps values at 40.
     */
    private var selectedWeek = -1

    fun hasSelectedWeek(): Boolean {
        return selectedWeek != -1
    }

    fun isWeekVisible(position: Int): Boolean {
        return timelineDataSource.hasPillState(position)
    }

    fun isRowVisible(position: Int): Boolean {
        return timelineDataSource.hasFloatingIndicatorState(position)
    }

    /**
     * Returns the gap before a pill as weeks times unitDp. For a later pill, the gap runs from the
     * previous pill's end. Example: unitDp 10, previous endWeek 8 and startWeek 12 give 40.dp. The
     * first pill is offset from week 0, so startWeek 3 gives 30.dp.
     */
    fun calculatePillOffset(
        index: Int,
        item: TimelinePillData,
        rowItem: List<TimelinePillData>,
        unitDp: Float
    ): Dp {

        return if (index > 0) {
            val currentWeek = item.startWeek
            val prevPillEndWeek = rowItem[index - 1].endWeek
            ((currentWeek - prevPillEndWeek) * unitDp).dp
        } else {
            (item.startWeek * unitDp).dp
        }
    }

    /**
     * Does nothing unless the state is Success with a non-empty weeks list. The compare-and-set
     * loop retries until it installs a copy of the snapshot read at entry, carrying the new week
     * and label.
     */
    fun updateSelectedWeekLabel(week: Int) {

        val currentData = getCurrentUiData() ?: return
        if (currentData.timelineWeeksList.isEmpty()) return

        val weekLabel = timelineDataSource.getWeekLabel(week)

        var success: UIState<TimeLineScreenUiData>

        do {
            success = _uiState.value
        } while (!_uiState.compareAndSet(
                expect = success,
                update = UIState.Success(
                    currentData.copy(
                        selectedWeek = week,
                        weekIndicatorText = weekLabel
                    )
                )
            )
        )
    }

    fun onPillClick(timelinePillData: TimelinePillData) {
        viewModelScope.launch {
            _events.emit(timelinePillData)
        }
    }

    fun updateScrollOffset(totalOffset: Dp) {

        // Only grows maxChipWidth. If 300.dp is stored, 280.dp is ignored and 320.dp replaces it.
        val currentData = getCurrentUiData() ?: return

        // Only update if the new offset is larger than the stored one
        if (totalOffset > currentData.maxChipWidth) {

            var success: UIState<TimeLineScreenUiData>

            do {
                success = _uiState.value
            } while (
                !_uiState.compareAndSet(
                    expect = success,
                    update = UIState.Success(currentData.copy(maxChipWidth = totalOffset))
                )
            )
        }
    }

    /**
     * Dividing Dp by Dp gives a plain ratio. Example: maxChipWidth 600.dp, totalWidth 300.dp and
     * offset 50 give -100. Returns 0 before data has loaded.
     */
    fun calculateParallax(totalWidth: Dp, offset: Float): Float {

        val data = getCurrentUiData() ?: return 0f

        val totalScrollRange = data.maxChipWidth

        val scrollRatio = (totalScrollRange / totalWidth)

        return -(offset * scrollRatio)
    }

    fun generateSessionId(){
        sessionId = UUID.randomUUID().toString()
    }


    /**
     * Sets dataChanged and starts a new session only when the due-date key differs. Nothing here
     * resets dataChanged to false.
     */
    fun onUserChanged(pregnancyAppUtils: PregnancyAppUtils) {

        val newKey = getUserKey(pregnancyAppUtils)

        if (cachedUserKey != newKey) {
            dataChanged = true
            generateSessionId()
            cachedUserKey = newKey
        }
    }

    /**
     * Initializes the cached user key if it has not been set yet.
     */
    fun initUserKey(pregnancyAppUtils: PregnancyAppUtils) {
        if (cachedUserKey.isEmpty()) {
            cachedUserKey = getUserKey(pregnancyAppUtils)
        }
    }

    /**
     * Uses the formatted due date as the user key, so a changed due date counts as a changed user.
     */
    fun getUserKey(pregnancyAppUtils: PregnancyAppUtils): String {
        return UserUtils.getFormattedDueDate(pregnancyAppUtils, dueDateDataSource)
    }

    fun getCurrentUiData(): TimeLineScreenUiData? {
        return (_uiState.value as? UIState.Success)?.value
    }

    /**
     * Checks if the stored pill state size matches the new timeline pill data size
     * for the current week. If mismatched, clears the stored states.
     */
    private fun resetIfSizeChanged(newUiData: TimeLineScreenUiData) {
        // Compares the stored list at the current week's key with the new pill count. For example,
        // 5 stored against 6 new clears every stored state, so stale scroll positions are not
        // reused.
        val currentWeek = newUiData.currentPregnancyWeek
        if (timelineDataSource.getPillState().containsKey(currentWeek)) {
            val storedPillData = timelineDataSource.getPillState()[currentWeek] as List<*>?
            if (storedPillData != null && storedPillData.size != newUiData.timelinePillsList.size) {
                timelineDataSource.clearStates()
            }
        }
    }

    fun setSelectedWeek(week: Int) {
        selectedWeek = week.coerceAtMost(40)
    }

    fun clearSelectedWeek() {
        selectedWeek = -1
    }

    fun onWeekClick(week: String){
        // The analytics event gets the 1-based week, so "0" is tracked as "1". Text that is not a
        // number throws NumberFormatException.
        val weekNo = (week.toInt() + 1).toString()
        analyticsUtil.trackTimelineWeek(weekNo)
    }

    fun populateTimelineData() {
        viewModelScope.launch {
            val cmsContent = remoteContentFetchRepository.getCmsContent(
                masterConfigId,
                ContentRequestType.TIMELINE_SCREEN
            )
            // Parsing and state publishing run in the same coroutine, after the fetch returns.
            handleCmsContent(cmsContent)
        }
    }

    fun updateLazyRowStates(
        rowIndex: Int,
        lazyRowPillStates: List<Any>,
        lazyRowWeekState: List<Any>,
        floatingIndicatorItems: List<Any>? = null
    ) {
        timelineDataSource.putWeekState(rowIndex, lazyRowWeekState)
        timelineDataSource.putPillState(rowIndex, lazyRowPillStates)
        // When no indicator items are passed, the previously stored indicator state for that row
        // is kept.
        floatingIndicatorItems?.let {
            timelineDataSource.putFloatingIndicatorState(rowIndex, it)
        }
    }

    private fun handleCmsContent(result: Any?) {
        // Any result that is not a String, including null, becomes an Error state.
        val json = result as? String

        if (json == null) {
            _uiState.value = UIState.Error()
            return
        }

        try {
            // This parse only checks that timelineEvents is non-empty. The screen data itself is
            // built again from the raw json, using the gestation weeks and the current
            // selectedWeek.
            val data = Gson().fromJson(json, TimeLineScreenContent::class.java)
            val dataSize = data.timelineEvents.size
            if (dataSize > 0) {

                val uiData = timelineDataSource.buildTimeLineScreenData(
                    json, pregnancyWeekMonthUtils.gestationWeeks, selectedWeek
                )
                if (uiData == null) {
                    _uiState.value = UIState.Error()
                } else {
                    // States are reset before Success is published, so the UI reads the cleared
                    // stores.
                    resetIfSizeChanged(uiData)
                    _uiState.value = UIState.Success(uiData)
                }

            } else {
                _uiState.value = UIState.Error()
            }

        } catch (e: Exception) {
            // Any parse or build exception becomes an Error state and is logged.
            _uiState.value = UIState.Error()
            e.logException()
        }

    }


}
