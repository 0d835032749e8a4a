/*
 * Derives pregnancy progress from the due date held by DueDateDataProvider, treating a pregnancy
 * as 280 days and counting with Joda-Time.
 */
package com.hp.pregnancy.util

import android.text.TextUtils
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataProvider
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Weeks

class PregnancyWeekMonthUtilsDeprecating {
    companion object {
        fun getWeeksForDate(selectedDate: DateTime?): Int {
            return Weeks.weeksBetween(
                DateTime(DueDateDataProvider.dueDateAsDate.time),
                selectedDate?.plusDays(280)
            ).weeks
        }

        fun getCurrentWeek(): Int {
            return getWeeksPregnant() + 1
        }

        /**
         * Always equals getWeeksPregnant().
         */
        fun getPreviousWeek(): Int {
            return getCurrentWeek() - 1
        }

        fun getDueDate(): DateTime {
            return DateTime.now().plusDays(280)
        }

        /**
         * Counts days from the stored due date to now plus 280 days. A due date 200 days away
         * gives 80 days, which is 11 weeks and current week 12. An empty stored value yields 0.
         */
        fun getDaysPregnant(): Int {
            return if (!TextUtils.isEmpty(DueDateDataProvider.storedDueDateOrNow)) {
                Days.daysBetween(
                    DateTime(DueDateDataProvider.storedDueDateOrNow.toLong()),
                    getDueDate()
                ).days
            } else {
                0
            }
        }

        fun getWeeksPregnant(): Int {
            return getDaysPregnant() / 7
        }
    }
}
