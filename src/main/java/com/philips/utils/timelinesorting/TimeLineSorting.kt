package com.philips.utils.timelinesorting

import androidx.annotation.VisibleForTesting
import kotlinx.serialization.json.Json

/**
 * The sorting sequence is done in three steps
 * 1. Assign priority for each event from category data list
 * 2. Sort events by start week, then by priority
 * 3. Find the lowest free row for each event across its week range.
 *
 * @see sortTimeLineEvents
 * Sort timeline events by start week. If the start week is the same then sort by priority.
 *
 * @see findRowNumberForEachTimelineEvent
 * Find the available row for each event's week range
 * */
class TimeLineSorting {

    /**
     * Determine the row assigned to targetEvent based on free rows
     * in its week span. Events are placed in priority order until targetEvent is reached.
     */
    @VisibleForTesting
    internal fun determineRow(
        targetEvent: TimelineEvent,
        events: List<TimelineEvent>
    ): Int {
        // Maps a zero-based week index to the rows already taken in that week.
        val occupiedRowsByWeek = mutableMapOf<Int, MutableSet<Int>>()
        // targetEvent is appended, so it is placed even when absent from events. When it is
        // already present, the loop returns at its first match. sortedBy is stable, so equal
        // priorities keep their input order.
        val sorted = (events + targetEvent).sortedBy { it.priority }

        for (event in sorted) {
            // Converts 1-based startWeek to a zero-based index, with endWeek as the exclusive end.
            // For example, weeks 3..5 cover indices 2, 3 and 4.
            val start = event.startWeek - 1
            val end = event.endWeek
            // Only events before targetEvent in priority order take rows, so later events never
            // push it down.
            if (event == targetEvent) {
                var maxRow = 0
                for (w in start until end) {
                    maxRow = maxOf(
                        maxRow,
                        findLowestUnoccupiedRowAcrossWeeks(occupiedRowsByWeek, start, end)
                    )
                }
                return maxRow
            }
            val row = findLowestUnoccupiedRowAcrossWeeks(occupiedRowsByWeek, start, end)
            // The row is marked in every week of the span, so any later overlapping event skips
            // it.
            for (w in start until end) {
                occupiedRowsByWeek.getOrPut(w) { mutableSetOf() }.add(row)
            }
        }
        return 0
    }

    /**
     * Get the lowest row available across weeks
     */
    @VisibleForTesting
    internal fun findLowestUnoccupiedRowAcrossWeeks(
        occupiedRowsByWeek: Map<Int, Set<Int>>,
        startWeek: Int,
        endWeek: Int
    ): Int {
        // An empty span (startWeek >= endWeek) returns 0. Otherwise the loop ends because each
        // week holds finitely many rows.
        var row = 0
        while (true) {
            if ((startWeek until endWeek).none { w -> occupiedRowsByWeek[w]?.contains(row) == true }) return row
            row++
        }
    }

    /*
     * Assigns a row number to each event and returns the events in the same order.
     * */
    @VisibleForTesting
    internal fun findRowNumberForEachTimelineEvent(timeLineEvents: List<TimelineEvent>): List<TimelineEvent> {
        var timeLineEventsSorted: List<TimelineEvent> = listOf()
        timeLineEvents.forEach { timelineEvent ->
            timelineEvent.rowNumber = determineRow(timelineEvent, timeLineEvents)
            timeLineEventsSorted = timeLineEventsSorted + timelineEvent
        }
        return timeLineEventsSorted

    }

    /**
     * @do : Get wrapper data class, it has two data one for timeline data and another for category data.
     * @success: wrapper data class of Parsed (data class) title data and graph data
     * @param: jsonData request json string
     * @failure: Exception
     */
    fun getSortedTimeLineEvents(jsonData: String): SortedData {
        // Throws on malformed JSON. The default Json configuration also rejects unknown keys.
        val response = Json.decodeFromString<TimeLineScreenContent>(jsonData)
        return prepareCategoryMap(response)
    }

    /**
     * convert the categoryMetadata list to the map with key to be category
     * And also responsible for sorting the data after necessary calculations
     *
     * */
    internal fun prepareCategoryMap(response: TimeLineScreenContent?): SortedData {

        val categoryMapWithPriority = hashMapOf<String, CategoryMetadata>()
        var timeLineEvents = listOf<TimelineEvent>()

        // Priority is the position in categoryDataList. Entries with a null category are skipped,
        // and a repeated category keeps its later entry.
        response?.categoryDataList?.forEachIndexed { index, categoryMetadata ->
            categoryMetadata.category?.let {
                categoryMetadata.priority = index // 0 to n
                categoryMapWithPriority[it] = categoryMetadata
            }
        }

        response?.timelineEvents?.let { events ->
            events.forEach { timelineEvent ->
                val categoryMetadata = categoryMapWithPriority[timelineEvent.category]
                // An unmapped category gets 0, the same as the first listed category.
                timelineEvent.priority = categoryMetadata?.priority ?: 0
                // clamp events to the week range 1..41
                if (timelineEvent.startWeek < 1) {
                    timelineEvent.startWeek = 1
                }
                if (timelineEvent.endWeek > 41) {
                    timelineEvent.endWeek = 41
                }
            }
            timeLineEvents = sortTimeLineEvents(
                events,
                categoryMapWithPriority
            )
        }

        // A null response makes this cast throw.
        return response?.let {
            SortedData(
                sortedEvents = timeLineEvents,
                categoryWithPriorityMap = categoryMapWithPriority,
                timeLineScreenContent = it
            )
        } as SortedData
    }

    /**
     * Sort event base on week priority
     *
     * Sort by startWeek asc -> if same
     * Sort by priority asc.
     *
     * @param timeLineEvents: timeline events which need to be sorted
     * @param priorityList: Category data which map by category and give priority based on array position.
     * @return : List of timelinevent by priority week
     * */
    internal fun sortTimeLineEvents(
        timeLineEvents: List<TimelineEvent>,
        priorityList: HashMap<String, CategoryMetadata>
    ): List<TimelineEvent> {
        return findRowNumberForEachTimelineEvent(
            timeLineEvents.sortedWith { firstEvent: TimelineEvent, secondEvent: TimelineEvent ->
                val firstEventpriority = priorityList[firstEvent.category]?.priority ?: 0
                val secondEventpriority = priorityList[secondEvent.category]?.priority ?: 0

                // Sorts by startWeek ascending, then priority ascending. Ties keep input order
                // because sortedWith is stable.
                when {
                    // Comparison based on startWeek use Kotlin's built-in comparison
                    firstEvent.startWeek != secondEvent.startWeek -> {
                        firstEvent.startWeek.compareTo(secondEvent.startWeek)
                    }
                    // If start weeks are the same sort by priority
                    firstEvent.startWeek == secondEvent.startWeek -> {
                        firstEventpriority.compareTo(secondEventpriority)
                    }
                    firstEvent.startWeek == secondEvent.startWeek && secondEventpriority == firstEventpriority -> {
                        firstEvent.endWeek.compareTo(secondEvent.endWeek)
                    } else -> {
                        firstEvent.startWeek.compareTo(secondEvent.startWeek)
                    }

                }
            }
        )
    }
}
