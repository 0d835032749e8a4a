/*
 * Computes a due date from an ultrasound date by adding 266 days, the same offset the conception
 * strategy uses. Only today can be picked. The result carries just the due date and one day count.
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

class UltrasoundDateStrategy(private val dateProvider: ICurrentDateProvider): ICalculateDueDate {

    override fun calculateRange(today: LocalDate) : CalendarDateRange {

        // Min and max are both today, so the range holds a single date.
        val earliestRangeDate = today

        return CalendarDateRange(
            minDate = earliestRangeDate,
            maxDate = earliestRangeDate
        )
    }

    override fun calculatePregnancyInfo(date: LocalDate): PregnancyInfoModel {
        // An ultrasound on day X gives a due date of X+266.
        val dueDate = date.plus(266, DateTimeUnit.DAY)

        // Measured from the due date back to the ultrasound date, opposite to the start-to-current
        // order elsewhere.
        val daysGone = dueDate.daysUntil(date)

        return PregnancyInfoModel(dueDate = dueDate, totalNumberOfDaysCompleted = daysGone)
    }

}
