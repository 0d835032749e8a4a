/*
 * Computes pregnancy information from the first day of the last period. The chosen date itself is
 * the start for counting weeks and days against the provider's current date. The due date lies 280
 * days after it. calculateRange only offers dates before today, reaching back 42 weeks.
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
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus
import kotlinx.datetime.minus

class FirstDayOfLastPeriodStrategy(private val dateProvider: ICurrentDateProvider): ICalculateDueDate {

    override fun calculateRange(today: LocalDate): CalendarDateRange {

        // Today is excluded, so when the provider's date matches today, at least one day has
        // passed since the start.
        val maxDate = today.minus(1, DateTimeUnit.DAY)
        // 42 weeks is 294 days, so the oldest pick has a due date 14 days in the past, the same
        // lower bound the other strategies reach.
        val minDate = today.minus(42, DateTimeUnit.WEEK)

        return CalendarDateRange(
            minDate = minDate,
            maxDate = maxDate
        )
    }

    override fun calculatePregnancyInfo(date: LocalDate) : PregnancyInfoModel {

        val currentDate = dateProvider.getCurrentDate()

        // 280 days is exactly 40 weeks from the period start.
        val dueDate = date.plus(280, DateTimeUnit.DAY)

        val weeksBetween = date.weeksBetween(currentDate)
        val weekRemainder = date.weekRemainderDays(currentDate)

        return PregnancyInfoModel(
            dueDate = dueDate,
            numberOfWeeksToGo = dueDate.completedWeeksOrNull(currentDate),
            numberOfDaysToGo = dueDate.remainingDaysOrNull(currentDate),
            numberOfWeeksCompleted = weeksBetween,
            numberOfDaysCompleted = weekRemainder,
            totalNumberOfDaysCompleted = date.daysUntil(currentDate)
        )
    }

}
