/*
 * Computes pregnancy information when the user already knows an estimated due date. calculateRange
 * accepts due dates from FOURTEEN_DAYS before today up to 279 days ahead. calculatePregnancyInfo
 * keeps the chosen date as the due date. It counts progress from a start date 280 days earlier,
 * using the provider's current date for every count.
 */
package com.multiplatform.test.duedatecalculator.strategies

import com.multiplatform.test.duedatecalculator.interfaces.ICalculateDueDate
import com.multiplatform.test.duedatecalculator.interfaces.ICurrentDateProvider
import com.multiplatform.test.duedatecalculator.internals.completedWeeksOrNull
import com.multiplatform.test.duedatecalculator.internals.weeksBetween
import com.multiplatform.test.duedatecalculator.internals.daysUntil
import com.multiplatform.test.duedatecalculator.internals.remainingDaysOrNull
import com.multiplatform.test.duedatecalculator.internals.weekRemainderDays
import com.multiplatform.test.duedatecalculator.model.CalendarDateRange
import com.multiplatform.test.duedatecalculator.model.PregnancyInfoModel
import com.multiplatform.test.duedatecalculator.utilities.FOURTEEN_DAYS
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus
import kotlinx.datetime.minus

class EstimatedDateStrategy(private val dateProvider: ICurrentDateProvider) : ICalculateDueDate {

    override fun calculateRange(today: LocalDate): CalendarDateRange {

        // A due date 279 days ahead puts startDate one day before today, so the start never falls
        // after today.
        val maxDate = today.plus(279, DateTimeUnit.DAY)
        // Due dates up to 14 days in the past are still accepted, which gives a start date up to
        // 294 days back.
        val minDate = today.minus(FOURTEEN_DAYS, DateTimeUnit.DAY)

        return CalendarDateRange(
            minDate = minDate,
            maxDate = maxDate
        )
    }

    override fun calculatePregnancyInfo(date: LocalDate) : PregnancyInfoModel {

        val currentDate = dateProvider.getCurrentDate()

        // This reverses the 280-day span the period strategy adds forward. For example, a due date
        // 280 days ahead gives a startDate equal to today.
        val startDate = date.minus(280, DateTimeUnit.DAY)

        val weeksBetween = startDate.weeksBetween(currentDate)
        val weekRemainder = startDate.weekRemainderDays(currentDate)

        return PregnancyInfoModel(
            dueDate = date,
            numberOfWeeksToGo = date.completedWeeksOrNull(currentDate),
            numberOfDaysToGo = date.remainingDaysOrNull(currentDate),
            numberOfWeeksCompleted = weeksBetween,
            numberOfDaysCompleted = weekRemainder,
            totalNumberOfDaysCompleted = startDate.daysUntil(currentDate)
        )

    }
}
