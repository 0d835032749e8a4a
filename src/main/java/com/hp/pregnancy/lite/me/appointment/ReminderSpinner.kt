/*
 * Pairs each reminder label resource with how many minutes before the appointment it fires, and
 * maps a stored minute count back to its label.
 */
package com.hp.pregnancy.lite.me.appointment

import androidx.annotation.StringRes

import com.hp.pregnancy.lite.R

enum class ReminderSpinner(
    @StringRes val reminderText: Int,
    val reminder: Int,
) {
    AT_THE_TIME_OF_EVENT(R.string.at_the_time_of_event, 0),
    FIVE_MINS_BEFORE(R.string.five_minutes_before, 5),
    FIFTEEN_MINS_BEFORE(R.string.fifteen_minutes_before, 15),
    THIRTY_MINS_BEFORE(R.string.thirty_minutes_before, 30),
    ONE_HOUR_BEFORE(R.string.one_hour_before, 60),
    TWO_HOURS_BEFORE(R.string.two_hours_before, 120),
    ONE_DAY_BEFORE(R.string.one_day_before, 1440),
    TWO_DAYS_BEFORE(R.string.two_days_before, 2880),
    ONE_WEEK_BEFORE(R.string.one_week_before, 10080);

    companion object {
        @StringRes
        fun getReminderTextForMinutes(minutes: Int): Int {
            // Matches on exact minutes only; a value with no entry, such as 45, falls back to the
            // at-the-time-of-event label.
            return entries.find { it.reminder == minutes }?.reminderText
                ?: AT_THE_TIME_OF_EVENT.reminderText
        }
    }
}
