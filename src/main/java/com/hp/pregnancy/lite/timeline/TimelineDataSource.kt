/*
 * Builds the timeline screen's UI model from raw timeline content and keeps saved list state for
 * the pills, weeks and floating indicator. Built models are cached and reused while the content,
 * the user week and the expected week stay the same. The three state maps are loaded from
 * preferences as JSON when the object is created. Every put writes the whole map back to
 * preferences, and clearStates empties both the preferences and the maps. A put stores a key only
 * if it is absent, so the first value saved for an index wins until the states are cleared.
 */
package com.hp.pregnancy.lite.timeline

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.constants.StringPreferencesKey.TIMELINE_FLOATING_INDICATOR_STATE
import com.hp.pregnancy.constants.StringPreferencesKey.TIMELINE_PILLS_STATE
import com.hp.pregnancy.constants.StringPreferencesKey.TIMELINE_WEEK_STATE
import com.hp.pregnancy.util.PreferencesManager
import com.philips.utils.timelinesorting.CategoryMetadata
import com.philips.utils.timelinesorting.TimeLineSorting
import com.philips.utils.timelinesorting.TimelineEvent
import javax.inject.Inject

class TimelineDataSource @Inject constructor(
    private val context: Context,
    private val weeksDataSource: TimelineWeeksDataSource,
    private val preferencesManager: PreferencesManager
) {

    /**
     * Together with the next two fields, this holds the inputs and result of the last non-null
     * build, which buildTimeLineScreenData compares against.
     */
    private var cachedUiData: TimeLineScreenUiData? = null
    private var cachedTimeLineContent: String? = null
    private var cachedExpectedWeek: Int? = null
    /**
     * This field must be declared above the state maps, because their initializers call the
     * getters, which use gson, and property initializers run in order.
     */
    private val gson: Gson= Gson()
    private val pillStateMap : MutableMap<Int, List<*>> = getPillState().toMutableMap()
    private val weekStateMap : MutableMap<Int, List<*>> = getWeekState().toMutableMap()
    private val floatingIndicatorStateMap : MutableMap<Int, List<*>> = getFloatingIndicatorState().toMutableMap()


    /**
     * The data counts as outdated when nothing is cached yet or the week has changed, for example
     * cached week 12 and userWeek 13.
     */
    fun isDataOutdated(userWeek : Int, cachedData : TimeLineScreenUiData?) : Boolean {
        return (cachedData==null || userWeek != cachedData.userPregnancyWeek)
    }

    fun hasPillState(index: Int): Boolean{
        return pillStateMap.containsKey(index)
    }

    fun hasFloatingIndicatorState(index : Int): Boolean{
        return floatingIndicatorStateMap.containsKey(index)
    }
    /**
     * Pill state is parsed as a map of index to a list of int lists; a missing or empty preference
     * gives an empty map.
     */
    fun getPillState() : Map<Int, List<*>> {
        var pillMap = mapOf<Int, List<Int>>()
        val token = object : TypeToken<Map<Int, List<List<Int>>>>(){}.type
        val jsonString = preferencesManager.getStringWithDefault(TIMELINE_PILLS_STATE, "")

        if(jsonString.isNotEmpty()){
            pillMap = gson.fromJson(jsonString, token)
        }
        return pillMap
    }

    /**
     * This is the shared parser for the week and floating indicator keys, using a map of index to
     * int list; an empty stored string gives an empty map.
     */
    fun getLazyListStateValuesMap(key : StringPreferencesKey) : Map<Int, List<*>> {
        var stateValuesMap: Map<Int, List<Int>> = mapOf()
        val token = object : TypeToken<Map<Int, List<Int?>?>?>() {}.type
        val jsonString = preferencesManager.getStringWithDefault(key, "")

        if( jsonString.isNotEmpty() ) {
            stateValuesMap = gson.fromJson(jsonString, token)
        }
        return stateValuesMap
    }

    fun getWeekState() : Map<Int, List<*>>{
        return getLazyListStateValuesMap(TIMELINE_WEEK_STATE)
    }

    fun getFloatingIndicatorState() : Map<Int, List<*>>{
        return getLazyListStateValuesMap(TIMELINE_FLOATING_INDICATOR_STATE)
    }

    /**
     * An existing key is never overwritten, and when a new key is added the full map is serialised
     * again into TIMELINE_PILLS_STATE.
     */
    fun putPillState(key : Int, value : List<*>){
        if(!hasPillState(key)){
            pillStateMap[key] = value
            preferencesManager.putString(TIMELINE_PILLS_STATE, gson.toJson(pillStateMap))
        }
    }

    fun putWeekState(key : Int, value : List<*>){
        if(!weekStateMap.containsKey(key)){
            weekStateMap[key] = value
            preferencesManager.putString(TIMELINE_WEEK_STATE, gson.toJson(weekStateMap))
        }
    }

    fun putFloatingIndicatorState(key : Int, value : List<*>){
        if(!hasFloatingIndicatorState(key)){
            floatingIndicatorStateMap[key] = value
            preferencesManager.putString(TIMELINE_FLOATING_INDICATOR_STATE, gson.toJson(floatingIndicatorStateMap))
        }

    }

     fun getWeekLabel(userPregnancyWeek: Int): String {
        return weeksDataSource.getWeekLabel(userPregnancyWeek)
    }

    /**
     * Both the stored JSON and the in-memory maps are cleared, so later puts can store fresh
     * values for indexes that were saved before.
     */
    fun clearStates(){
        preferencesManager.removeKeys(TIMELINE_WEEK_STATE)
        preferencesManager.removeKeys(TIMELINE_PILLS_STATE)
        preferencesManager.removeKeys(TIMELINE_FLOATING_INDICATOR_STATE)
        pillStateMap.clear()
        weekStateMap.clear()
        floatingIndicatorStateMap.clear()
    }

    fun buildTimeLineScreenData(
        timeLineContent: String,
        userPregnancyWeek: Int,
        expectedWeek: Int
    ): TimeLineScreenUiData? {
        // Return existing model if data same as before
        if (!isDataOutdated(userPregnancyWeek, cachedUiData ) &&
            timeLineContent == cachedTimeLineContent && expectedWeek == cachedExpectedWeek) {
            // The cache is returned only when all three inputs match the last successful build.
            cachedUiData?.let { return it }
        }

        // Prepare the pills List for each row
        val prepareTimeLineEventsToRender =
            prepareTimeLineEventsToRender(
                TimeLineSorting().getSortedTimeLineEvents(timeLineContent).sortedEvents,
                TimeLineSorting().getSortedTimeLineEvents(timeLineContent).categoryWithPriorityMap
            )
        var allWeeks = weeksDataSource.getAllWeeks()

        // Weeks are capped at 40 but not floored, for example 43 becomes 40 and 5 stays 5.
        val userWeek=userPregnancyWeek.coerceAtMost(40)
        // For example, an expectedWeek of 45 is capped to 40, while -1 is replaced with userWeek
        // below.
        var expectWeek = expectedWeek.coerceAtMost(40)
        if(expectWeek <= -1){ // fall back to the user's week when the expected week is negative
            expectWeek = userWeek
        }

        // An empty pill list returns null and leaves the cache unchanged, so the next call builds
        // again.
        return if (prepareTimeLineEventsToRender.isEmpty()) {
            null
        } else {
            TimeLineScreenUiData(
                selectedWeek = expectWeek,
                timelineWeeksList = allWeeks,
                timelinePillsList = prepareTimeLineEventsToRender,
                userPregnancyWeek = userWeek,
                weekIndicatorText = getWeekLabel(userWeek),
                currentPregnancyWeek = userPregnancyWeek.coerceAtMost(40)
            ).also {
                cachedUiData = it
                cachedTimeLineContent = timeLineContent
                // The raw expectedWeek is stored rather than the capped one, so the check at the
                // top compares like with like.
                cachedExpectedWeek = expectedWeek
            }
        }
    }

    /**
     * Events are grouped into rows by rowNumber, and each row is a list of pills. A pill's start
     * margin is startWeek minus one, and its colour is the first colour code of its category. A
     * null list or a null map yields an empty result.
     */
    fun prepareTimeLineEventsToRender(
        list: List<TimelineEvent>?,
        map: HashMap<String, CategoryMetadata>?
    ): List<List<TimelinePillData>> {
        // This maps a row number to the pills in that row, in the order the sorted events arrive.
        val hashMap = mutableMapOf<Int, MutableList<TimelinePillData>>()
        list?.let {
            map?.let {
                list.forEach { timelineEvent ->
                    val timelinePillData = TimelinePillData(
                        timelineEvent.endWeek,
                        map[timelineEvent.category]?.categoryColor?.colorCodes,
                        timelineEvent.startWeek - 1,
                        timelineEvent.body,
                        map[timelineEvent.category]?.categoryColor?.colorCodes?.get(0),
                        (timelineEvent.cmsId) ?: "",
                        timelineEvent.deepLink ?: ""
                    )

                    hashMap.getOrPut(timelineEvent.rowNumber) {
                        mutableListOf()
                    }.add(timelinePillData)
                }


                // Sort the pills of each row holding more than one pill in ascending order
                val sortedMap = hashMap.toSortedMap()
                // toSortedMap orders the rows by ascending row number, which fixes the order of
                // the lists returned.
                sortedMap.forEach { (_, timelinePillDataList) ->
                    if (timelinePillDataList.size > 1) {
                        // Within a row, pills are ordered by start margin, for example margins 10,
                        // 2, 6 become 2, 6, 10.
                        timelinePillDataList.sortBy { it.pillStartMargin }
                    }
                }

                // Each row is copied into a read-only list, so callers cannot change the mutable
                // lists used while building.
                return sortedMap.values.map { it.toList() }
            }
            // This is reached only when the event list is present but the category map is null.
            return arrayListOf()
        }
        return arrayListOf()
    }
}
