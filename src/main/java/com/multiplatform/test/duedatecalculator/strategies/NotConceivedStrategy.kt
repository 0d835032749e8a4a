/*
 * Computes a due date for someone not yet pregnant by adding 273 days to the chosen date. The
 * selectable range is pinned to today alone. The result fills in only the due date and a single
 * day count, not the weekly fields.
 */
package com.multiplatform.test.duedatecalculator.strategies

import com.multiplatform.test.duedatecalculator.interfaces.ICalculateDueDate
import com.multiplatform.test.duedatecalculator.interfaces.ICurrentDateProvider
import com.multiplatform.test.duedatecalculator.internals.daysUntil
import com.multiplatform.test.duedatecalculator.model.CalendarDateRange
import com.multiplatform.test.duedatecalculator.model.PregnancyInfoModel
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus

class NotConceivedStrategy(private val dateProvider: ICurrentDateProvider) : ICalculateDueDate {

    override fun calculateRange(today: LocalDate) : CalendarDateRange {

        // Min and max are both today, so today is the only date the range offers.
        val earliestRangeDate = today

        return CalendarDateRange(
            minDate = earliestRangeDate,
            maxDate = earliestRangeDate
        )
    }

    override fun calculatePregnancyInfo(date: LocalDate): PregnancyInfoModel {
        val dueDate = date.plus(273, DateTimeUnit.DAY)

        // This is counted from the due date back to the chosen date, which is the reverse of the
        // start-to-current order used by the other strategies.
        val daysGone = dueDate.daysUntil(date)

        return PregnancyInfoModel(dueDate = dueDate, totalNumberOfDaysCompleted = daysGone)
    }

}
