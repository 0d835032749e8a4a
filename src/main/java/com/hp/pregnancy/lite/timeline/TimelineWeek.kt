package com.hp.pregnancy.lite.timeline

/**
 * One week of the timeline's week row: its number and the first and last day it covers, already
 * formatted for display.
 */
data class TimelineWeek(
    val weekNumber: String,
    val startDate: String,
    val endDate: String
) {
    /** The label the weekly overview's week row shows (it draws week.toString()). */
    override fun toString() = weekNumber
}
