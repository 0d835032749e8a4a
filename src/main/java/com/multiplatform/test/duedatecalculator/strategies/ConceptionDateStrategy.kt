/*
 * Computes due-date information when the user enters a conception date. calculateRange allows the
 * 280 days up to the passed today. calculatePregnancyInfo adds 266 days to get the due date. It
 * then steps back FOURTEEN_DAYS to a start date and counts elapsed weeks and days from there to
 * dateProvider's current date. The range uses the caller's today but the counts use the provider,
 * so the two agree only when the caller passes the provider's date.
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

class ConceptionDateStrategy(private val dateProvider: ICurrentDateProvider) : ICalculateDueDate {

    override fun calculateRange(today: LocalDate): CalendarDateRange {

        // The oldest allowed conception, 280 days back, gives a due date of today minus 14.
        val oldestDate = today.minus(280, DateTimeUnit.DAY)

        return CalendarDateRange(
            minDate = oldestDate,
            maxDate = today
        )
    }

    override fun calculatePregnancyInfo(date: LocalDate) : PregnancyInfoModel {

        val currentDate = dateProvider.getCurrentDate()

        // A conception on day X gives a due date of X+266.
        val dueDate = date.plus(266, DateTimeUnit.DAY)

        // The start date X−14 sits exactly 280 days before the due date, the same span the other
        // counting strategies measure from.
        val startDate = date.minus(FOURTEEN_DAYS, DateTimeUnit.DAY)
        // Completed weeks and leftover days both run from startDate to the current date, not from
        // the conception date.
        val weeksBetween = startDate.weeksBetween(currentDate)
        val weekRemainder = startDate.weekRemainderDays(currentDate)

        return PregnancyInfoModel(
            dueDate = dueDate,
            numberOfWeeksToGo = dueDate.completedWeeksOrNull(currentDate),
            numberOfDaysToGo = dueDate.remainingDaysOrNull(currentDate),
            numberOfWeeksCompleted = weeksBetween,
            numberOfDaysCompleted = weekRemainder,
            totalNumberOfDaysCompleted = startDate.daysUntil(currentDate)
        )
    }

}
