package com.hp.pregnancy.lite.timeline

import android.content.Context
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.hp.pregnancy.util.formatDateTime
import javax.inject.Inject

class TimelineWeeksDataSource @Inject constructor(
    private val context: Context,
    private val pregnancyWeekMonthUtils: PregnancyWeekMonthUtils
) {

    fun getAllWeeks(): List<TimelineWeek> {
        // Generates weeks 0 to 41
        return generateWeeks(41)
    }

    /**
     * The range 0..count is inclusive, so count + 1 weeks are built: 41 by default and 42 from
     * getAllWeeks.
     */
    fun generateWeeks(count: Int = 40): List<TimelineWeek> {
        return mutableListOf<TimelineWeek>().apply {

            // 1. Reference the LMP
            val startDate = pregnancyWeekMonthUtils.lastMenstrualPeriod

            // 2. Loop using Int (0-based index)
            for (index in 0..count) {

                // PLUS = Moving FORWARD in time from the LMP
                val currentStart = startDate?.plusWeeks(index)
                // Each week covers seven days, from start to start + 6. For example, with an LMP
                // of 1 Mar, week 2 runs from 15 Mar to 21 Mar.
                val currentEnd = currentStart?.plusDays(6)

                add(
                    TimelineWeek(
                        weekNumber = "$index", // "0", "1", "2"...
                        startDate = currentStart?.let { formatDateTime(it, "dd MMM", context) }.toString(),
                        endDate = currentEnd?.let { formatDateTime(it, "dd MMM", context) }.toString()
                    )
                )
            }
        }
    }

    /**
     * Generates the label for the week indicator.
     * Uses the week text for weeks up to 1, otherwise the all-weeks text, in upper case.
     */
    fun getWeekLabel(currentSelectedWeek: Int): String {
        return if (currentSelectedWeek <= 1) {
            context.resources.getString(R.string.weekText).uppercase()
        } else {
            context.resources.getString(R.string.allWeeks).uppercase()
        }
    }
}
