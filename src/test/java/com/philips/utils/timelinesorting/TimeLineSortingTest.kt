/*
 * Checks the ordering and row placement of timeline events parsed from JSON.
 */
package com.philips.utils.timelinesorting

import org.junit.Assert.assertEquals
import org.junit.Test

class TimeLineSortingTest {

    @Test
    fun eventsAreOrderedByWeekThenCategoryAndStackedInFreeRows() {
        val json = """{"Timeline":[
            {"Category":"Scan","Body":"scan","StartWeek":12.0,"EndWeek":14.0},
            {"Category":"Test","Body":"test","StartWeek":12.0,"EndWeek":13.0},
            {"Category":"Tip","Body":"tip","StartWeek":0.0,"EndWeek":50.0},
            {"Category":"Scan","Body":"late scan","StartWeek":20.0,"EndWeek":22.0}],
            "CategoryMetadata":[{"CategoryId":"Test"},{"CategoryId":"Scan"}]}"""

        val events = TimeLineSorting().getSortedTimeLineEvents(json).sortedEvents

        // Tip starts earliest, at week 0, and takes row 0. Test and scan both start at 12, and
        // Test comes first because it is listed first in CategoryMetadata. Scan overlaps both and
        // gets row 2. Late scan reuses row 1, which is free since test ended at 13.
        assertEquals(listOf("tip" to 0, "test" to 1, "scan" to 2, "late scan" to 1), events.map { it.body to it.rowNumber })
        assertEquals(1 to 41, events[0].startWeek to events[0].endWeek)
    }
}
